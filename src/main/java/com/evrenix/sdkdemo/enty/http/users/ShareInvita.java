package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 邀请信息
 */
public final class ShareInvita {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/user/invite";
    public static final ShareInvita INSTANCE = new ShareInvita();

    private ShareInvita() {
    }

    public static final class Response extends IResponse {
        private Data data = new Data();

        public final Data getData() {
            return this.data;
        }

        public final void setData(Data p) {
            this.data = p;
        }
    }

    public static final class Data {
        private String invitcode = "";

        public final String getInvitcode() {
            return this.invitcode;
        }

        public final void setInvitcode(String p) {
            this.invitcode = p;
        }

        private String url = "";

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String p) {
            this.url = p;
        }

        private int invitnum;

        public final int getInvitnum() {
            return this.invitnum;
        }

        public final void setInvitnum(int p) {
            this.invitnum = p;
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
