// Stand-in for the Shanyan SDK auth-page config (not the real SDK): privacy text parts (empty by default) and layout flags.
package com.chuanglan.shanyan_sdk.privacy;

public class SdkConfig {
    private String privacyTextPrefix = "", privacyConnectorTwo = "", privacyConnectorThree = "", privacyConnectorFour = "";
    private String privacyTextSuffix = "", privacyNameTwo = "", privacyNameThree = "", privacyNameFour = "";
    private boolean privacyGravityLeft, privacyBracketsHidden;

    public String getPrivacyTextPrefix() { return privacyTextPrefix; }
    public void setPrivacyTextPrefix(String s) { privacyTextPrefix = s; }
    public String getPrivacyConnectorTwo() { return privacyConnectorTwo; }
    public void setPrivacyConnectorTwo(String s) { privacyConnectorTwo = s; }
    public String getPrivacyConnectorThree() { return privacyConnectorThree; }
    public void setPrivacyConnectorThree(String s) { privacyConnectorThree = s; }
    public String getPrivacyConnectorFour() { return privacyConnectorFour; }
    public void setPrivacyConnectorFour(String s) { privacyConnectorFour = s; }
    public String getPrivacyTextSuffix() { return privacyTextSuffix; }
    public void setPrivacyTextSuffix(String s) { privacyTextSuffix = s; }
    public String getPrivacyNameTwo() { return privacyNameTwo; }
    public void setPrivacyNameTwo(String s) { privacyNameTwo = s; }
    public String getPrivacyNameThree() { return privacyNameThree; }
    public void setPrivacyNameThree(String s) { privacyNameThree = s; }
    public String getPrivacyNameFour() { return privacyNameFour; }
    public void setPrivacyNameFour(String s) { privacyNameFour = s; }
    public boolean isPrivacyGravityLeft() { return privacyGravityLeft; }
    public void setPrivacyGravityLeft(boolean b) { privacyGravityLeft = b; }
    public boolean isPrivacyBracketsHidden() { return privacyBracketsHidden; }
    public void setPrivacyBracketsHidden(boolean b) { privacyBracketsHidden = b; }
}
