/*
 * Receives results from the WeChat OpenSDK. Each incoming intent, whether at creation or through
 * onNewIntent, goes to handleIntent, which calls back onReq or onResp on this activity. onResp
 * forwards an auth result's error code and auth code to the callback taken from WxUtlis in
 * onCreate, then closes the activity.
 */
package com.evrenix.cydfh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

import com.evrenix.sdkdemo.interfaces.WxCallback;
import com.evrenix.sdkdemo.utils.WxUtlis;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * 回调
     */
    private WxCallback callback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is read once. A callback registered in WxUtlis after this point is not seen
        // by this instance, and a null callback means responses are only logged.
        callback = WxUtlis.Companion.get().getCallback();
        wxApi = WXAPIFactory.createWXAPI(this, WxUtlis.Companion.getAPP_ID(), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxApi.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.d((Object) ("code: "+baseResp.errCode+ "mess:" + baseResp.errStr));
        if (callback != null) {
            // An auth response is cast to SendAuth.Resp; other response types are logged but never
            // forwarded.
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                callback.wxType(baseResp.errCode, resp.code);
            }
        }
        // This runs for every response, so the activity closes even when the callback is null or
        // the response type is not forwarded.
        this.onBackPressed();
    }


}
