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

import kotlin.collections.p_2;
import kotlin.collections.q_2;
import kotlin.collections.u_2;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.x0_2;

import oa.y0_2;

public abstract class Utils {

    /**
     * For example, 1234.567 gives "1234.57". The pattern has no grouping, so no separator appears.
     */
    public static final String formatDecimal(Double d) {
        y0_2.s(d, "<this>");
        return formatWithPattern("####.##", d);
    }

    public static final String formatWithPattern(String pattern, Number d) {
        y0_2.s(d, "<this>");
        y0_2.s(pattern, "format");
        // Only the grouping and decimal separators are fixed. Other symbols, such as the minus
        // sign, still follow the default locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        DecimalFormat formatter = new DecimalFormat(pattern, symbols);
        String s = formatter.format(d);
        y0_2.q(s, "format(...)");
        return s;
    }

    /**
     * For example, 1234567 gives "1 234 567" with plain spaces, and any fraction is rounded off.
     */
    public static String formatInteger(Number value) {
        return formatWithPattern("#,###", value);
    }

    public static final String formatThousands(Number d) {
        y0_2.s(d, "<this>");
        // For example, 1234.5 formats as "1 234.5" here, and the only spaces in that text are
        // grouping separators.
        return kotlin.text.n_2.g1(formatWithPattern("#,###.##", d), " ", "\u00A0");
    }

    // Splits a number of seconds into hours, minutes and seconds joined by ':'.
    public static String formatDuration(int duration) {
        // Units must stay largest first, because each case subtracts what it consumed and leaves
        // the rest to the next unit.
        TimeUnit[] units = new TimeUnit[]{TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS};
        // For example, 3725 gives parts 1, 2 and 5, and hours are not capped at 24. Negative input
        // gives negative parts, since TimeUnit truncates toward zero.
        long remainingSeconds = duration;

        Iterable iterable = p_2.m1(units);
        ArrayList arrayList = new ArrayList(q_2.w0(iterable, 10));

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
        return u_2.Q0(arrayList, ":", null, null, NumberFormattingUtilsKt$formatAsTime$1.INSTANCE, 30);
    }

    public static void launchGoAsync(BroadcastReceiver broadcastReceiver, td.e_2 block) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        y0_2.s(broadcastReceiver, "<this>");
        y0_2.s(emptyCoroutineContext, "context");
        // goAsync must be called while onReceive runs. The PendingResult handed to the coroutine
        // keeps the broadcast active until finish() is called on it.
        final BroadcastReceiver.PendingResult pendingResult = broadcastReceiver.goAsync();
        y0_2.Q(x0_2.c, emptyCoroutineContext, null, new ReceiverUtilsKt$goAsync$1(block, pendingResult, null), 2);
    }

    public static final String removeAll(String str, String... parts) {
        y0_2.s(str, "<this>");
        String result = str;
        // Removals apply in the given order, each to the result so far. With no parts, the input
        // comes back unchanged.
        for (String substr : parts) {
            result = kotlin.text.n_2.g1(result, substr, "");
        }
        return result;
    }

    public static final void showRichTooltip(View view, SpannableString spannableString, Integer num, td.a_2 function0) {
        y0_2.s(view, "<this>");
        y0_2.s(spannableString, "text");
        // function0 runs when the tooltip is dismissed, and num, when given, is the screen x the
        // tooltip centres on.
        createTooltip(view, num, new TooltipUtilsKt$showDefaultTooltip$1(spannableString)).setOnDismissListener(new DismissListener(function0, 1));
    }

    public static void showTooltip(View view, String str) {
        y0_2.s(view, "<this>");
        createTooltip(view, null, new TooltipUtilsKt$showDefaultTooltip$3(str)).setOnDismissListener(new DismissListener(null, 0));
    }

    public static final PopupWindow createTooltip(View view, Integer num, td.c_2 function1) {
        y0_2.s(view, "<this>");
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        // Touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        View toolTipView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_tooltip, null);
        View rootView = toolTipView.getRootView();
        y0_2.q(rootView, "getRootView(...)");
        // Content is filled in before measuring so the measured size matches what is shown.
        function1.invoke(rootView);
        // UNSPECIFIED lets the tooltip take its natural size, and the width is needed to centre
        // it.
        toolTipView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.setContentView(toolTipView);
        // The background is transparent, so only the tooltip layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        int[] viewPosition = new int[2];
        view.getLocationOnScreen(viewPosition);

        Size size = new Size(popupWindow.getContentView().getMeasuredWidth(), popupWindow.getContentView().getMeasuredHeight());
        // For example, a view at x=100 and 200 wide with an 80-wide tooltip gives centre 200, so x
        // is 160.
        int xOffset = (num != null ? num.intValue() : viewPosition[0] + view.getWidth() / 2) - size.getWidth() / 2;
        // The view height is added when showing, which places the tooltip just below the view.
        int yOffset = viewPosition[1];

        // 8388659 is Gravity.TOP | Gravity.START
        popupWindow.showAtLocation(view, 8388659, xOffset, yOffset + view.getHeight());
        return popupWindow;
    }
}
