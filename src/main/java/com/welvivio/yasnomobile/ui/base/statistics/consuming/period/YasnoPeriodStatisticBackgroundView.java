/*
 * Card layout that shows a five-level value scale for the current period statistic and reports one
 * icon's position to a listener. Callers store data with setCurStat and then call
 * setTypeStatistic. That method picks the period maximum of paid or consumed values and writes the
 * rounded scale labels through showScale. It then posts a call that passes the icon's x and y to
 * the onChangeStart listener. The constructor inflates the layout into this view and fails at once
 * if a required child is absent.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.StatisticCardBinding;

import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public final class YasnoPeriodStatisticBackgroundView extends ConstraintLayout implements GeneratedComponentManager {
   public final StatisticCardBinding binding;
   /**
    * Receives the icon's x and y as ints; while null, notifications are skipped.
    */
   public Function2 changeStartListener;
   public ViewComponentManager componentHolder;
   public boolean componentInjected;
   /**
    * Input for setTypeStatistic; while null, that call does nothing.
    */
   public Statistic statistic;

   /**
    * The component is requested once, before inflation, and must be a StatisticViewComponent.
    * Children are then looked up one at a time, and id always holds the id last looked up.
    */
   public YasnoPeriodStatisticBackgroundView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      if (!this.componentInjected) {
         this.componentInjected = true;
         ((StatisticViewComponent)this.generatedComponent()).getClass();
      }

      // The two-argument inflate attaches the layout's views as children of this view, which is
      // why the lookups search this.
      LayoutInflater.from(context).inflate(R.layout.view_period_statistic_background, this);
      int id = R.id.container_consuming_statistic;
      ConstraintLayout containerView = (ConstraintLayout)ViewBindings.findChildViewById(this, id);
      if (containerView != null) {
         id = R.id.invisibleText;
         TextView invisibleTextView = (TextView)ViewBindings.findChildViewById(this, id);
         if (invisibleTextView != null) {
            id = R.id.n1;
            TextView n1View = (TextView)ViewBindings.findChildViewById(this, id);
            if (n1View != null) {
               id = R.id.n2;
               TextView n2View = (TextView)ViewBindings.findChildViewById(this, id);
               if (n2View != null) {
                  id = R.id.n3;
                  TextView n3View = (TextView)ViewBindings.findChildViewById(this, id);
                  if (n3View != null) {
                     id = R.id.n4;
                     TextView n4View = (TextView)ViewBindings.findChildViewById(this, id);
                     if (n4View != null) {
                        id = R.id.n5;
                        TextView n5View = (TextView)ViewBindings.findChildViewById(this, id);
                        if (n5View != null) {
                           id = R.id.v5;
                           ImageView v5View = (ImageView)ViewBindings.findChildViewById(this, id);
                           if (v5View != null) {
                              this.binding = new StatisticCardBinding((YasnoPeriodStatisticBackgroundView)this, containerView, invisibleTextView, n1View, n2View, n3View, n4View, n5View, v5View);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null, so id names the first missing child in the
      // message.
      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   /**
    * Runs the same listener notification as the runnable posted by setTypeStatistic, but at once.
    */
   public static void notifyChangeStart(YasnoPeriodStatisticBackgroundView view) {
      setTypeStatistic$lambda$0(view);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentHolder == null) {
         this.componentHolder = new ViewComponentManager(this, false);
      }

      return this.componentHolder.generatedComponent();
   }

   public final Function2 getOnChangeStart() {
      return this.changeStartListener;
   }

   /**
    * Worked values: mx 47 gives top 50 and labels 50, 40, 30, 20, 10; mx 250 gives 300 and 300,
    * 240, 180, 120, 60; mx 40, an exact multiple, gives 140 and 140, 112, 84, 56, 28.
    */
   public final void showScale(int mx) {
      int top;
      // Top of the scale: mx rounded up to a multiple of 10 (below 100) or of 100; exact multiples get 100 added
      if (mx < 100) {
         int remainder = mx % 10;
         if (remainder != 0) {
            top = mx + (10 - remainder);
         } else {
            top = mx + 100;
         }
      } else {
         int remainder = mx % 100;
         if (remainder != 0) {
            top = mx + (100 - remainder);
         } else {
            top = mx + 100;
         }
      }

      // For non-negative mx the top is a multiple of 10, so dividing by 5 is exact and the labels
      // step down evenly, the last equal to par.
      int par = top / 5;
      ((TextView) this.binding.secondView).setText((CharSequence)String.valueOf(top));
      top -= par;
      ((TextView) this.binding.thirdView).setText((CharSequence)String.valueOf(top));
      top -= par;
      ((TextView) this.binding.fourthView).setText((CharSequence)String.valueOf(top));
      top -= par;
      ((TextView) this.binding.fifthView).setText((CharSequence)String.valueOf(top));
      ((TextView) this.binding.eighthView).setText((CharSequence)String.valueOf(top - par));
   }

   public final void setOnChangeStart(Function2 listener) {
      this.changeStartListener = listener;
   }

   private static final void setTypeStatistic$lambda$0(YasnoPeriodStatisticBackgroundView this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // getX and getY give the icon's position relative to its parent, including any translation,
      // truncated to whole pixels.
      Function2 listener = this$0.changeStartListener;
      if (listener != null) {
         ImageView iconView = (ImageView) this$0.binding.seventhView;
         listener.invoke((int)iconView.getX(), (int)iconView.getY());
      }

   }

   public final Statistic getCurStat() {
      return this.statistic;
   }

   public final void setCurStat(Statistic statistic) {
      this.statistic = statistic;
   }

   public final void setTypeStatistic(TypeStatisticView typeView) {
      Intrinsics.checkNotNullParameter(typeView, "typeView");
      Statistic current = this.statistic;
      if (current != null) {
         List<StatisticMonth> months = current.getMonths();
         // An empty month list leaves the scale unchanged and sends no notification; a null list
         // does not stop the update.
         if (months != null && months.size() == 0) {
            return;
         }

         double maxValue;
         // Every type other than Paid uses the consumed maximum.
         if (typeView == TypeStatisticView.Paid) {
            maxValue = current.getMaxPaidOfPeriod();
         } else {
            maxValue = current.getMaxConsumedOfPeriod();
         }

         // The cast truncates, so 47.9 becomes 47 before it is rounded up to a top of 50.
         this.showScale((int)maxValue);
         // Posting defers the notification to a later turn of the UI thread's message queue
         // instead of making it during this call.
         this.post(() -> setTypeStatistic$lambda$0(this));
      }

   }
}
