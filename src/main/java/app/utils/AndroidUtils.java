package app.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Text helpers of the tariff description lists.
 */
public final class AndroidUtils {

    private static final String BOLD_MARK = "**";

    /**
     * Fills the rectangle from topLeft to bottomRight with corners of the given radius; the
     * bottom corners are rounded only when roundBottom is set, the top ones only when roundTop is.
     */
    public static void drawRoundRect(android.graphics.Canvas canvas, com.welvivio.yasnomobile.utils.FloatPoint topLeft,
            com.welvivio.yasnomobile.utils.FloatPoint bottomRight, boolean roundBottom, boolean roundTop, float radius,
            android.graphics.Paint paint) {
        android.graphics.RectF rect = new android.graphics.RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float middle = rect.centerY();
        if (!roundTop) {
            canvas.drawRect(rect.left, rect.top, rect.right, Math.max(middle, rect.top), paint);
        }
        if (!roundBottom) {
            canvas.drawRect(rect.left, Math.min(middle, rect.bottom), rect.right, rect.bottom, paint);
        }
    }

    private AndroidUtils() {
    }

    /** Sets the card payment module up before a screen starts a card flow in it. */
    public static void configureVelvetecSdk(android.content.Context context) {
        sdk.ConfigurePortmoneSdkKt.configurePortmoneSdk(context);
    }

    /**
     * The parts that are neither null nor empty, joined with ", " (see utils.joinNonEmpty).
     */
    public static String joinNonEmpty(String... parts) {
        return utils.TextJoinKt.joinNonEmpty(parts);
    }

    /**
     * Shows the parts of markDown enclosed in "**" pairs in bold and drops the markers; a marker
     * without its closing pair stays as plain text. For example, "a **b** c" gives "a b c" with
     * "b" bold.
     */
    public static CharSequence applyBoldMarkup(String markDown) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        while (index < markDown.length()) {
            int open = markDown.indexOf(BOLD_MARK, index);
            int close = open < 0 ? -1 : markDown.indexOf(BOLD_MARK, open + BOLD_MARK.length());
            if (close < 0) {
                builder.append(markDown.substring(index));
                break;
            }
            builder.append(markDown, index, open);
            int start = builder.length();
            builder.append(markDown, open + BOLD_MARK.length(), close);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = close + BOLD_MARK.length();
        }
        return builder;
    }
}
