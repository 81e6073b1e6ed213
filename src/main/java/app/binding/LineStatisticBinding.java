/*
 * Holds a line chart view, three labels and a root view as one view binding. The constructor takes
 * the chart before the labels, and getRoot returns the stored root, which may be any View rather
 * than a layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineView;

import androidx.viewbinding.ViewBinding;

public final class LineStatisticBinding implements ViewBinding {
  public final View rootView;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final YasnoLineView lineChart;

  // The int parameter is not used.
  public LineStatisticBinding(View rootView, YasnoLineView lineChart,
      TextView labelFirst, TextView labelSecond, TextView labelThird,
      int variant) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  public final View getRoot() {
    return rootView;
  }

}
