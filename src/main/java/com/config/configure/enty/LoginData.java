/*
 * Carries a user's account state and also serves as the target for a profile payload, so one
 * object can hold fields from either source. Gson fills it by field name, so each field name is
 * its JSON key. Keys a payload omits keep their defaults: 0 for the numeric fields, "" for
 * strings, and a non-null Sing and an empty privilege list. Callers can therefore reach into
 * signin or iterate privilege without null checks, unless the JSON sends an explicit null.
 */
package com.config.configure.enty;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户（也用于解析微信 sns/userinfo）
 */
public class LoginData {
    /**
     * Stays 0 when the payload carries no uid.
     */
    private int uid;

    public int getUid() {
        return this.uid;
    }

    public void setUid(int p) {
        this.uid = p;
    }

    private String token = "";

    public String getToken() {
        return this.token;
    }

    public void setToken(String p) {
        this.token = p;
    }

    private String reftoken = "";

    public String getReftoken() {
        return this.reftoken;
    }

    public void setReftoken(String p) {
        this.reftoken = p;
    }

    /**
     * This is a long, unlike the other numeric fields, so a value beyond the int range still
     * parses.
     */
    private long expire;

    public long getExpire() {
        return this.expire;
    }

    public void setExpire(long p) {
        this.expire = p;
    }

    private int bindphone;

    public int getBindphone() {
        return this.bindphone;
    }

    public void setBindphone(int p) {
        this.bindphone = p;
    }

    private int bindwx;

    public int getBindwx() {
        return this.bindwx;
    }

    public void setBindwx(int p) {
        this.bindwx = p;
    }

    private int isnew;

    public int getIsnew() {
        return this.isnew;
    }

    public void setIsnew(int p) {
        this.isnew = p;
    }

    private int firstlogin;

    public int getFirstlogin() {
        return this.firstlogin;
    }

    public void setFirstlogin(int p) {
        this.firstlogin = p;
    }

    private Sing signin = new Sing();

    public Sing getSignin() {
        return this.signin;
    }

    public void setSignin(Sing p) {
        this.signin = p;
    }

    /**
     * The fields from here down hold profile data. Each one a payload omits stays "", or 0 for sex
     * and an empty list for privilege.
     */
    private String openid = "";

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String p) {
        this.openid = p;
    }

    private String nickname = "";

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String p) {
        this.nickname = p;
    }

    private String province = "";

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String p) {
        this.province = p;
    }

    private String city = "";

    public String getCity() {
        return this.city;
    }

    public void setCity(String p) {
        this.city = p;
    }

    private String country = "";

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String p) {
        this.country = p;
    }

    private String headimgurl = "";

    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public void setHeadimgurl(String p) {
        this.headimgurl = p;
    }

    private String unionid = "";

    public String getUnionid() {
        return this.unionid;
    }

    public void setUnionid(String p) {
        this.unionid = p;
    }

    private String phone = "";

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String p) {
        this.phone = p;
    }

    /**
     * An int code that is 0 when absent; this class gives no meaning to particular values.
     */
    private int sex;

    public int getSex() {
        return this.sex;
    }

    public void setSex(int p) {
        this.sex = p;
    }

    /**
     * Bound to a JSON array of strings; an omitted key leaves the empty list.
     */
    private List<String> privilege = new ArrayList<>();

    public List<String> getPrivilege() {
        return this.privilege;
    }

    public void setPrivilege(List<String> p) {
        this.privilege = p;
    }

    /**
     * 签到：alldays 累计天数，today 1 = 今天已签到
     */
    public static class Sing {
        /**
         * Both counters default to 0, which under the rule above reads as not yet signed in today.
         */
        private int alldays;

        public int getAlldays() {
            return this.alldays;
        }

        public void setAlldays(int p) {
            this.alldays = p;
        }

        private int today;

        public int getToday() {
            return this.today;
        }

        public void setToday(int p) {
            this.today = p;
        }
    }
}
