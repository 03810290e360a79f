/*
 * Describes the bindwx endpoint: the Request sends openid and access_token, and the Response
 * returns a LoginData, the same type that Login.Response carries. ApiService.bindWx posts the
 * Request to URL_PATH.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 绑定微信
 */
public final class BindWx {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/bindwx";
    public static final BindWx INSTANCE = new BindWx();

    private BindWx() {
    }

    public static final class Response extends IResponse {
        /**
         * Null until setData runs, so callers check getData() before using the LoginData.
         */
        private LoginData data;

        public final LoginData getData() {
            return this.data;
        }

        public final void setData(LoginData p) {
            this.data = p;
        }
    }

    public static final class Request extends UserRequest {
        @NotNull
        private String openid = "";

        @NotNull
        public final String getOpenid() {
            return this.openid;
        }

        public final void setOpenid(@NotNull String p) {
            this.openid = p;
        }

        @NotNull
        private String access_token = "";

        @NotNull
        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setAccess_token(@NotNull String p) {
            this.access_token = p;
        }

        @Override
        public void handelSign() {
            // Each key is added only when it is non-empty. With only openid set, the sign map gets
            // openid alone, and both keys are in place before super.handelSign.
            if (!AllUtlis.INSTANCE.isNullString(this.openid)) {
                this.getSignMap().put("openid", this.openid);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.access_token)) {
                this.getSignMap().put("access_token", this.access_token);
            }
            super.handelSign();
        }
    }
}
