package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 签到
 */
public final class MemberSing {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/sign";
    public static final MemberSing INSTANCE = new MemberSing();

    private MemberSing() {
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
        private String mycoin = "";

        public final String getMycoin() {
            return this.mycoin;
        }

        public final void setMycoin(String p) {
            this.mycoin = p;
        }

        private int gold;

        public final int getGold() {
            return this.gold;
        }

        public final void setGold(int p) {
            this.gold = p;
        }

        private int alldays;

        public final int getAlldays() {
            return this.alldays;
        }

        public final void setAlldays(int p) {
            this.alldays = p;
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
