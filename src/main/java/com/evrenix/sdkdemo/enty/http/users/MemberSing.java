/*
 * Describes the endpoint at api/user/sign: a Request with no fields and a Response whose Data
 * reports mycoin as a string and gold and alldays as integers.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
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
        /**
         * Null by default; check getData() before reading any of its fields.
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
        /**
         * mycoin is a String here, while gold and alldays are ints, so a caller that needs mycoin
         * as a number must parse it.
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

        private int alldays;

        public final int getAlldays() {
            return this.alldays;
        }

        public final void setAlldays(int p) {
            this.alldays = p;
        }
    }

    public static final class Request extends UserRequest {
    }
}
