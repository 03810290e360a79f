// Stand-in for the Pangolin ad image (not the real SDK): size and URL of an ad picture; valid only with a URL and a size.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final int width, height;
    private final String imageUrl;

    TTImage(int width, int height, String imageUrl) {
        this.width = width;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty() && width > 0 && height > 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
