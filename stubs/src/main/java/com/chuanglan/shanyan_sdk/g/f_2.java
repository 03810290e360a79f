// Stand-in for the Shanyan one-key login SDK (not the real SDK): the "auth page opened" listener.
package com.chuanglan.shanyan_sdk.g;

public interface f_2 {
    void a(int code, String result);
}
