// Stand-in for the Shanyan SDK privacy listener (not the real SDK): told which privacy link was tapped.
package com.chuanglan.shanyan_sdk.listener;

public interface PrivacyClickCallback {
    void onPrivacyClick(int index, String title, String callbackTag);
}
