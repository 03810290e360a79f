/*
 * Describes the endpoint at api/user/feedback. The Request holds content, qq and phone strings,
 * each starting empty, and the Response adds no fields. handelSign copies each non-empty string
 * into the sign map under its field name and then calls UserRequest's handelSign.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 意见反馈
 */
public final class Addfeedback {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/feedback";
    public static final Addfeedback INSTANCE = new Addfeedback();

    private Addfeedback() {
    }

    public static final class Response extends IResponse {
    }

    public static final class Request extends UserRequest {
        @NotNull
        private String content = "";

        @NotNull
        public final String getContent() {
            return this.content;
        }

        public final void setContent(@NotNull String p) {
            this.content = p;
        }

        @NotNull
        private String qq = "";

        @NotNull
        public final String getQq() {
            return this.qq;
        }

        public final void setQq(@NotNull String p) {
            this.qq = p;
        }

        @NotNull
        private String phone = "";

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        public final void setPhone(@NotNull String p) {
            this.phone = p;
        }

        @Override
        public void handelSign() {
            // Each field is checked on its own, so a request with only content set signs just the
            // content key. An empty qq or phone never enters the map as "".
            if (!AllUtlis.INSTANCE.isNullString(this.content)) {
                this.getSignMap().put("content", this.content);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.qq)) {
                this.getSignMap().put("qq", this.qq);
            }
            if (!AllUtlis.INSTANCE.isNullString(this.phone)) {
                this.getSignMap().put("phone", this.phone);
            }
            // The super call comes after the puts, so all three keys are already in the map when
            // UserRequest's handelSign runs.
            super.handelSign();
        }
    }
}
