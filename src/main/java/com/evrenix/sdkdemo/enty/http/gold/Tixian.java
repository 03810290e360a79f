package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 提现
 */
public final class Tixian {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/tixian";
    public static final Tixian INSTANCE = new Tixian();

    private Tixian() {
    }

    public static final class Response extends IResponse {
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

        private int money;

        public final int getMoney() {
            return this.money;
        }

        public final void setMoney(int p) {
            this.money = p;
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
            if (this.money > 0) {
                this.getSignMap().put("money", this.money);
            }
            super.handelSign();
        }
    }
}
