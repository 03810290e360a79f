/*
 * Builds the same kind of consent sentence as PrivacySpan but attaches one fixed ClickableSpan per
 * title by position, instead of matching titles at click time. setPrivacyText chooses built-in or
 * configured prefix, connectors and suffix, and adds or omits 《》 marks depending on the config.
 * Names two to four in the text come from the config, each independently of the others. It then
 * searches the text for each title parameter in turn, each search starting after the previous
 * title. Each match gets an anonymous span that reports its index to the global
 * PrivacyClickCallback and opens CTCCPrivacyProtocolActivity. The text, the builder and the three
 * title segments live in static fields shared by every call.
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

public class PrivacyTextBuilder {
    /**
     * Static, so each call overwrites the text and segments left by the previous call; the span
     * offset arithmetic below reads these fields back.
     */
    private static String fullText;
    private static SpannableStringBuilder spannable;
    /**
     * Holds connector two plus the second configured name, or is empty when that name is unset;
     * titlePartTwo and titlePartThree do the same for the third and fourth names.
     */
    private static String titlePartOne;
    private static String titlePartThree;
    private static String titlePartTwo;
    private int color;
    private int end;
    private Context mcontext;
    private String protocolFour;
    private String protocolOne;
    private String protocolThree;
    private String protocolTwo;
    private String separator;
    private int start;
    private String urlFour;
    private String urlOne;
    private String urlThree;
    private String urlTwo;

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.
     */
    private static int dip2px(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    // -1 marks an unset offset: without a top offset the view is anchored to the bottom,
    // without a left offset it is centred horizontally.
    private static void layoutView(Context context, View view, float topDp, float bottomDp, float leftDp) {
        // Requires existing layout params on the view; width and height become WRAP_CONTENT before
        // the margins are derived.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        int topPx = dip2px(context, topDp);
        int bottomPx = dip2px(context, bottomDp);
        int leftPx = dip2px(context, leftDp);
        // One of these four branches always runs and sets the top or bottom margin that the
        // RelativeLayout params keep; left and right are reset for each case below.
        if (leftDp == -1.0d && topDp == -1.0d) {
            marginLayoutParams.setMargins(0, 0, 0, bottomPx);
        } else if (leftDp != -1.0d && topDp == -1.0d) {
            marginLayoutParams.setMargins(leftPx, 0, 0, bottomPx);
        } else if (leftDp == -1.0d && topDp != -1.0d) {
            marginLayoutParams.setMargins(0, topPx, 0, 0);
        } else if (leftDp != -1.0d && topDp != -1.0d) {
            marginLayoutParams.setMargins(leftPx, topPx, 0, 0);
        }
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        // Left given: the left offset is used for both side margins and the view is held to the
        // parent's left edge, at the bottom because top is unset.
        if (leftDp != -1.0d && topDp == -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.rightMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Left and top given: aligned to the parent's top-left corner with equal side margins.
        if (leftDp != -1.0d && topDp != -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.rightMargin = DensityUtils.dip2px(context, leftDp);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Only top given: top-aligned and centred between fixed 40 dp left and 60 dp right
        // margins.
        if (leftDp == -1.0d && topDp != -1.0d) {
            relativeParams.leftMargin = DensityUtils.dip2px(context, 40.0f);
            relativeParams.rightMargin = DensityUtils.dip2px(context, 60.0f);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(relativeParams);
            return;
        }
        // Neither given: bottom-aligned and centred with the same fixed 40/60 dp side margins,
        // e.g. bottomDp 24 gives a 24 dp bottom margin.
        relativeParams.leftMargin = DensityUtils.dip2px(context, 40.0f);
        relativeParams.rightMargin = DensityUtils.dip2px(context, 60.0f);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.setLayoutParams(relativeParams);
    }

    /**
     * The text shows names two to four from the config, but spans are placed by searching for
     * titleTwo to titleFour. Each of these parameters must therefore equal the configured name
     * shown. Only titleOne comes from the parameter in both roles. Calls share the static builder
     * and segments.
     */
    public static void setPrivacyText(final Context context, TextView textView, final String titleOne, final String titleTwo, final String titleThree, final String titleFour, final String urlOne, final String urlTwo, final String urlThree, final String urlFour, final int linkColor, int textColor, View privacyLayout, int topOffset, int bottomOffset, int leftOffset, final String callbackTag) {
        try {
            SdkConfig config = SdkInstance.getInstance(context).getConfig();
            String appName = DeviceUtils.getAppName(context);
            // connectorThree starts with the enumeration mark because the default branch keeps it,
            // while the custom branch overwrites it.
            String connectorThree = "、";
            String connectorTwo;
            String prefix;
            String suffix;
            String connectorFour;
            // Built-in wording applies only when all five configurable pieces are empty; otherwise
            // every piece, even an empty one, comes from the config.
            if (StringUtils.isEmpty(config.getPrivacyTextPrefix()) && StringUtils.isEmpty(config.getPrivacyConnectorTwo()) && StringUtils.isEmpty(config.getPrivacyConnectorThree()) && StringUtils.isEmpty(config.getPrivacyConnectorFour()) && StringUtils.isEmpty(config.getPrivacyTextSuffix())) {
                connectorTwo = "和";
                prefix = "同意";
                suffix = "并授权" + appName + "获取本机号码";
                connectorFour = "、";
            } else {
                connectorTwo = config.getPrivacyConnectorTwo();
                connectorThree = config.getPrivacyConnectorThree();
                connectorFour = config.getPrivacyConnectorFour();
                prefix = config.getPrivacyTextPrefix();
                suffix = config.getPrivacyTextSuffix();
            }
            // Each configured name appears with its connector whenever it is non-empty,
            // independently of the others, so name three can show without name two.
            if (!config.isPrivacyBracketsHidden()) {
                if (StringUtils.isNotEmpty(config.getPrivacyNameTwo())) {
                    titlePartOne = connectorTwo + "《" + config.getPrivacyNameTwo() + "》";
                } else {
                    titlePartOne = "";
                }
                if (StringUtils.isNotEmpty(config.getPrivacyNameThree())) {
                    titlePartTwo = connectorThree + "《" + config.getPrivacyNameThree() + "》";
                } else {
                    titlePartTwo = "";
                }
                if (StringUtils.isNotEmpty(config.getPrivacyNameFour())) {
                    titlePartThree = connectorFour + "《" + config.getPrivacyNameFour() + "》";
                } else {
                    titlePartThree = "";
                }
                // With only titleOne "AB" set, fullText is just the prefix, then 《AB》, then the
                // suffix, since all three segments are empty.
                fullText = prefix + "《" + titleOne + "》" + titlePartOne + titlePartTwo + titlePartThree + suffix;
            } else {
                if (StringUtils.isNotEmpty(config.getPrivacyNameTwo())) {
                    titlePartOne = connectorTwo + config.getPrivacyNameTwo();
                } else {
                    titlePartOne = "";
                }
                if (StringUtils.isNotEmpty(config.getPrivacyNameThree())) {
                    titlePartTwo = connectorThree + config.getPrivacyNameThree();
                } else {
                    titlePartTwo = "";
                }
                if (StringUtils.isNotEmpty(config.getPrivacyNameFour())) {
                    titlePartThree = connectorFour + config.getPrivacyNameFour();
                } else {
                    titlePartThree = "";
                }
                // Without brackets the titles sit directly between the connectors, so the spans
                // below use exact offsets with no -1 or +2 adjustment.
                fullText = prefix + titleOne + titlePartOne + titlePartTwo + titlePartThree + suffix;
            }
            // The static builder is rebuilt here on every call and emptied again in finally.
            spannable = new SpannableStringBuilder();
            spannable.append(fullText);
            // Each anonymous span is tied to one index, URL and title captured from the final
            // parameters; only its position in the text decides which span a tap reaches.
            ClickableSpan spanOne = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The global listener is read once into a local so the null check and the call
                    // see the same value; this span reports 0, and the other spans report 1, 2 and
                    // 3.
                    PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                    if (callback != null) {
                        callback.onPrivacyClick(0, titleOne + "", callbackTag);
                    }
                    Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                    intent.putExtra("url", urlOne);
                    intent.putExtra("title", titleOne);
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                // No super call: the paint gets only this link colour, with underline and shadow
                // removed.
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(linkColor);
                    textPaint.clearShadowLayer();
                }
            };
            ClickableSpan spanTwo = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                    if (callback != null) {
                        callback.onPrivacyClick(1, titleTwo + "", callbackTag);
                    }
                    Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                    intent.putExtra("url", urlTwo);
                    intent.putExtra("title", titleTwo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(linkColor);
                    textPaint.clearShadowLayer();
                }
            };
            ClickableSpan spanThree = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                    if (callback != null) {
                        callback.onPrivacyClick(2, titleThree + "", callbackTag);
                    }
                    Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                    intent.putExtra("url", urlThree);
                    intent.putExtra("title", titleThree);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(linkColor);
                    textPaint.clearShadowLayer();
                }
            };
            ClickableSpan spanFour = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PrivacyClickCallback callback = SdkGlobals.privacyClickCallback;
                    if (callback != null) {
                        callback.onPrivacyClick(3, titleFour + "", callbackTag);
                    }
                    Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                    intent.putExtra("url", urlFour);
                    intent.putExtra("title", titleFour);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                    textPaint.setColor(linkColor);
                    textPaint.clearShadowLayer();
                }
            };
            if (!config.isPrivacyBracketsHidden()) {
                // spans include the surrounding 《》 marks
                int startOne = fullText.indexOf(titleOne) - 1;
                // Exclusive at both ends, so text typed at either edge is not made part of the link.
                spannable.setSpan(spanOne, startOne, titleOne.length() + startOne + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int startTwo;
                // Only a shown name two gets a span; otherwise startTwo is 0 so the next search
                // still has a base.
                if (titlePartOne != null && titlePartOne.length() > 0) {
                    // Searching from startOne + titleOne.length() skips most of title one, so an
                    // earlier copy of the titleTwo text in the prefix or in title one is not
                    // matched.
                    startTwo = fullText.indexOf(titleTwo, startOne + titleOne.length()) - 1;
                    spannable.setSpan(spanTwo, startTwo, titleTwo.length() + startTwo + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    startTwo = 0;
                }
                int startThree;
                if (titlePartTwo != null && titlePartTwo.length() > 0) {
                    // startTwo + titlePartOne.length() - connectorTwo.length() equals startTwo +
                    // titleTwo's length + 2, just past title two's 》. With no name two it is 0
                    // minus the connector length, a negative start that String.indexOf treats as
                    // 0.
                    startThree = fullText.indexOf(titleThree, startTwo + titlePartOne.length() - connectorTwo.length()) - 1;
                    spannable.setSpan(spanThree, startThree, titleThree.length() + startThree + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    startThree = 0;
                }
                if (titlePartThree != null && titlePartThree.length() > 0) {
                    // Same offset rule using titlePartTwo and connectorThree: the search begins
                    // just past title three's 》, or at the start of the text when name three is
                    // absent.
                    int startFour = fullText.indexOf(titleFour, startThree + titlePartTwo.length() - connectorThree.length()) - 1;
                    spannable.setSpan(spanFour, startFour, titleFour.length() + startFour + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // Without brackets the span covers exactly the title text: prefix "Read " and
                // titleOne "Terms" give the range [5, 10).
                int startOne = fullText.indexOf(titleOne);
                spannable.setSpan(spanOne, startOne, titleOne.length() + startOne, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int startTwo;
                if (titlePartOne != null && titlePartOne.length() > 0) {
                    // Each search begins right after the previous title's text, so repeated
                    // wording earlier in the sentence is skipped.
                    startTwo = fullText.indexOf(titleTwo, startOne + titleOne.length());
                    spannable.setSpan(spanTwo, startTwo, titleTwo.length() + startTwo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    startTwo = 0;
                }
                int startThree;
                if (titlePartTwo != null && titlePartTwo.length() > 0) {
                    // When name two is absent startTwo is 0, so this search begins at titleTwo's
                    // length rather than after a real title.
                    startThree = fullText.indexOf(titleThree, startTwo + titleTwo.length());
                    spannable.setSpan(spanThree, startThree, titleThree.length() + startThree, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    startThree = 0;
                }
                if (titlePartThree != null && titlePartThree.length() > 0) {
                    int startFour = fullText.indexOf(titleFour, startThree + titleThree.length());
                    spannable.setSpan(spanFour, startFour, titleFour.length() + startFour, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Reached only when every span was set without an exception.
            layoutView(context, privacyLayout, topOffset, bottomOffset, leftOffset);
            // LinkMovementMethod passes taps on the text to the spans' onClick; the transparent
            // highlight below hides the pressed background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextColor(textColor);
            textView.setHighlightColor(Color.TRANSPARENT);
            if (config.isPrivacyGravityLeft()) {
                textView.setGravity(Gravity.LEFT);
            } else {
                textView.setGravity(Gravity.CENTER);
            }
            textView.setText(spannable);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after setText as well as after a failure, emptying the static builder's text
            // and spans before the next call.
            spannable.clear();
            spannable.clearSpans();
        }
    }
}
