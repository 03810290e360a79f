/*
 * Describes the phonesy endpoint: the Request carries a single phonetoken string and the Response
 * adds no fields.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 一键绑定手机
 */
public final class Phonesy {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/phonesy";
    public static final Phonesy INSTANCE = new Phonesy();

    private Phonesy() {
    }

    public static final class Response extends IResponse {
    }

    public static final class Request extends UserRequest {
        /**
         * Starts empty. handelSign adds it under the key phonetoken only once it holds a non-empty
         * value, then calls UserRequest's handelSign.
         */
        @NotNull
        private String phonetoken = "";

        @NotNull
        public final String getPhonetoken() {
            return this.phonetoken;
        }

        public final void setPhonetoken(@NotNull String p) {
            this.phonetoken = p;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.phonetoken)) {
                this.getSignMap().put("phonetoken", this.phonetoken);
            }
            super.handelSign();
        }
    }
}
