/*
 * Holds one bar of the period statistic chart: its left and top coordinates, its width, its
 * position index and the month data, plus the front view whose context supplies styles and theme
 * colours. The two append methods add styled text to a caller's SpannableStringBuilder. They
 * differ only in the text appearance they apply, and both colour the text with the theme's
 * colorSurface.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import theme.ThemeColorsKt;

import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticMonthColumn {
   public final float barLeft;
   public final float barTop;
   public final float barWidth;
   public final YasnoPeriodStatisticFrontView frontView;
   public final StatisticMonth month;
   public final int index;

   /**
    * Only data is null-checked; a null view is accepted here but makes both append methods throw
    * when they read its context.
    */
   public StatisticMonthColumn(YasnoPeriodStatisticFrontView view, float barLeft, float barTop, float barWidth, int index, StatisticMonth data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.frontView = view;
      this.barLeft = barLeft;
      this.barTop = barTop;
      this.barWidth = barWidth;
      this.index = index;
      this.month = data;
   }

   public final void appendSecondary(SpannableStringBuilder builder, String text) {
      Object[] spans = new Object[2];
      spans[0] = new TextAppearanceSpan(this.frontView.getContext(), R.style.YasnoTextAppearance_Secondary_Bold);
      Context context = this.frontView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      spans[1] = new ForegroundColorSpan(ThemeColorsKt.getThemeColor(context, R.attr.colorSurface));
      // Taking the length before appending limits the spans to the new text: with "Jan " already
      // in the builder, appending "120" styles only positions 4 to 7 and leaves earlier text
      // unchanged.
      int start = builder.length();
      builder.append((CharSequence)text);
      int count = spans.length;

      // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      for(int i = 0; i < count; ++i) {
         builder.setSpan(spans[i], start, builder.length(), 17);
      }

   }

   public final void appendSmall(SpannableStringBuilder builder, String text) {
      Object[] spans = new Object[2];
      spans[0] = new TextAppearanceSpan(this.frontView.getContext(), R.style.YasnoTextAppearance_Small);
      Context context = this.frontView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      spans[1] = new ForegroundColorSpan(ThemeColorsKt.getThemeColor(context, R.attr.colorSurface));
      int start = builder.length();
      builder.append((CharSequence)text);
      int count = spans.length;

      for(int i = 0; i < count; ++i) {
         builder.setSpan(spans[i], start, builder.length(), 17);
      }

   }
}
