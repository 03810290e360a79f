/*
 * Describes the wxtoken endpoint: the Request sends a code string, and the Response returns
 * access_token and openid. Those two names match the fields of Login.Wx and BindWx.Request.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 微信授权code换token
 */
public final class Wxtoken {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/wxtoken";
    public static final Wxtoken INSTANCE = new Wxtoken();

    private Wxtoken() {
    }

    public static final class Response extends IResponse {
        /**
         * Null until setData runs; check it before reading access_token or openid.
         */
        private Data data;

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data p) {
            this.data = p;
        }
    }

    public static final class Data {
        private String access_token = "";

        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setAccess_token(String p) {
            this.access_token = p;
        }

        private String openid = "";

        public final String getOpenid() {
            return this.openid;
        }

        public final void setOpenid(String p) {
            this.openid = p;
        }
    }

    public static final class Request extends EntyBase {
        /**
         * Request extends EntyBase, so handelSign signs time_stamp itself before code and then
         * calls the base method. An empty code or time_stamp is left out of the map.
         */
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
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(this.code)) {
                this.getSignMap().put("code", this.code);
            }
            super.handelSign();
        }
    }
}
