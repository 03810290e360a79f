/*
 * Describes the config call: a POST to api/config with a Request signed by time_stamp only. The
 * Response carries the ConfigEnty data plus a DataSign block with level, round and two reward
 * collections.
 */
package com.evrenix.sdkdemo.enty.http.base;

import com.config.configure.enty.ConfigEnty;
import com.evrenix.sdkdemo.enty.EntyBase;
import com.evrenix.sdkdemo.enty.IResponse;
import com.evrenix.sdkdemo.utils.AllUtlis;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置
 */
public final class Configer {
    @NotNull
    public static final String TYPE = "post";
    @NotNull
    public static final String URL_PATH = "api/config";
    public static final Configer INSTANCE = new Configer();

    private Configer() {
    }

    public static final class Response extends IResponse {
        private ConfigEnty data;

        public final ConfigEnty getData() {
            return this.data;
        }

        public final void setData(ConfigEnty p) {
            this.data = p;
        }

        /**
         * Starts as an empty DataSign, so getDatasign stays non-null unless setDatasign(null) is
         * called; its two lists stay null until set.
         */
        private DataSign datasign = new DataSign();

        public final DataSign getDatasign() {
            return this.datasign;
        }

        public final void setDatasign(DataSign p) {
            this.datasign = p;
        }
    }

    public static final class DataSign {
        private int level;

        public final int getLevel() {
            return this.level;
        }

        public final void setLevel(int p) {
            this.level = p;
        }

        /**
         * Nested list in which each inner List<Integer> is one group of values; it is null until
         * set, so check it before indexing.
         */
        private List<List<Integer>> reward;

        public final List<List<Integer>> getReward() {
            return this.reward;
        }

        public final void setReward(List<List<Integer>> p) {
            this.reward = p;
        }

        /**
         * A flat ArrayList, unlike reward's list of lists; also null until set.
         */
        private ArrayList<Integer> rewards;

        public final ArrayList<Integer> getRewards() {
            return this.rewards;
        }

        public final void setRewards(ArrayList<Integer> p) {
            this.rewards = p;
        }

        private int round;

        public final int getRound() {
            return this.round;
        }

        public final void setRound(int p) {
            this.round = p;
        }
    }

    public static final class Request extends EntyBase {
        @Override
        public void handelSign() {
            // Same signing as AppUpdate.Request: time_stamp only when non-empty, then the base
            // class.
            if (!AllUtlis.INSTANCE.isNullString(this.getTime_stamp())) {
                this.getSignMap().put("time_stamp", this.getTime_stamp());
            }
            super.handelSign();
        }
    }
}
