// Stand-in for the Umeng share image (not the real SDK): a bitmap with its compression settings.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        String size = bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight();
        return "UMImage[" + size + " " + compressStyle + " " + compressFormat + "]";
    }

    public enum CompressStyle {
        SCALE, QUALITY
    }
}
