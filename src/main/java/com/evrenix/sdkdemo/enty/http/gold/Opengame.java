/*
 * Describes the opengame endpoint, whose Request carries a package name and whose Response adds no
 * fields. Before signing, the Request puts packname into the map from getSignMap and then lets
 * UserRequest finish handelSign.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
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

    public static final class Request extends UserRequest {
        @NotNull
        private String packname = "";

        @NotNull
        public final String getPackname() {
            return this.packname;
        }

        public final void setPackname(@NotNull String p) {
            this.packname = p;
        }

        @Override
        public void handelSign() {
            // An empty packname is left out of the sign map rather than signed as an empty value,
            // because isNullString treats "" and null alike.
            if (!AllUtlis.INSTANCE.isNullString(this.packname)) {
                this.getSignMap().put("packname", this.packname);
            }
            super.handelSign();
        }
    }
}
