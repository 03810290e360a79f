/*
 * Public-field holder for four privacy titles, three URL strings and a version string.
 */
package com.chuanglan.shanyan_sdk.privacy;

public class PrivacyInfo {
    public String titleFour;
    public String titleOne;
    public String titleThree;
    public String titleTwo;
    public String urlFour;
    public String urlOne;
    public String urlThree;
    public String version = "2";
}
