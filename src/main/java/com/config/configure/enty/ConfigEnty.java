/*
 * Holds the app configuration that Deploy reads with Gson from the cached or shipped JSON and
 * copies into the session and GameConfig. Gson matches JSON keys to field names, so the snake_case
 * names are the keys themselves, and renaming a field changes which key it reads. Every field
 * starts with a value, so a key missing from the JSON keeps it: strings stay "", numbers stay 0,
 * and the nested object and list stay non-null.
 */
package com.config.configure.enty;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用配置（服务端 api/config 的 data，也是 assets/config.json 的格式）
 */
public class ConfigEnty {
    private String channel = "";

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String p) {
        this.channel = p;
    }

    private String gameid = "";

    public String getGameid() {
        return this.gameid;
    }

    public void setGameid(String p) {
        this.gameid = p;
    }

    /**
     * Deploy stores this under the gameid only when it is non-empty, so leaving it out of the JSON
     * keeps whatever key the session already holds for that gameid.
     */
    private String signkey = "";

    public String getSignkey() {
        return this.signkey;
    }

    public void setSignkey(String p) {
        this.signkey = p;
    }

    private String web_url = "";

    public String getWeb_url() {
        return this.web_url;
    }

    public void setWeb_url(String p) {
        this.web_url = p;
    }

    private String coin_config = "";

    public String getCoin_config() {
        return this.coin_config;
    }

    public void setCoin_config(String p) {
        this.coin_config = p;
    }

    private String ad_type_name = "";

    public String getAd_type_name() {
        return this.ad_type_name;
    }

    public void setAd_type_name(String p) {
        this.ad_type_name = p;
    }

    private String pangolin_name = "";

    public String getPangolin_name() {
        return this.pangolin_name;
    }

    public void setPangolin_name(String p) {
        this.pangolin_name = p;
    }

    private String adnet_name = "";

    public String getAdnet_name() {
        return this.adnet_name;
    }

    public void setAdnet_name(String p) {
        this.adnet_name = p;
    }

    /**
     * Stays 0 when the key is absent; Deploy copies it straight into the session.
     */
    private int report;

    public int getReport() {
        return this.report;
    }

    public void setReport(int p) {
        this.report = p;
    }

    /**
     * Deploy reads gameUrl and loadingImage through this object with no null check. The
     * initializer covers a missing key, but an explicit JSON null would leave it null.
     */
    private GameConf gameConfig = new GameConf();

    public GameConf getGameConfig() {
        return this.gameConfig;
    }

    public void setGameConfig(GameConf p) {
        this.gameConfig = p;
    }

    /**
     * When the key is absent this stays an empty list rather than null.
     */
    private List<AdBean> ad_list = new ArrayList<>();

    public List<AdBean> getAd_list() {
        return this.ad_list;
    }

    public void setAd_list(List<AdBean> p) {
        this.ad_list = p;
    }

    /**
     * Settings for the game page; Deploy copies both values into GameConfig's gameUrl and
     * loadingImage.
     */
    public static class GameConf {
        private String gameUrl = "";

        public String getGameUrl() {
            return this.gameUrl;
        }

        public void setGameUrl(String p) {
            this.gameUrl = p;
        }

        private String loadingImage = "";

        public String getLoadingImage() {
            return this.loadingImage;
        }

        public void setLoadingImage(String p) {
            this.loadingImage = p;
        }
    }

    /**
     * One entry of ad_list, with a type name, a name and an id, each "" when absent.
     */
    public static class AdBean {
        private String type_name = "";

        public String getType_name() {
            return this.type_name;
        }

        public void setType_name(String p) {
            this.type_name = p;
        }

        private String adName = "";

        public String getAdName() {
            return this.adName;
        }

        public void setAdName(String p) {
            this.adName = p;
        }

        private String id = "";

        public String getId() {
            return this.id;
        }

        public void setId(String p) {
            this.id = p;
        }
    }
}
