package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 加金币用的一次性key
 */
public final class Getgoldkey {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/key";
    public static final Getgoldkey INSTANCE = new Getgoldkey();

    private Getgoldkey() {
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
        private String goldkey = "";

        public final String getGoldkey() {
            return this.goldkey;
        }

        public final void setGoldkey(String p) {
            this.goldkey = p;
        }
    }

    public static final class Request extends EntyBase {
        @NotNull
        private String token = "";

        @NotNull
        public final String getToken() {
            return this.token;
        }

        public final void setToken(@NotNull String p) {
            this.token = p;
        }

        private int uid;

        public final int getUid() {
            return this.uid;
        }

        public final void setUid(int p) {
            this.uid = p;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            if (!AllUtlis.INSTANCE.isNullString(this.token)) {
                this.getSignMap().put("token", this.token);
            }
            if (this.uid > 0) {
                this.getSignMap().put("uid", this.uid);
            }
            super.handelSign();
        }
    }
}
