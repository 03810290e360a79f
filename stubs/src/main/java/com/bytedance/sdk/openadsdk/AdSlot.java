// Stand-in for the Pangolin ad slot (not the real SDK): the request parameters of one ad load.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId = "";
    private boolean supportDeepLink;
    private int imgAcceptedWidth, imgAcceptedHeight, adCount = 1, nativeAdType, rewardAmount, orientation;
    private float expressViewAcceptedWidth, expressViewAcceptedHeight;
    private String rewardName = "", userID = "", mediaExtra = "";

    private AdSlot() {
    }

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return imgAcceptedWidth; }
    public int getImgAcceptedHeight() { return imgAcceptedHeight; }
    public float getExpressViewAcceptedWidth() { return expressViewAcceptedWidth; }
    public float getExpressViewAcceptedHeight() { return expressViewAcceptedHeight; }
    public int getAdCount() { return adCount; }
    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId == null ? "" : codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { slot.supportDeepLink = support; return this; }
        public Builder setImageAcceptedSize(int width, int height) { slot.imgAcceptedWidth = width; slot.imgAcceptedHeight = height; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressViewAcceptedWidth = width; slot.expressViewAcceptedHeight = height; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setNativeAdType(int type) { slot.nativeAdType = type; return this; }
        public Builder setRewardName(String name) { slot.rewardName = name == null ? "" : name; return this; }
        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }
        public Builder setUserID(String userID) { slot.userID = userID; return this; }
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder setMediaExtra(String extra) { slot.mediaExtra = extra; return this; }

        public AdSlot build() {
            return slot;
        }
    }
}
