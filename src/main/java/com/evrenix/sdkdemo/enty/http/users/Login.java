/*
 * Describes the login endpoint and the bodies it can carry. Request extends EntyBase, not
 * UserRequest, and its handelSign puts time_stamp, typ, net, mac and imei into the sign map before
 * the base signing runs. logindata is an untyped Object that can hold a Yk or a Wx value, and
 * handelSign never adds it to the sign map. The Response returns LoginData, as BindWx does.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.config.configure.enty.LoginData;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 登录（typ 4 设备游客 Yk，typ 3 微信 Wx）
 */
public final class Login {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/login";
    public static final Login INSTANCE = new Login();

    private Login() {
    }

    public static final class Response extends IResponse {
        private LoginData data;

        public final LoginData getData() {
            return this.data;
        }

        public final void setData(LoginData p) {
            this.data = p;
        }
    }

    /**
     * Yk and Wx are plain holders whose string fields start empty; nothing in this class signs
     * their contents.
     */
    public static final class Yk {
        private String imei = "";

        public final String getImei() {
            return this.imei;
        }

        public final void setImei(String p) {
            this.imei = p;
        }
    }

    public static final class Wx {
        private String openid = "";

        public final String getOpenid() {
            return this.openid;
        }

        public final void setOpenid(String p) {
            this.openid = p;
        }

        private String access_token = "";

        public final String getAccess_token() {
            return this.access_token;
        }

        public final void setAccess_token(String p) {
            this.access_token = p;
        }
    }

    /**
     * Json wraps a single token string, which starts empty.
     */
    public static final class Json {
        private String token = "";

        public final String getToken() {
            return this.token;
        }

        public final void setToken(String p) {
            this.token = p;
        }
    }

    public static final class Request extends EntyBase {
        /**
         * typ stays 0 until it is set, and handelSign skips it at 0, so an unset typ never reaches
         * the signature.
         */
        private int typ;

        public final int getTyp() {
            return this.typ;
        }

        public final void setTyp(int p) {
            this.typ = p;
        }

        /**
         * Typed as Object so one field can carry either a Yk or a Wx. handelSign does not add it
         * to the sign map, so changing it leaves the set of signed keys unchanged.
         */
        private Object logindata;

        public final Object getLogindata() {
            return this.logindata;
        }

        public final void setLogindata(Object p) {
            this.logindata = p;
        }

        @NotNull
        private String net = "";

        @NotNull
        public final String getNet() {
            return this.net;
        }

        public final void setNet(@NotNull String p) {
            this.net = p;
        }

        @NotNull
        private String mac = "";

        @NotNull
        public final String getMac() {
            return this.mac;
        }

        public final void setMac(@NotNull String p) {
            this.mac = p;
        }

        @NotNull
        private String imei = "";

        @NotNull
        public final String getImei() {
            return this.imei;
        }

        public final void setImei(@NotNull String p) {
            this.imei = p;
        }

        @Override
        public void handelSign() {
            // time_stamp comes from the EntyBase getter and is put into the map first. An empty
            // value is skipped, as every other string here is.
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            // For example, typ 4 puts the integer 4 under "typ", while typ 0 or below adds
            // nothing.
            if (this.typ > 0) {
                this.getSignMap().put("typ", this.typ);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.net)) {
                this.getSignMap().put("net", this.net);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.mac)) {
                this.getSignMap().put("mac", this.mac);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.imei)) {
                this.getSignMap().put("imei", this.imei);
            }
            super.handelSign();
        }
    }
}
