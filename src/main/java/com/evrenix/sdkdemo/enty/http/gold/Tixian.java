/*
 * Describes the tixian endpoint: the Request carries an integer money amount, and the Response
 * adds no fields. ApiService.tixian posts the Request to URL_PATH.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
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

    public static final class Request extends UserRequest {
        private int money;

        public final int getMoney() {
            return this.money;
        }

        public final void setMoney(int p) {
            this.money = p;
        }

        @Override
        public void handelSign() {
            // Only a positive amount is signed. Money 0, which is the default, or any negative
            // value leaves the money key out before super.handelSign runs.
            if (this.money > 0) {
                this.getSignMap().put("money", this.money);
            }
            super.handelSign();
        }
    }
}
