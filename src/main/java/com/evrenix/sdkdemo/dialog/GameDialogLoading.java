package com.evrenix.sdkdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evrenix.cydfh.R;

/**
 * Full-screen loading image shown while the game starts; the game dismisses it (hideSplash).
 */
public class GameDialogLoading extends Dialog {
    private final ImageView imageView;

    public GameDialogLoading(Context context) {
        // Full-screen theme with no title bar, so the image covers the whole screen.
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Set at once so the dialog shows the placeholder even if setSrc is never called.
        imageView.setImageResource(R.drawable.loading_placeholder);
        setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the image at url; the placeholder shows until it arrives.
     */
    public void setSrc(String url) {
        // The placeholder is passed again because Glide clears the view's image when a load
        // starts.
        Glide.with(getContext()).load(url).placeholder(R.drawable.loading_placeholder).into(imageView);
    }
}
