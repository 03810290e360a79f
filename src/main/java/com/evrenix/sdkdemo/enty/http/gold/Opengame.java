package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 打开推荐游戏
 */
public final class Opengame {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/opengame";
    public static final Opengame INSTANCE = new Opengame();

    private Opengame() {
    }

    public static final class Response extends IResponse {
    }

    public static final class Request extends EntyBase {
        @NotNull
        private String packname = "";

        @NotNull
        public final String getPackname() {
            return this.packname;
        }

        public final void setPackname(@NotNull String p) {
            this.packname = p;
        }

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
            if (!AllUtlis.INSTANCE.isNullString(this.packname)) {
                this.getSignMap().put("packname", this.packname);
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
