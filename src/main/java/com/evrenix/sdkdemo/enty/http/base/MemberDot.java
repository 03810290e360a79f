/*
 * Describes the behavior-record call: a POST to api/member/dot whose Request carries user id,
 * token, network, device identifiers and a record type, and whose Response adds nothing to
 * IResponse. Request.handelSign copies the set fields into the inherited sign map and then defers
 * to EntyBase.handelSign, which signs them together with the common parameters. Fill the fields
 * and time stamp before signing, since the signature is computed from their values at that moment.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;

import org.jetbrains.annotations.NotNull;

/**
 * 行为记录
 */
public final class MemberDot {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/member/dot";
    /**
     * Single shared instance; the private constructor keeps others from being created, and the
     * class serves as a holder for the constants and nested types.
     */
    public static final MemberDot INSTANCE = new MemberDot();

    private MemberDot() {
    }


    public static final class Response extends IResponse {
    }

    public static final class Request extends EntyBase {
        private int uid;

        public final int getUid() {
            return this.uid;
        }

        public final void setUid(int p) {
            this.uid = p;
        }

        @NotNull
        private String token = "";

        @NotNull
        public final String getToken() {
            return token;
        }

        public final void setToken(@NotNull String p) {
            this.token = p;
        }

        @NotNull
        private String net = "";

        @NotNull
        public final String getNet() {
            return net;
        }

        public final void setNet(@NotNull String p) {
            this.net = p;
        }

        @NotNull
        private String mac = "";

        @NotNull
        public final String getMac() {
            return mac;
        }

        public final void setMac(@NotNull String p) {
            this.mac = p;
        }

        @NotNull
        private String imei = "";

        @NotNull
        public final String getImei() {
            return imei;
        }

        public final void setImei(@NotNull String p) {
            this.imei = p;
        }

        @NotNull
        private String oaid = "";

        @NotNull
        public final String getOaid() {
            return oaid;
        }

        public final void setOaid(@NotNull String p) {
            this.oaid = p;
        }

        @NotNull
        private String deviceid = "";

        @NotNull
        public final String getDeviceid() {
            return deviceid;
        }

        public final void setDeviceid(@NotNull String p) {
            this.deviceid = p;
        }

        /**
         * times is kept in the request but is not part of the signed fields.
         */
        @NotNull
        private String times = "";

        @NotNull
        public final String getTimes() {
            return times;
        }

        public final void setTimes(@NotNull String p) {
            this.times = p;
        }

        @NotNull
        private String dottype = "";

        @NotNull
        public final String getDottype() {
            return dottype;
        }

        public final void setDottype(@NotNull String p) {
            this.dottype = p;
        }

        /**
         * Each field is added only when set: strings are skipped when AllUtlis.isNullString
         * reports them, and uid only when above zero, so a uid of 0 is not signed. For example,
         * uid 7 with token t, no time stamp and everything else empty signs channel, gameid,
         * sign_type, token and uid.
         */
        @Override
        public void handelSign() {
            if (!(AllUtlis.INSTANCE.isNullString(this.getTime_stamp()))) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            if (this.uid > 0) {
                this.getSignMap().put("uid", this.uid);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.token))) {
                this.getSignMap().put("token", this.token);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.net))) {
                this.getSignMap().put("net", this.net);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.mac))) {
                this.getSignMap().put("mac", this.mac);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.imei))) {
                this.getSignMap().put("imei", this.imei);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.oaid))) {
                this.getSignMap().put("oaid", this.oaid);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.deviceid))) {
                this.getSignMap().put("deviceid", this.deviceid);
            }
            if (!(AllUtlis.INSTANCE.isNullString(this.dottype))) {
                this.getSignMap().put("dottype", this.dottype);
            }
            // The base call must come last: it adds the shared keys, hashes everything in the map
            // and then clears it.
            super.handelSign();
        }

    }

}
