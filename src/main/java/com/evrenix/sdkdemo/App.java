/*
 * Starts the process. It stores the application context for code that has none, reads the saved
 * update markers, applies the last known config and then asks the server for a fresh one. The
 * order in onCreate matters, because later steps read App.context and the session that earlier
 * steps set.
 */
package com.evrenix.sdkdemo;

import android.app.Application;
import android.content.Context;

import com.config.configure.base.Deploy;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {
    public static Context context;
    public static String oaid = "";
    public static final com.evrenix.sdkdemo.App.Companion Companion = new com.evrenix.sdkdemo.App.Companion();

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else, because RxSPTool falls back to App.context and Deploy
        // uses it when caching.
        context = this;
        oaid = AllUtlis.INSTANCE.getAndroidId(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // the update offered last time, so it is not offered again
        AllRequest.Companion.setVs(RxSPTool.getFloat(this, "updetaV"));
        AllRequest.Companion.setTy(RxSPTool.getInt(this, "updeta"));
        // channel, gameid and sign secret must be known before the first request is built
        Deploy.Companion.get().applyLocal(this);
        AllRequest.Companion.get().getConfigEnty(this);
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public final Context getContext() {
            return App.context;
        }
    }
}
