/*
 * Static bridge methods, most of which forward to the H5interactive singleton's interactive method
 * with a fixed action code, an int argument and two strings. Numeric parameters arrive as double
 * and are cast to int, and unused slots are filled with 0 or empty strings. getUserInfo,
 * getGoldConfig and getGameConfig instead build a response from SessionHolder's session. They send
 * it as Gson JSON to ExportJavaFunction.CallBackToJS, keyed by this class and their own method
 * name. The two tracking methods call Tracking directly.
 */
package com.evrenix.sdkdemo;

import core.base.app.account.SessionHolder;
import com.orhanobut.logger.Logger;

import com.config.configure.enty.ConfigEnty;
import com.config.configure.enty.LoginData;
import com.google.gson.Gson;
import com.evrenix.sdkdemo.enty.http.base.Configer;
import com.evrenix.sdkdemo.enty.http.users.Login;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.H5interactive;
import com.reyun.tracking.sdk.Tracking;

import layaair.game.browser.ExportJavaFunction;

/**
 * 桥接接口
 */
public class JSBridge {

    public static void feedback ()
    {
        H5interactive.Companion.get().interactive(18,0,"","");
    }

    public static void signIn ()
    {
        H5interactive.Companion.get().interactive(17,0,"","");
    }

    public static void personal (double mType)
    {
        // The cast truncates toward zero, so 2.9 is passed as 2 and -1.5 as -1. NaN becomes 0, and
        // values beyond the int range clamp to its limits.
        H5interactive.Companion.get().interactive(19, (int)mType,"","");
    }

    public static void invitation ()
    {
        H5interactive.Companion.get().interactive(20,0,"","");
    }

    public static void minWithDrawal ()
    {
        H5interactive.Companion.get().interactive(16,0,"","");
    }

    public static void openSystemFun(double type) {
        H5interactive.Companion.get().interactive(9,(int)type,"","");
    }

    public static void getSystemInfo(double type){
        H5interactive.Companion.get().interactive(0,(int)type,"","");
    }

    public static void setAppCallback(double mType,String mOn) {
        H5interactive.Companion.get().interactive(7,(int)mType,mOn,"");
    }

    public static void appLogDot(String event,String name)
    {
        // The name goes in the first string slot and the event in the second, the reverse of the
        // parameter order.
        H5interactive.Companion.get().interactive(1,0,name,event);
    }

    @Deprecated
    public static void appLog_dot(String event,String name)
    {
        // This makes the same call as appLogDot, under the older name.
        H5interactive.Companion.get().interactive(1,0,name,event);
    }

    public static void tracKingEvent(String eventName){
        Tracking.setEvent(eventName);
    }

    @Deprecated
    public static void tracking_event(String eventName){
        // This makes the same call as tracKingEvent, under the older name.
        Tracking.setEvent(eventName);
    }

    public static void loadBannerExpressAd(double mType,String name)
    {
        H5interactive.Companion.get().interactive(2,(int)mType,name,"");
    }

    public static void showInteractionExpressAd(String placeId){
        H5interactive.Companion.get().interactive(3,0,placeId,"");
    }

    public static void showRewardVideoAd(double mType,String placeId){
        H5interactive.Companion.get().interactive(4,(int)mType,placeId,"");
    }

    public static void loadNativeExpressAd(String placeId){
        H5interactive.Companion.get().interactive(5,0,placeId,"");
    }

    public static void close_adver_dialog(String src)
    {
        // Here the string goes in the second slot and the first is left empty.
        H5interactive.Companion.get().interactive(6,0,"",src);
    }

    public static void loadFullScreenVideoAd(double mType,String placeId)
    {
        H5interactive.Companion.get().interactive(8,(int)mType,placeId,"");
    }

    public static void requests(){
        H5interactive.Companion.get().interactive(11,0,"","");
    }

    public static void withDrawal(){
        H5interactive.Companion.get().interactive(10,0,"","");
    }

    public static void onError(String mError,String mKey)
    {
        // The key fills the first string slot and the error message fills the second.
        H5interactive.Companion.get().interactive(12,0,mKey,mError);
    }

    public static void myCoin(){
        H5interactive.Companion.get().interactive(14,0,"","");
    }

    public static void addGold(double count)
    {
        H5interactive.Companion.get().interactive(13,(int)count,"","");
    }

    public static void hideSplash ()
    {
        H5interactive.Companion.get().interactive(15,0,"","");
    }

    public static void currentShut(double number)
    {
        // The session is updated before the interactive call, so anything that reads the session
        // during that call already sees the new value.
        SessionHolder.session.setGameShut((int)number);
        H5interactive.Companion.get().interactive(21,(int)number,"","");
    }

    public static void getUserInfo ()
    {
        Login.Response response = new Login.Response();
        LoginData dat = new LoginData();
        // A uid above zero gives code 0, while zero or a negative uid gives code -1. The uid is
        // put in the data either way.
        if(SessionHolder.session.getUserInfo().getUid()>0)
        {
            response.setCode(0);
            response.setMsg("成功");
            dat.setUid(SessionHolder.session.getUserInfo().getUid());
            response.setData(dat);
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getUserInfo",new Gson().toJson(response));
        }else{
            response.setCode(-1);
            response.setMsg("失败");
            dat.setUid(SessionHolder.session.getUserInfo().getUid());
            response.setData(dat);
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getUserInfo",new Gson().toJson(response));
        }

    }

    public static void getGoldConfig(final double isGlErr){
        Configer.Response response = new Configer.Response();
        ConfigEnty enty  = new ConfigEnty();
        // Success depends only on the coin config passing AllUtlis.isNullString. The game config
        // is added only on success, so a failure reply carries just the coin config value.
        if(!AllUtlis.INSTANCE.isNullString(SessionHolder.session.getCoinConfig())){
            response.setCode(0);
            response.setMsg("成功");
            enty.setCoin_config(SessionHolder.session.getCoinConfig());
            enty.setGameConfig(SessionHolder.session.getGameConfig());
            response.setData(enty);
            Logger.e("getGoldConfig    "+new Gson().toJson(response));
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getGoldConfig",new Gson().toJson(response));
        }else{
            response.setCode(-1);
            response.setMsg("失败");
            enty.setCoin_config(SessionHolder.session.getCoinConfig());
            response.setData(enty);
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getGoldConfig",new Gson().toJson(response));
        }
    }

    public static void getGameConfig(final double isGlErr){
        Configer.Response response = new Configer.Response();
        ConfigEnty enty  = new ConfigEnty();
        // This uses the same check and payload as getGoldConfig; only the log text and the
        // callback name differ.
        if(!AllUtlis.INSTANCE.isNullString(SessionHolder.session.getCoinConfig())){
            response.setCode(0);
            response.setMsg("成功");
            enty.setCoin_config(SessionHolder.session.getCoinConfig());
            enty.setGameConfig(SessionHolder.session.getGameConfig());
            response.setData(enty);
            Logger.e("getGameConfig    "+new Gson().toJson(response));
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getGameConfig",new Gson().toJson(response));
        }else{
            response.setCode(-1);
            response.setMsg("失败");
            enty.setCoin_config(SessionHolder.session.getCoinConfig());
            response.setData(enty);
            ExportJavaFunction.CallBackToJS(JSBridge.class,"getGameConfig",new Gson().toJson(response));
        }
    }
}
