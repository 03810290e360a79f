/*
 * Describes the wallet endpoint: a Request with no fields and a Response whose Data holds an
 * integer coin count, a list of integer amounts and a rate. WalletCallback caches a successful
 * Response and its moneylist in CallWebView.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;

/**
 * 钱包
 */
public final class Wallet {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/wallet";
    public static final Wallet INSTANCE = new Wallet();

    private Wallet() {
    }

    public static final class Response extends IResponse {
        /**
         * Null until setData runs; WalletCallback skips caching when it is null.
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
        private int coin;

        public final int getCoin() {
            return this.coin;
        }

        public final void setCoin(int p) {
            this.coin = p;
        }

        /**
         * No initializer, so this stays null unless set; WalletCallback passes it to
         * CallWebView.setMoneyList as it is, null included.
         */
        private ArrayList<Integer> moneylist;

        public final ArrayList<Integer> getMoneylist() {
            return this.moneylist;
        }

        public final void setMoneylist(ArrayList<Integer> p) {
            this.moneylist = p;
        }

        private int rate;

        public final int getRate() {
            return this.rate;
        }

        public final void setRate(int p) {
            this.rate = p;
        }
    }

    public static final class Request extends UserRequest {
    }
}
