// Stand-in for the LayaAir game plugin (not the real SDK): keeps its options and lifecycle state; its view shows the game URL.
package com.veltelin.game.game.layaair.game.plugin;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.veltelin.game.game.layaair.game.IMarket;

import java.util.HashMap;
import java.util.Map;

import layaair.game.conch.ILayaEventListener;

public class GamePlugin implements IMarket.IPlugin {
    public final Map<String, String> options = new HashMap<>();
    /** "" until init, then "initialised", "paused", "resumed", "stopped" or "destroyed". */
    public String state = "";
    /** What the runtime proxy answered at init. */
    public String cacheDir;
    private final Activity activity;
    private IMarket.IPluginRuntimeProxy proxy;
    private ILayaEventListener listener;
    private TextView view;

    public GamePlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setRuntimeProxy(IMarket.IPluginRuntimeProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void setOption(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void init(int type, ILayaEventListener listener) {
        this.listener = listener;
        cacheDir = proxy == null ? null : proxy.getCacheDir();
        // Unlike the LayaAir plugin, which starts the engine and loads the game, this stub only
        // builds a black TextView that shows the gameUrl option.
        view = new TextView(activity);
        view.setText("LayaAir stand-in\n" + options.get("gameUrl"));
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        setState("initialised");
    }

    @Override
    public View getView() {
        return view;
    }

    private void setState(String s) {
        state = s;
        Log.i("GamePlugin", s + " " + options.get("gameUrl"));
    }

    @Override
    public void onPause() {
        setState("paused");
    }

    @Override
    public void onResume() {
        setState("resumed");
    }

    @Override
    public void onStop() {
        setState("stopped");
    }

    @Override
    public void onDestroy() {
        setState("destroyed");
        if (listener != null) listener.destory();
    }
}
