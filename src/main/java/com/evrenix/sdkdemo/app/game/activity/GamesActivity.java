/*
 * Runs a LayaAir game runtime in a full-screen activity and forwards the activity lifecycle to it.
 * initData shows a loading dialog, registers the device id with the analytics SDKs and wires the
 * view model and the shared H5interactive bridge to this activity. It then starts the engine at
 * once if GameConfig already has a game URL, or polls every second until one appears. initEngine
 * builds the plugin, places its view in binding.gameLayout and sets isLoad. Pause, resume, stop
 * and destroy reach the plugin only after isLoad is set, and pause and resume also run the model's
 * stored JS callbacks.
 */
package com.evrenix.sdkdemo.app.game.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import common.config.data.core.GameConfig;
import com.orhanobut.logger.Logger;
import common.tracking.core.page.count.PageCounter;

import com.bytedance.applog.AppLog;
import com.config.configure.utlis.RxSPTool;
import com.evrenix.cydfh.R;
import com.evrenix.cydfh.databinding.GamesActivityBinding;
import com.evrenix.sdkdemo.App;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;
import com.evrenix.sdkdemo.dialog.GameDialogLoading;
import com.evrenix.sdkdemo.http.AllRequest;
import com.evrenix.sdkdemo.utils.AllUtlis;
import com.evrenix.sdkdemo.utils.H5interactive;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;
import com.veltelin.game.game.layaair.game.IMarket.IPlugin;
import com.veltelin.game.game.layaair.game.IMarket.IPluginRuntimeProxy;
import com.veltelin.game.game.layaair.game.plugin.GamePlugin;
import com.veltelin.mvvm.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import layaair.game.browser.ConchJNI;
import layaair.game.conch.ILayaEventListener;

import proxy.RuntimeProxy;

public final class GamesActivity extends BaseActivity<GamesActivityBinding, GamesViewModel>{
   @NotNull
    private GamesActivity activity = this;
   /**
    * mPlugin and mProxy stay null until initEngine runs, which is why every lifecycle call on
    * mPlugin is guarded by isLoad.
    */
   private IPlugin mPlugin;
   private IPluginRuntimeProxy mProxy;
    private boolean isLoad;
    @Nullable
    private View gameView;
    @NotNull
   private ILayaEventListener listener = new ILayaEventListener() {
            @Override
            public void ExitGame() {
            }

            @Override
            public void destory() {
            }
        };

    /**
     * True only while the activity is waiting for a game URL; the polling runnable keeps
     * rescheduling itself only while this is true.
     */
    private boolean isExit;

    @Nullable
    private Handler mHandler;
    @Nullable
    private Runnable runnable ;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, or the
        // platform throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_games;
    }

    @Nullable
    private GameDialogLoading gameDialogLoading;

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam(){
        super.initParam();
    }

    @Override
    public void initData(){
        super.initData();
        gameDialogLoading=new GameDialogLoading(this);
        gameDialogLoading.setSrc(GameConfig.Companion.getLoadingImage());

        gameDialogLoading.show();
        PushAgent.getInstance(this).onAppStart();
        // The same device id becomes the user id for all three analytics registrations that
        // follow, so their records share one key.
        AppLog.setUserUniqueID( AppLog.getDid());
        MobclickAgent.onProfileSignIn( AppLog.getDid());
        Tracking.setRegisterWithAccountID(AppLog.getDid());
        model.setData(this,binding);
        AllUtlis.INSTANCE.hideBottomUIMenu(this);
        // The bridge is pointed at this activity and the model's callback before either
        // engine-start path below runs.
        H5interactive.Companion.get().setActivity(this);
        H5interactive.Companion.get().setCallback(model.getCallback());
        UMGameAgent.init(this);
        Logger.d("开始加载游戏111    "+GameConfig.Companion.getGameUrl(), new Object[0]);
        if(isExit==false){
            if(!AllUtlis.INSTANCE.isNullString(GameConfig.Companion.getGameUrl())){
                initEngine();
            }else {
                // For example, if the URL is empty for the first three seconds, the runnable runs
                // at 0, 1 and 2 s and reschedules each time. At 3 s it finds a URL, removes
                // itself, clears isExit and starts the engine.
                isExit=true;
                mHandler=new Handler();
                // Poll every second until the game URL is available, then start the engine
                runnable=new Runnable() {
                    @Override
                    public   void run() {
                        // The engine also starts if isExit is cleared through setExit while the
                        // URL is still empty.
                        if(AllUtlis.INSTANCE.isNullString(GameConfig.Companion.getGameUrl())&&isExit()){
                            mHandler.postDelayed(runnable,1000);
                        }else {
                            mHandler.removeCallbacks(runnable);
                            setExit(false);
                            initEngine();
                        }

                    }
                };
                mHandler.post(runnable);
            }
        }

    }


    public final void initEngine(){
        File cacheDir = getCacheDir();
        mProxy=new RuntimeProxy(cacheDir);
        mPlugin = new GamePlugin(GamesActivity.this);
        mPlugin.setRuntimeProxy(mProxy);
        // The URL is read again here, so the value current at engine start is what the plugin
        // receives.
        mPlugin.setOption("localize","false");
        mPlugin.setOption("gameUrl", GameConfig.Companion.getGameUrl());
        mPlugin.init(3,listener);
        gameView = mPlugin.getView();
        if(gameView!=null){
            // A View may have only one parent, and addView throws if it already has one, so any
            // previous parent is emptied first.
            ViewParent parent = gameView.getParent();
            if(parent!=null){
                ((ViewGroup)parent).removeAllViews();
            }
        }
        // Clearing the container keeps a second initEngine call from stacking two game views.
        binding.gameLayout.removeAllViews();
        binding.gameLayout.addView(gameView);
        // Set last, so lifecycle forwarding begins only once the plugin is initialised and its
        // view attached.
        isLoad=true;
    }
    @Nullable
    public final View getGameView() {
        return gameView;
    }

    @Override
    protected void onPause() {
        super.onPause();

        //友盟支持页面计数事件统计
        PageCounter.onPause(this);
        MobclickAgent.onPause(GamesActivity.this);
        // Key 2 in the model's callback map holds the pause script and key 1 the resume script;
        // neither runs while the map is empty.
        if(model.getMapH5Callback().size()>0){
            ConchJNI.RunJS(model.getMapH5Callback().get(2));
        }
        if(isLoad){
            mPlugin.onPause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

       //友盟支持页面计数事件统计
        PageCounter.onResume(this);
        MobclickAgent.onResume(GamesActivity.this);

        if(isLoad){
            mPlugin.onResume();
        }
        if(model.getMapH5Callback().size()>0){
            ConchJNI.RunJS(model.getMapH5Callback().get(1));
        }
        // If a package name has been saved under that key and the app is installed, the game
        // request for that package is sent on every resume.
        model.updataApk();
        String name= RxSPTool.getString(App.Companion.getContext()," Updatedpackage");
        if(!AllUtlis.INSTANCE.isNullString(name)&&AllUtlis.INSTANCE.isInstallApp(this,name)){
            AllRequest.Companion.get().opengame(name);
        }
            }

    @Override
    protected void onStop() {
        super.onStop();
        // This run's play time so far, read as "Employ" at the next start.
        RxSPTool.putLong(App.Companion.getContext(), "Employ", System.currentTimeMillis() - RxSPTool.getLong(App.Companion.getContext(), "Duration"));

        if(isLoad){
        mPlugin.onStop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {

        // No key is handled here; every event goes to the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // a screen left while still waiting for the game URL must not start the engine later
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }

        // The plugin is destroyed only if the engine was started.
        if(isLoad){
            mPlugin.onDestroy();
        }
    }


    @NotNull
    public final GamesActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(@NotNull GamesActivity activity) {
        this.activity = activity;
    }

    @Nullable
    public final GameDialogLoading getGameDialogLoading() {
        return this.gameDialogLoading;
    }

    public final void setGameDialogLoading(@Nullable GameDialogLoading gameDialogLoading) {
        this.gameDialogLoading = gameDialogLoading;
    }



    public final void setGameView(@Nullable View gameView) {
        this.gameView = gameView;
    }

    @NotNull
    public final ILayaEventListener getListener() {
        return this.listener;
    }

    /**
     * Replacing the listener after initEngine does not reach the plugin, which keeps the reference
     * it got in init.
     */
    public final void setListener(@NotNull ILayaEventListener listener) {
        this.listener = listener;
    }

    public final boolean isLoad() {
        return this.isLoad;
    }

    public final void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public final boolean isExit() {
        return this.isExit;
    }

    /**
     * Clearing this while polling makes the next run start the engine, even with an empty URL.
     */
    public final void setExit(boolean isExit) {
        this.isExit = isExit;
    }

    @Nullable
    public final Handler getMHandler() {
        return this.mHandler;
    }

    @Nullable
    public final Runnable getRunnable() {
        return this.runnable;
    }

    /**
     * The runnable reads mHandler and runnable each time it runs, so replacing them mid-poll
     * changes where it reschedules.
     */
    public final void setMHandler(@Nullable Handler mHandler) {
        this.mHandler = mHandler;
    }

    public final void setRunnable(@Nullable Runnable runnable) {
        this.runnable = runnable;
    }
}
