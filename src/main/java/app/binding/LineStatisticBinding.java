package app.binding;

import android.view.View;
import android.widget.TextView;

import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineView;

public final class LineStatisticBinding implements e3.a_2 {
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

  /**
   * Returns the view passed as the first constructor argument, whatever its concrete type.
   */
  public final View getRoot() {
    return rootView;
  }

}
