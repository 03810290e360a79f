// Stand-in for the LayaAir plugin layer interfaces (not the real SDK): the game plugin and the runtime proxy it asks.
package com.veltelin.game.game.layaair.game;

import android.view.View;

import layaair.game.conch.ILayaEventListener;

public interface IMarket {
    interface IPlugin {
        void setRuntimeProxy(IPluginRuntimeProxy proxy);

        void setOption(String key, String value);

        void init(int type, ILayaEventListener listener);

        View getView();

        void onPause();

        void onResume();

        void onStop();

        void onDestroy();
    }

    interface IPluginRuntimeProxy {
        String getCacheDir();
    }
}
