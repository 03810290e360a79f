/*
 * Builds a privacy-consent sentence for a TextView, turns every 《…》 title in it into a clickable
 * link, and positions the view that holds it. setPrivacyText builds the text either from built-in
 * wording or from the prefix, connectors and suffix in the SDK config. It then attaches one
 * PrivacySpan to each bracketed title; each span keeps its own start offset plus all four titles
 * and URLs. When tapped, a span reads its title back out of the view's current text and matches it
 * against the four titles. It then reports the matching index through the global
 * PrivacyClickCallback and opens CTCCPrivacyProtocolActivity with that title's URL. layoutView
 * places the container with RelativeLayout rules taken from dp offsets.
 */
package com.chuanglan.shanyan_sdk.privacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkGlobals;
import com.chuanglan.shanyan_sdk.listener.PrivacyClickCallback;
import com.chuanglan.shanyan_sdk.utils.DensityUtils;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

public class PrivacySpan extends ClickableSpan {
    /**
     * Link colour that updateDrawState paints over the colour set by the superclass.
     */
    private int color;
    /**
     * Context used in onClick to build and start the protocol Activity intent.
     */
    private Context context;
    private String titleFour;
    private String titleOne;
    private String titleThree;
    private String titleTwo;
    private String urlFour;
    private String urlOne;
    private String urlThree;
    private String urlTwo;
    /**
     * Passed unchanged as the third argument of every onPrivacyClick call.
     */
    private String callbackTag;
    /**
     * Offset of this span's opening 《 in the text; onClick reads the title from the character
     * after it up to the next 》.
     */
    private int start;

    /**
     * Each span gets all four titles and URLs, not just its own, because it works out which title
     * it covers only at click time.
     */
    private PrivacySpan(Context context, int start, String titleOne, String titleTwo, String titleThree, String titleFour, String urlOne, String urlTwo, String urlThree, String urlFour, int color, String callbackTag) {
        this.context = context;
        this.start = start;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.urlOne = urlOne;
        this.urlTwo = urlTwo;
        this.urlThree = urlThree;
        this.urlFour = urlFour;
        this.color = color;
        this.callbackTag = callbackTag;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for non-negative dp: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    private static int dip2px(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    // -1 marks an unset offset: without a top offset the view is anchored to the bottom,
    // without a left offset it is centred horizontally.
    private static void layoutView(Context context, View view, float topDp, float bottomDp, float leftDp) {
        // The view must already have layout params; only their width and height are forced to
        // WRAP_CONTENT before they are copied into MarginLayoutParams.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        int topPx = dip2px(context, topDp);
        int bottomPx = dip2px(context, bottomDp);
        int leftPx = dip2px(context, leftDp);
        // Exactly one of these four branches runs and fixes the top or bottom margin that carries
        // into the RelativeLayout params; the left and right margins are overwritten below.
        if (leftDp == -1.0d && topDp == -1.0d) {
            marginLayoutParams.setMargins(0, 0, 0, bottomPx);
        } else if (leftDp != -1.0d && topDp == -1.0d) {
            marginLayoutParams.setMargins(leftPx, 0, 0, bottomPx);
        } else if (leftDp == -1.0d && topDp != -1.0d) {
            marginLayoutParams.setMargins(0, topPx, 0, 0);
        } else if (leftDp != -1.0d && topDp != -1.0d) {
            marginLayoutParams.setMargins(leftPx, topPx, 0, 0);
        }
        // The RelativeLayout params start from the margins set above; each case below then sets
        // the side margins and alignment rules and returns.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        // Left given, top unset: anchored bottom-left, with the left offset used as both the left
        // and the right margin, e.g. leftDp 30 gives 30 dp on each side.
        if (leftDp != -1.0d && topDp == -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.rightMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Left and top both given: anchored top-left, again with equal left and right margins.
        if (leftDp != -1.0d && topDp != -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.rightMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Top given, left unset: top-aligned and centred horizontally, with fixed 40 dp left and
        // 60 dp right margins.
        if (leftDp == -1.0d && topDp != -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, 40.0f);
            relativeParams.rightMargin = DensityUtils.dip2px(context, 60.0f);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Neither top nor left given: for topDp -1, bottomDp 20, leftDp -1 the view ends
        // bottom-aligned and centred, with a 20 dp bottom margin and 40/60 dp side margins.
        relativeParams.leftMargin = DensityUtils.dip2px(context, 40.0f);
        relativeParams.rightMargin = DensityUtils.dip2px(context, 60.0f);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(relativeParams);
    }

    /**
     * Titles two to four are cumulative: an empty titleTwo also drops titles three and four, and
     * an empty titleThree drops four. The int offsets are dp values where -1 means unset, and they
     * are widened to float for layoutView.
     */
    public static void setPrivacyText(Context context, TextView textView, String titleOne, String titleTwo, String titleThree, String titleFour, String urlOne, String urlTwo, String urlThree, String urlFour, int linkColor, int textColor, View privacyLayout, int topOffset, int bottomOffset, int leftOffset, String callbackTag) {
        String appName = DeviceUtils.getAppName(context);
        SdkConfig config = SdkInstance.getInstance(context).getConfig();
        String privacyText = "";
        // The built-in wording is used only when StringUtils reports all five configurable pieces
        // empty; if any one is set, all five come from the config.
        if (StringUtils.isEmpty(config.getPrivacyTextPrefix()) && StringUtils.isEmpty(config.getPrivacyConnectorTwo()) && StringUtils.isEmpty(config.getPrivacyConnectorThree()) && StringUtils.isEmpty(config.getPrivacyConnectorFour()) && StringUtils.isEmpty(config.getPrivacyTextSuffix())) {
            StringBuilder sb = new StringBuilder();
            sb.append("同意《");
            sb.append(titleOne);
            sb.append("》");
            sb.append(StringUtils.isNotEmpty(titleTwo) ? "和《" + titleTwo + "》" : "");
            sb.append((StringUtils.isNotEmpty(titleTwo) && StringUtils.isNotEmpty(titleThree)) ? "、《" + titleThree + "》" : "");
            // privacyText briefly holds only the fourth title's segment; the full sentence
            // replaces it once the parts are joined.
            if (StringUtils.isNotEmpty(titleTwo) && StringUtils.isNotEmpty(titleThree) && StringUtils.isNotEmpty(titleFour)) {
                privacyText = "、《" + titleFour + "》";
            }
            sb.append(privacyText);
            sb.append("并授权");
            sb.append(appName);
            sb.append("获取本机号码");
            privacyText = sb.toString();
        } else {
            // Custom wording uses the same rules for which titles appear, only swapping in the
            // configured connectors, prefix and suffix; titleOne is always wrapped in 《》, even
            // when it is empty.
            String partTwo = StringUtils.isNotEmpty(titleTwo) ? config.getPrivacyConnectorTwo() + "《" + titleTwo + "》" : "";
            String partThree = (StringUtils.isNotEmpty(titleTwo) && StringUtils.isNotEmpty(titleThree)) ? config.getPrivacyConnectorThree() + "《" + titleThree + "》" : "";
            if (StringUtils.isNotEmpty(titleTwo) && StringUtils.isNotEmpty(titleThree) && StringUtils.isNotEmpty(titleFour)) {
                privacyText = config.getPrivacyConnectorFour() + "《" + titleFour + "》";
            }
            privacyText = config.getPrivacyTextPrefix() + "《" + titleOne + "》" + partTwo + partThree + privacyText + config.getPrivacyTextSuffix();
        }
        // With no 《 the text is shown plain, and the span, layout, colour and gravity steps below
        // are all skipped.
        if (!privacyText.contains("《")) {
            textView.setText(privacyText);
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(privacyText);
        int searchFrom = 0;
        // Walks the text left to right, one 《…》 pair per pass: for "X《AB》", openIndex is 1, the 》
        // is at 4, searchFrom becomes 5 and the span covers [1, 5); the next search from 5 finds
        // no 《 and the loop stops.
        while (privacyText.indexOf("《", searchFrom) != -1) {
            int openIndex = privacyText.indexOf("《", searchFrom);
            // If no closing 》 follows, indexOf gives -1 and searchFrom becomes 0, not above
            // openIndex: no span is set and the search ends.
            searchFrom = privacyText.indexOf("》", openIndex) + 1;
            if (searchFrom > openIndex) {
                // Every 《…》 gets its own span with its start offset, so onClick can read back the
                // title it covers. The range runs from 《 up to and including 》.
                spannableStringBuilder.setSpan(new PrivacySpan(context, openIndex, titleOne, titleTwo, titleThree, titleFour, urlOne, urlTwo, urlThree, urlFour, linkColor, callbackTag), openIndex, searchFrom, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        // The container is positioned only on this linked-text path; layoutView gives
        // privacyLayout RelativeLayout params.
        layoutView(context, privacyLayout, topOffset, bottomOffset, leftOffset);
        // LinkMovementMethod is what passes taps on the text to the spans' onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTextColor(textColor);
        // A transparent highlight, so a tapped link shows no background flash.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setGravity(config.isPrivacyGravityLeft() ? Gravity.LEFT : Gravity.CENTER);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Relies on the view still showing the text this span was set on: start must point at a 《 with
     * a 》 after it, or the substring bounds no longer frame the title.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Takes the characters between this span's 《 and the next 》: in "X《AB》" with start 1
            // this is substring(2, 4), which is "AB".
            String clickedTitle = text.substring(this.start + 1, text.indexOf("》", this.start));
            // Titles are tried in order one to four and the first equal one wins, so two titles
            // with the same text both open the earlier one's URL; a title that matches none does
            // nothing.
            if (clickedTitle.equals(this.titleOne)) {
                // The global listener is read once into a local, so the null check and the call
                // use the same value; it is notified with the 0-based index before the Activity
                // starts.
                PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                if (callback != null) {
                    callback.onPrivacyClick(0, this.titleOne + "", this.callbackTag);
                }
                Intent intent = new Intent(this.context, CTCCPrivacyProtocolActivity.class);
                intent.putExtra("url", this.urlOne);
                intent.putExtra("title", this.titleOne);
                // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            if (clickedTitle.equals(this.titleTwo)) {
                PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                if (callback != null) {
                    callback.onPrivacyClick(1, this.titleTwo + "", this.callbackTag);
                }
                Intent intent = new Intent(this.context, CTCCPrivacyProtocolActivity.class);
                intent.putExtra("url", this.urlTwo);
                intent.putExtra("title", this.titleTwo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            if (clickedTitle.equals(this.titleThree)) {
                PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                if (callback != null) {
                    callback.onPrivacyClick(2, this.titleThree + "", this.callbackTag);
                }
                Intent intent = new Intent(this.context, CTCCPrivacyProtocolActivity.class);
                intent.putExtra("url", this.urlThree);
                intent.putExtra("title", this.titleThree);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            if (clickedTitle.equals(this.titleFour)) {
                PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                if (callback != null) {
                    callback.onPrivacyClick(3, this.titleFour + "", this.callbackTag);
                }
                Intent intent = new Intent(this.context, CTCCPrivacyProtocolActivity.class);
                intent.putExtra("url", this.urlFour);
                intent.putExtra("title", this.titleFour);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            }
        }
    }

    /**
     * The superclass sets the paint's link colour and underline; these are then replaced by this
     * span's own colour, with no underline and no shadow.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
