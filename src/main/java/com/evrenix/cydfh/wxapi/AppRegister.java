/*
 * On any broadcast it creates a WeChat OpenSDK API handle without an app ID and registers the app
 * ID from WxUtlis with it, ignoring the intent's content.
 */
package com.evrenix.cydfh.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null, false);
        wxApi.registerApp(WxUtlis.Companion.getAPP_ID());
    }
}
