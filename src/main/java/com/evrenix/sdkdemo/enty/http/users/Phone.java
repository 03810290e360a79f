/*
 * Describes the phone endpoint: the Request carries phone and code strings, and the Response adds
 * no fields. ApiService.phone posts the Request to URL_PATH.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 短信验证码绑定手机
 */
public final class Phone {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/phone";
    public static final Phone INSTANCE = new Phone();

    private Phone() {
    }

    public static final class Response extends IResponse {
    }

    public static final class Request extends UserRequest {
        @NotNull
        private String phone = "";

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        public final void setPhone(@NotNull String p) {
            this.phone = p;
        }

        @NotNull
        private String code = "";

        @NotNull
        public final String getCode() {
            return this.code;
        }

        public final void setCode(@NotNull String p) {
            this.code = p;
        }

        @Override
        public void handelSign() {
            // Each key is signed only when it is non-empty, phone before code and both before
            // super.handelSign. An empty code therefore leaves only phone signed, and with both
            // empty the base method sees neither key.
            if (!AllUtlis.INSTANCE.isNullString(this.phone)) {
                this.getSignMap().put("phone", this.phone);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.code)) {
                this.getSignMap().put("code", this.code);
            }
            super.handelSign();
        }
    }
}
