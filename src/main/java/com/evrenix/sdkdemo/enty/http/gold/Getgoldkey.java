/*
 * Describes the call for a gold key: a POST to api/gold/key with a plain UserRequest, so only
 * time_stamp, uid and token are signed. The Response's Data holds a single goldkey string, the
 * field that AddGold.Request sends.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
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

    /**
     * Adds no fields and no handelSign override, relying entirely on UserRequest's signing.
     */
    public static final class Request extends UserRequest {
    }
}
