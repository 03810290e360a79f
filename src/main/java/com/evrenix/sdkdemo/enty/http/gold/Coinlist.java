/*
 * Describes the gold-record list call: a POST to api/gold/coinlist. The Request pages with number
 * and start on top of the user fields. The Response returns a List of Data entries, each with typ,
 * typName, num, remark and addtime.
 */
package com.evrenix.sdkdemo.enty.http.gold;

import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.enty.UserRequest;
import org.jetbrains.annotations.NotNull;
import java.util.List;

/**
 * 金币记录（提现记录 tixianlst 同类型）
 */
public final class Coinlist {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/gold/coinlist";
    public static final Coinlist INSTANCE = new Coinlist();

    private Coinlist() {
    }

    public static final class Response extends IResponse {
        /**
         * Null until set, so a body without data gives getData() == null rather than an empty
         * list.
         */
        private List<Data> data;

        public final List<Data> getData() {
            return this.data;
        }

        public final void setData(List<Data> p) {
            this.data = p;
        }
    }

    public static final class Data {
        private int typ;

        public final int getTyp() {
            return this.typ;
        }

        public final void setTyp(int p) {
            this.typ = p;
        }

        private String typName = "";

        public final String getTypName() {
            return this.typName;
        }

        public final void setTypName(String p) {
            this.typName = p;
        }

        private int num;

        public final int getNum() {
            return this.num;
        }

        public final void setNum(int p) {
            this.num = p;
        }

        private String remark = "";

        public final String getRemark() {
            return this.remark;
        }

        public final void setRemark(String p) {
            this.remark = p;
        }

        /**
         * addtime is a long with no unit stated; it reads 0 when absent.
         */
        private long addtime;

        public final long getAddtime() {
            return this.addtime;
        }

        public final void setAddtime(long p) {
            this.addtime = p;
        }
    }

    public static final class Request extends UserRequest {
        /**
         * number and start default to 0, which handelSign leaves out of the sign map.
         */
        private int number;

        public final int getNumber() {
            return this.number;
        }

        public final void setNumber(int p) {
            this.number = p;
        }

        private int start;

        public final int getStart() {
            return this.start;
        }

        public final void setStart(int p) {
            this.start = p;
        }

        @Override
        public void handelSign() {
            if (this.number > 0) {
                this.getSignMap().put("number", this.number);
            }
            // A start of 0 is skipped like any value not above 0, so the first page sends no start
            // key: number 20 with start 0 signs only number.
            if (this.start > 0) {
                this.getSignMap().put("start", this.start);
            }
            // Called after the paging fields so they enter the sign map before time_stamp, uid and
            // token.
            super.handelSign();
        }
    }
}
