/*
 * Base for request entities: holds the common parameters (version, OS release, platform, channel,
 * game id, time stamp) and computes an MD5 signature over them. Subclasses put their own fields
 * into signMap and then call handelSign here, which adds the shared keys, sorts, concatenates,
 * hashes with the game's secret, stores the result in sign and empties the map. Read getSign only
 * after handelSign has run.
 */
package com.evrenix.sdkdemo.enty;

import android.os.Build;

import core.base.app.account.SessionHolder;

import com.evrenix.sdkdemo.interfaces.EntyFace;
import com.evrenix.sdkdemo.utils.AllUtlis;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * 实体基类
 */
public abstract class EntyBase implements EntyFace {
    @NotNull
    private String ver = "1.1.4";
    /**
     * Android OS release string of the device, captured when the entity is created.
     */
    private String dever = Build.VERSION.RELEASE;

    public final String getDever() {
        return dever;
    }

    /**
     * ---------签名信息
     * @see AllUtlis#Md5
     */
    @NotNull
    private HashMap<String, Object> signMap = new HashMap<String, Object>();
    public final void setChannel(@NotNull String p) {
        this.channel = p;
    }

    public final void setDev(@NotNull String p) {
        this.dev = p;
    }

    public final void setGameid(@NotNull String p) {
        this.gameid = p;
    }

    public final void setSignMap(@NotNull HashMap<String, Object> p) {
        this.signMap = p;
    }

    public final void setSign_type(@NotNull String p) {
        this.sign_type = p;
    }

    public final void setVer(@NotNull String p) {
        this.ver = p;
    }

    public final void setDever(String p) {
        this.dever = p;
    }

    public final void setTime_stamp(@Nullable String p) {
        this.time_stamp = p;
    }

    public final void setSign(@Nullable String p) {
        this.sign = p;
    }

    @Nullable
    public final String getTime_stamp() {
        return time_stamp;
    }

    /**
     * Channel and game id are copied from SessionHolder.session once at construction; later
     * session changes only show up through the setters.
     */
    @NotNull
    private String channel = SessionHolder.session.getChannel();

    @NotNull
    private String dev = "Android";

    @NotNull
    public final String getDev() {
        return dev;
    }

    @NotNull
    private String gameid = SessionHolder.session.getGameid();

    @NotNull
    public final String getGameid() {
        return gameid;
    }
    /**
     * ---------公共参数----
     */
    @Nullable
    private String time_stamp;

    @NotNull
    public final String getSign_type() {
        return sign_type;
    }

    @NotNull
    private String sign_type = "md5";
    @Nullable
    private String sign;
    @Nullable
    public final String getSign() {
        return sign;
    }


    @NotNull
    public final String getChannel() {
        return channel;
    }

    /**
     *
     * md5(按 key 排序后的 key=value 拼接 + gameid 对应的秘钥)
     */
    @Override
    public void handelSign() {
        this.signMap.put("sign_type", "md5");
        this.signMap.put("gameid", gameid);
        this.signMap.put("channel", channel);

        // Keys are sorted in natural String order so the signed text does not depend on HashMap
        // iteration order; pairs are joined with no separator, e.g. channel=c1, gameid=g1,
        // sign_type=md5, uid=5 gives channel=c1gameid=g1sign_type=md5uid=5.
        ArrayList<String> keys = new ArrayList<String>(this.signMap.keySet());
        Collections.sort(keys);
        String enString = "";
        for (String key : keys) {
            enString += key + "=" + this.signMap.get(key);
        }
        // The literal here is two backslash characters, so every such pair is dropped from the
        // text before hashing.
        enString = enString.replace("\\\\", "");
        // The secret appended after the text is looked up by the current gameid.
        this.sign = AllUtlis.INSTANCE.Md5(enString+SessionHolder.session.getSignKeys().get(this.gameid));
        // Replacing the map means each signing starts empty, so subclass entries must be put again
        // before every call.
        this.signMap = new HashMap<>();
    }

    @NotNull
    public final String getVer() {
        return ver;
    }

    @NotNull
    public final HashMap<String, Object> getSignMap() {
        return signMap;
    }

}
