/*
 * Describes the sendmsg endpoint. Its Request extends EntyBase, so it signs time_stamp itself and
 * then phone and typ before the base handelSign. The Response adds no fields.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 发送短信验证码（typ 1 = 绑定手机）
 */
public final class Sendmsg {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/sendmsg";
    public static final Sendmsg INSTANCE = new Sendmsg();

    private Sendmsg() {
    }

    public static final class Response extends IResponse {
    }

    public static final class Request extends EntyBase {
        @NotNull
        private String phone = "";

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        public final void setPhone(@NotNull String p) {
            this.phone = p;
        }

        /**
         * typ is an int that defaults to 0, and handelSign sends it only when it is positive. typ
         * 1 is signed as "typ" with the value 1, while 0 is dropped.
         */
        private int typ;

        public final int getTyp() {
            return this.typ;
        }

        public final void setTyp(int p) {
            this.typ = p;
        }

        @Override
        public void handelSign() {
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            // An empty phone is skipped, so a request with only typ set signs just time_stamp and
            // typ.
            if (!AllUtlis.INSTANCE.isNullString(this.phone)) {
                this.getSignMap().put("phone", this.phone);
            }
            if (this.typ > 0) {
                this.getSignMap().put("typ", this.typ);
            }
            super.handelSign();
        }
    }
}
