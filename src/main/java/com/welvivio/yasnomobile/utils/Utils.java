/*
 * Static helpers for formatting numbers and durations as text, stripping substrings, starting
 * receiver work and showing tooltip popups. The number formatters all go through
 * formatWithPattern, which fixes the separators. Both tooltip entry points build their content
 * with tooltipText, show it through createTooltip and attach a DismissListener to the returned
 * window.
 */
package com.welvivio.yasnomobile.utils;

import android.content.BroadcastReceiver;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.welvivio.yasnomobile.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class Utils {

    public static final String formatDecimal(Double d) {
        Intrinsics.checkNotNullParameter(d, "<this>");
        // "####.##" has no grouping and at most two fraction digits, and trailing zeros are
        // dropped: 3.14159 gives "3.14" and 2.0 gives "2".
        return formatWithPattern("####.##", d);
    }

    public static final String formatWithPattern(String pattern, Number d) {
        Intrinsics.checkNotNullParameter(d, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "format");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        // The locale supplies the other symbols, but grouping is forced to a space and the decimal
        // mark to '.', so 1234567 with "#,###" gives "1 234 567" whatever the locale's own
        // separators.
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        DecimalFormat formatter = new DecimalFormat(pattern, symbols);
        String s = formatter.format(d);
        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
        return s;
    }

    public static String formatInteger(Number value) {
        // The pattern has no fraction digits, so fractions are rounded away: 1234.6 gives "1 235".
        return formatWithPattern("#,###", value);
    }

    public static final String formatThousands(Number d) {
        Intrinsics.checkNotNullParameter(d, "<this>");
        // Swapping spaces for the non-breaking U+00A0 keeps the groups on one line when text
        // wraps; 12345.678 gives "12 345.68" with a non-breaking space.
        return StringsKt.replace(formatWithPattern("#,###.##", d), " ", "\u00A0", false);
    }

    // Splits a number of seconds into hours, minutes and seconds joined by ':'.
    public static String formatDuration(int duration) {
        TimeUnit[] units = new TimeUnit[]{TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS};
        // Example: 3725 gives hours 1 leaving 125, minutes 2 leaving 5, then seconds 5, so
        // "01:02:05"; hours are not capped, so 90000 gives "25:00:00".
        long remainingSeconds = duration;

        Iterable iterable = ArraysKt.asIterable(units);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (TimeUnit unit : (Iterable<TimeUnit>) iterable) {
            switch (unit) {
                case DAYS -> {
                    long days = TimeUnit.SECONDS.toDays(remainingSeconds);
                    remainingSeconds -= TimeUnit.DAYS.toSeconds(days);
                    arrayList.add(days);
                }
                case HOURS -> {
                    long hours = TimeUnit.SECONDS.toHours(remainingSeconds);
                    remainingSeconds -= TimeUnit.HOURS.toSeconds(hours);
                    arrayList.add(hours);
                }
                case MINUTES -> {
                    long minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds);
                    remainingSeconds -= TimeUnit.MINUTES.toSeconds(minutes);
                    arrayList.add(minutes);
                }
                case SECONDS -> arrayList.add(remainingSeconds);
                default -> throw new IllegalArgumentException("Unsupported time unit");
            }
        }
        // Limit -1 means no truncation, so the "..." marker never appears; each part is
        // zero-padded to two digits.
        return CollectionsKt.joinToString(arrayList, ":", "", "", -1, "...", (Function1<Object, CharSequence>) part -> String.format("%02d", part));
    }

    public static void launchGoAsync(BroadcastReceiver broadcastReceiver, Function2 block) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(broadcastReceiver, "<this>");
        Intrinsics.checkNotNullParameter(emptyCoroutineContext, "context");
        // Delegates to ReceiverUtilsKt with an empty coroutine context.
        ReceiverUtilsKt.launchGoAsync(broadcastReceiver, emptyCoroutineContext, block);
    }

    public static final String removeAll(String str, String... parts) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String result = str;
        for (String substr : parts) {
            // Parts are removed in order, so one removal can form a match for a later part:
            // "xaabby" with parts "ab", "ab" becomes "xaby", then "xy".
            result = StringsKt.replace(result, substr, "", false);
        }
        return result;
    }

    public static final void showRichTooltip(View view, SpannableString spannableString, Integer num, Function0 function0) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(spannableString, "text");
        // num, when given, is the screen x the tooltip centres on; function0 runs when the popup
        // is dismissed.
        createTooltip(view, num, tooltipText(spannableString)).setOnDismissListener(new DismissListener(function0, 1));
    }

    public static void showTooltip(View view, String str) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        createTooltip(view, null, tooltipText(str)).setOnDismissListener(new DismissListener(null, 0));
    }

    public static final PopupWindow createTooltip(View view, Integer num, Function1 function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        popupWindow.setOutsideTouchable(true);
        View toolTipView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_tooltip, null);
        View rootView = toolTipView.getRootView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
        function1.invoke(rootView);
        // UNSPECIFIED specs let the content take its natural size; the measured width is needed
        // below to centre the popup before it is shown.
        toolTipView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.setContentView(toolTipView);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        int[] viewPosition = new int[2];
        view.getLocationOnScreen(viewPosition);

        Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
        // Centres the tooltip on num or on the view's midpoint: a view at screen x 100 that is 200
        // wide, with a 120 px tooltip, gives 200 - 60 = 140.
        int xOffset = (num != null ? num.intValue() : viewPosition[0] + view.getWidth() / 2) - size.getWidth() / 2;
        // Once the view's height is added below, the popup's top edge sits at the view's bottom
        // edge.
        int yOffset = viewPosition[1];

        // 8388659 is Gravity.TOP | Gravity.START
        popupWindow.showAtLocation(view, 8388659, xOffset, yOffset + view.getHeight());
        return popupWindow;
    }

    /**
     * Puts text into the tooltip's text view (view_tooltip's textTooltip).
     */
    static Function1<View, Unit> tooltipText(CharSequence text) {
        return root -> {
            ((TextView) root.findViewById(R.id.textTooltip)).setText(text);
            return Unit.INSTANCE;
        };
    }
}
