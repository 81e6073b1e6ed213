/*
 * Binds the consumption statistics screen: a CoordinatorLayout holding the app bar, tabs, pager,
 * period and last-month statistic views, summary values, and empty, error and footer sections.
 * bind looks each of these views up with find and passes them to the constructor. The constructor
 * stores them and then looks up a further group of last-month, yasnolov, zone and period views
 * itself, so both paths depend on find and on those ids being present under the root. Any missing
 * id ends in a NullPointerException that names it, and no binding is returned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoCircleView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoB2BLastMonthStatisticView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoB2CLastMonthStatisticView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.period.YasnoPeriodStatisticView;
import com.welvivio.yasnomobile.ui.coordinator.YasnoBottomSheetScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

public final class MainStatisticsBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final YasnoB2BLastMonthStatisticView b2bStatisticCurrent;

  public final YasnoB2BLastMonthStatisticView b2bStatisticPrevious;

  public final YasnoB2CLastMonthStatisticView b2cStatisticCurrent;

  public final YasnoB2CLastMonthStatisticView b2cStatisticPrevious;

  public final Button actionButton;

  public final ConstraintLayout cardConsumption;

  public final ConstraintLayout cardLastMonth;

  public final ConstraintLayout cardPeriod;

  public final ConstraintLayout cardSummary;

  public final YasnoCircleView circleProgress;

  public final YasnoCircleView circleSecondary;

  /**
   * Holds the root passed to the constructor under this name; getRoot returns it, and no separate
   * rootView field exists.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout contentLayout;

  public final View dividerBottom;

  public final View dividerTop;

  public final ConstraintLayout layoutEmpty;

  public final ConstraintLayout layoutError;

  public final ConstraintLayout layoutFooter;

  public final LinearLayout filterLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout legendLayout;

  public final LinearLayout secondaryLayout;

  public final LinearLayout tabsContainer;

  public final YasnoBottomSheetScrollView bottomSheetScroll;

  public final NestedScrollView nestedScroll;

  public final Button retryButton;

  public final TextView labelAverage;

  public final TextView labelFooterEnd;

  public final TextView labelFooterStart;

  public final TextView labelMaximum;

  public final TextView labelMinimum;

  public final TextView labelNote;

  public final TextView labelPeakHour;

  public final TextView labelPeriodEnd;

  public final TextView labelPeriodStart;

  public final TextView labelPercent;

  public final TextView labelTariff;

  public final TextView titleText;

  public final TextView valueAverage;

  public final TextView valueMaximum;

  public final TextView valueMinimum;

  public final TextView valuePeakHour;

  public final TextView valueTotalConsumed;

  public final TextView valueTotalCost;

  public final ViewPager2 viewPager;

  public final YasnoPeriodStatisticView periodStatistic;

  public final TabLayout tabLayoutPrimary;

  public final TabLayout tabLayoutSecondary;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  // The last-month, yasnolov, zone and period-legend views that StatisticsFragmentCollector renders;
  // looked up by id in the constructor.
  public final TextView textLastMonthStatisticTitle;

  public final LinearLayout b2cLastMonth;

  public final LinearLayout b2bLastMonth;

  public final View lastMonthSpacer;

  public final LinearLayout periodAllLayout;

  public final ConstraintLayout oneZoneMeterCard;

  public final ConstraintLayout twoZoneMeterCard;

  public final ConstraintLayout yasnolovCard;

  public final TextView textYasnolovTitle;

  public final LinearLayout yasnolovGraphicLayout;

  public final TextView textPeriod;

  public final TextView totalStatisticClarification;

  public final View viewHalfPeriod;

  public final TextView titleHalfPeriod;

  public final TextView textFirstZoneTitle;

  public final TextView textTwoZoneCompare;

  public final TextView textTwoZoneSavings;

  /**
   * Stores each passed view, then calls find on rootView for the extra views. A direct call with
   * views found elsewhere therefore still needs rootView to contain those extra ids. The first one
   * missing throws NullPointerException before the object is returned.
   */
  public MainStatisticsBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, LinearLayout headerLayout,
      YasnoB2BLastMonthStatisticView b2bStatisticCurrent,
      YasnoB2BLastMonthStatisticView b2bStatisticPrevious,
      LinearLayout secondaryLayout,
      YasnoB2CLastMonthStatisticView b2cStatisticCurrent,
      YasnoB2CLastMonthStatisticView b2cStatisticPrevious,
      YasnoBottomSheetScrollView bottomSheetScroll, Button actionButton,
      NestedScrollView nestedScroll, ConstraintLayout contentLayout,
      LinearLayout filterLayout, ViewPager2 viewPager,
      ImageView imageLeft, ImageView imageRight,
      ConstraintLayout cardConsumption, ConstraintLayout cardPeriod,
      LinearLayout legendLayout, LinearLayout tabsContainer,
      TextView titleText, YasnoPeriodStatisticView periodStatistic,
      ConstraintLayout cardLastMonth, ConstraintLayout cardSummary,
      TabLayout tabLayoutPrimary, TabLayout tabLayoutSecondary,
      TextView labelPeriodStart, TextView labelPeriodEnd,
      TextView valueTotalConsumed, TextView valueTotalCost,
      TextView labelPeakHour, TextView valuePeakHour,
      TextView labelAverage, TextView valueAverage,
      TextView labelMinimum, TextView valueMinimum,
      TextView labelMaximum, TextView valueMaximum,
      TextView labelTariff, YasnoCircleView circleProgress,
      TextView labelPercent, ConstraintLayout layoutEmpty,
      TextView labelNote, View dividerTop, View dividerBottom,
      ConstraintLayout layoutError, Button retryButton,
      YasnoCircleView circleSecondary, ConstraintLayout layoutFooter,
      TextView labelFooterStart, TextView labelFooterEnd) {
    // The root is kept only as coordinatorLayout, so getRoot always returns this exact
    // CoordinatorLayout.
    this.coordinatorLayout = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.b2bStatisticCurrent = b2bStatisticCurrent;
    this.b2bStatisticPrevious = b2bStatisticPrevious;
    this.secondaryLayout = secondaryLayout;
    this.b2cStatisticCurrent = b2cStatisticCurrent;
    this.b2cStatisticPrevious = b2cStatisticPrevious;
    this.bottomSheetScroll = bottomSheetScroll;
    this.actionButton = actionButton;
    this.nestedScroll = nestedScroll;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.viewPager = viewPager;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.cardConsumption = cardConsumption;
    this.cardPeriod = cardPeriod;
    this.legendLayout = legendLayout;
    this.tabsContainer = tabsContainer;
    this.titleText = titleText;
    this.periodStatistic = periodStatistic;
    this.cardLastMonth = cardLastMonth;
    this.cardSummary = cardSummary;
    this.tabLayoutPrimary = tabLayoutPrimary;
    this.tabLayoutSecondary = tabLayoutSecondary;
    this.labelPeriodStart = labelPeriodStart;
    this.labelPeriodEnd = labelPeriodEnd;
    this.valueTotalConsumed = valueTotalConsumed;
    this.valueTotalCost = valueTotalCost;
    this.labelPeakHour = labelPeakHour;
    this.valuePeakHour = valuePeakHour;
    this.labelAverage = labelAverage;
    this.valueAverage = valueAverage;
    this.labelMinimum = labelMinimum;
    this.valueMinimum = valueMinimum;
    this.labelMaximum = labelMaximum;
    this.valueMaximum = valueMaximum;
    this.labelTariff = labelTariff;
    this.circleProgress = circleProgress;
    this.labelPercent = labelPercent;
    this.layoutEmpty = layoutEmpty;
    this.labelNote = labelNote;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.layoutError = layoutError;
    this.retryButton = retryButton;
    this.circleSecondary = circleSecondary;
    this.layoutFooter = layoutFooter;
    this.labelFooterStart = labelFooterStart;
    this.labelFooterEnd = labelFooterEnd;
    // These lookups run only after every passed view is stored, and in the listed order. For
    // example, with both textPeriod and textTwoZoneSavings absent, the exception names textPeriod.
    // Each field's declared type fixes V in find, so a view of another class fails with
    // ClassCastException on this line rather than inside find.
    this.textLastMonthStatisticTitle = find(rootView, R.id.textLastMonthStatisticTitle);
    this.b2cLastMonth = find(rootView, R.id.b2cLastMonth);
    this.b2bLastMonth = find(rootView, R.id.b2bLastMonth);
    this.lastMonthSpacer = find(rootView, R.id.lastMonthSpacer);
    this.periodAllLayout = find(rootView, R.id.periodAllLayout);
    this.oneZoneMeterCard = find(rootView, R.id.oneZoneMeterCard);
    this.twoZoneMeterCard = find(rootView, R.id.twoZoneMeterCard);
    this.yasnolovCard = find(rootView, R.id.yasnolovCard);
    this.textYasnolovTitle = find(rootView, R.id.textYasnolovTitle);
    this.yasnolovGraphicLayout = find(rootView, R.id.yasnolovGraphicLayout);
    this.textPeriod = find(rootView, R.id.textPeriod);
    this.totalStatisticClarification = find(rootView, R.id.totalStatisticClarification);
    this.viewHalfPeriod = find(rootView, R.id.viewHalfPeriod);
    this.titleHalfPeriod = find(rootView, R.id.titleHalfPeriod);
    this.textFirstZoneTitle = find(rootView, R.id.textFirstZoneTitle);
    this.textTwoZoneCompare = find(rootView, R.id.textTwoZoneCompare);
    this.textTwoZoneSavings = find(rootView, R.id.textTwoZoneSavings);
  }

  /**
   * Returns the CoordinatorLayout stored by the constructor, the same root that bind received.
   */
  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  /** Finds each view by its id in the statistics layout; throws NullPointerException naming a missing one. */
  public static MainStatisticsBinding bind(View rootView) {
    // The first argument is the root cast, so a root that is not a CoordinatorLayout throws
    // ClassCastException before any lookup. Java then evaluates the find arguments left to right,
    // from appBar to labelFooterEnd. If appBar and labelFooterEnd are both missing, the message
    // names appBar. If only a constructor-level id such as yasnolovCard is missing, every argument
    // lookup succeeds first and the constructor throws.
    return new MainStatisticsBinding((CoordinatorLayout) rootView,
        find(rootView, R.id.appBar),
        find(rootView, R.id.headerLayout),
        find(rootView, R.id.b2bStatisticCurrent),
        find(rootView, R.id.b2bStatisticPrevious),
        find(rootView, R.id.secondaryLayout),
        find(rootView, R.id.b2cStatisticCurrent),
        find(rootView, R.id.b2cStatisticPrevious),
        find(rootView, R.id.bottomSheetScroll),
        find(rootView, R.id.actionButton),
        find(rootView, R.id.nestedScroll),
        find(rootView, R.id.contentLayout),
        find(rootView, R.id.filterLayout),
        find(rootView, R.id.viewPager),
        find(rootView, R.id.imageLeft),
        find(rootView, R.id.imageRight),
        find(rootView, R.id.cardConsumption),
        find(rootView, R.id.cardPeriod),
        find(rootView, R.id.legendLayout),
        find(rootView, R.id.tabsContainer),
        find(rootView, R.id.titleText),
        find(rootView, R.id.periodStatistic),
        find(rootView, R.id.cardLastMonth),
        find(rootView, R.id.cardSummary),
        find(rootView, R.id.tabLayoutPrimary),
        find(rootView, R.id.tabLayoutSecondary),
        find(rootView, R.id.labelPeriodStart),
        find(rootView, R.id.labelPeriodEnd),
        find(rootView, R.id.valueTotalConsumed),
        find(rootView, R.id.valueTotalCost),
        find(rootView, R.id.labelPeakHour),
        find(rootView, R.id.valuePeakHour),
        find(rootView, R.id.labelAverage),
        find(rootView, R.id.valueAverage),
        find(rootView, R.id.labelMinimum),
        find(rootView, R.id.valueMinimum),
        find(rootView, R.id.labelMaximum),
        find(rootView, R.id.valueMaximum),
        find(rootView, R.id.labelTariff),
        find(rootView, R.id.circleProgress),
        find(rootView, R.id.labelPercent),
        find(rootView, R.id.layoutEmpty),
        find(rootView, R.id.labelNote),
        find(rootView, R.id.dividerTop),
        find(rootView, R.id.dividerBottom),
        find(rootView, R.id.layoutError),
        find(rootView, R.id.retryButton),
        find(rootView, R.id.circleSecondary),
        find(rootView, R.id.layoutFooter),
        find(rootView, R.id.labelFooterStart),
        find(rootView, R.id.labelFooterEnd));
  }

  /**
   * Shared lookup for bind and the constructor. V is inferred from where the result goes, so one
   * helper serves every view type. Because of erasure, the unchecked cast checks nothing at
   * runtime; the cast the compiler inserts at each call site does the check, so a view of the
   * wrong class throws ClassCastException there.
   */
  @SuppressWarnings("unchecked")
  private static <V extends View> V find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    // A null here means no view with this id was found under rootView. The message carries the
    // full resource name from getResourceName, so the missing id is readable in a crash log.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Returns the view untyped-checked; its real type is checked only when the caller uses it as
    // the field's declared type.
    return (V) view;
  }
}
