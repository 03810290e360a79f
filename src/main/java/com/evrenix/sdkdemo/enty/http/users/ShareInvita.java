/*
 * Describes the invite endpoint: a Request with no fields, and a Response whose Data holds
 * invitcode, url and invitnum. Produce draws invitcode and url from this Response onto a poster.
 */
package com.evrenix.sdkdemo.enty.http.users;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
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
        /**
         * Unlike the other Response types here, data starts as a new Data, so getData() is
         * non-null unless setData(null) is called. Produce reads share.data directly.
         */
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

        /**
         * url starts empty; Produce still applies orEmpty to it, which covers a null put there by
         * setUrl.
         */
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

    public static final class Request extends UserRequest {
    }
}
