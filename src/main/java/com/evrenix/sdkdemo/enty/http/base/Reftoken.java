/*
 * Describes the token refresh call: a POST to api/user/reftoken. The Request is a UserRequest that
 * adds reftoken to the sign map before the base class adds time_stamp, uid and token. The
 * Response's Data returns a new token, a reftoken and an expire value.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 刷新token
 */
public final class Reftoken {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/reftoken";
    public static final Reftoken INSTANCE = new Reftoken();

    private Reftoken() {
    }

    public static final class Response extends IResponse {
        private Data data;

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data p) {
            this.data = p;
        }
    }

    public static final class Data {
        private String token = "";

        public final String getToken() {
            return this.token;
        }

        public final void setToken(String p) {
            this.token = p;
        }

        private String reftoken = "";

        public final String getReftoken() {
            return this.reftoken;
        }

        public final void setReftoken(String p) {
            this.reftoken = p;
        }

        /**
         * expire is a long with no unit shown here; it reads 0 when the body omits it.
         */
        private long expire;

        public final long getExpire() {
            return this.expire;
        }

        public final void setExpire(long p) {
            this.expire = p;
        }
    }

    public static final class Request extends UserRequest {
        @NotNull
        private String reftoken = "";

        @NotNull
        public final String getReftoken() {
            return this.reftoken;
        }

        public final void setReftoken(@NotNull String p) {
            this.reftoken = p;
        }

        @Override
        public void handelSign() {
            // An empty reftoken is left out of the sign map rather than sent as "".
            if (!AllUtlis.INSTANCE.isNullString(this.reftoken)) {
                this.getSignMap().put("reftoken", this.reftoken);
            }
            // Called last so reftoken enters the map before the UserRequest fields, as
            // UserRequest.handelSign requires.
            super.handelSign();
        }
    }
}
