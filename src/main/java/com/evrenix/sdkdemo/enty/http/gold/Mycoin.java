/*
 * Describes the mycoin endpoint as a path string, a method string, a Request with no fields of its
 * own built on UserRequest, and a Response whose Data carries a coin string and a gameShut
 * integer. ApiService.mycoin posts the Request to URL_PATH and emits this Response.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import org.jetbrains.annotations.NotNull;

/**
 * 我的金币
 */
public final class Mycoin {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/mycoin";
    public static final Mycoin INSTANCE = new Mycoin();

    private Mycoin() {
    }

    public static final class Response extends IResponse {
        /**
         * data has no initializer and stays null until setData runs, so check getData() before
         * reading coin or gameShut.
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
        private String coin = "";

        public final String getCoin() {
            return this.coin;
        }

        public final void setCoin(String p) {
            this.coin = p;
        }

        private int gameShut;

        public final int getGameShut() {
            return this.gameShut;
        }

        public final void setGameShut(int p) {
            this.gameShut = p;
        }
    }

    public static final class Request extends UserRequest {
    }
}
