// Stand-in for the Pangolin ad SDK view helper (not the real SDK): the plain view every stand-in ad shows.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final class AdViews {
    private AdViews() {
    }

    static TextView plain(Context context, AdSlot slot) {
        TextView v = new TextView(context);
        v.setText("AD " + slot.getCodeId());
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        v.setGravity(Gravity.CENTER);
        v.setPadding(24, 24, 24, 24);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    static void detach(android.view.View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
