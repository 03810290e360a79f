// Stand-in for the JsBridge library (not the real SDK): receives one reply.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
