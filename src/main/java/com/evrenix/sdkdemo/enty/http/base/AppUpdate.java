/*
 * Describes the update-check call: a POST to api/app/update, with a Request that signs only
 * time_stamp. The Response's Data gives ver, url, content and mstup. UpdateApkDialog reads these
 * fields, treating mstup 2 as an optional update and any other value as forced.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;

/**
 * 版本更新
 */
public final class AppUpdate {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/app/update";
    /**
     * Single instance; the private constructor keeps it the only one, and the class is otherwise
     * used only for its constants and nested types.
     */
    public static final AppUpdate INSTANCE = new AppUpdate();

    private AppUpdate() {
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
        private String ver = "";

        public final String getVer() {
            return this.ver;
        }

        public final void setVer(String p) {
            this.ver = p;
        }

        private String url = "";

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String p) {
            this.url = p;
        }

        private String content = "";

        public final String getContent() {
            return this.content;
        }

        public final void setContent(String p) {
            this.content = p;
        }

        private int mstup;

        public final int getMstup() {
            return this.mstup;
        }

        public final void setMstup(int p) {
            this.mstup = p;
        }
    }

    public static final class Request extends EntyBase {
        @Override
        public void handelSign() {
            // time_stamp is added only when isNullString reports it non-empty, and then the base
            // class completes the signing; a request without a timestamp sends no time_stamp key.
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            super.handelSign();
        }
    }
}
