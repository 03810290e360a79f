/*
 * Describes the add-gold call: a POST to api/gold/add. The Request carries typ and goldkey on top
 * of the user fields. The Response's Data returns mycoin as a string and gold as an int. goldkey
 * is the same field that Getgoldkey's Data returns.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 加金币
 */
public final class AddGold {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/add";
    public static final AddGold INSTANCE = new AddGold();

    private AddGold() {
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
        /**
         * mycoin is a String while gold is an int, so mycoin must be parsed before any arithmetic.
         */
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
    }

    public static final class Request extends UserRequest {
        private int typ;

        public final int getTyp() {
            return this.typ;
        }

        public final void setTyp(int p) {
            this.typ = p;
        }

        @NotNull
        private String goldkey = "";

        @NotNull
        public final String getGoldkey() {
            return this.goldkey;
        }

        public final void setGoldkey(@NotNull String p) {
            this.goldkey = p;
        }

        @Override
        public void handelSign() {
            // A typ of 0 or below is left out of the sign map, so 0 cannot be sent as a type.
            if (this.typ > 0) {
                this.getSignMap().put("typ", this.typ);
            }
            // goldkey is signed only when isNullString reports it non-empty.
            if (!AllUtlis.INSTANCE.isNullString(this.goldkey)) {
                this.getSignMap().put("goldkey", this.goldkey);
            }
            super.handelSign();
        }
    }
}
