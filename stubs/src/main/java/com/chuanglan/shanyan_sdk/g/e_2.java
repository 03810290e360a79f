// Stand-in for the Shanyan one-key login SDK (not the real SDK): the login result listener.
package com.chuanglan.shanyan_sdk.g;

public interface e_2 {
    void a(int code, String result);
}
