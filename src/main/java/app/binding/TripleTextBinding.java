package app.binding;

import android.widget.TextView;

public final class TripleTextBinding implements e3.a_2 {
  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  /**
   * All three arguments are TextView, so their order alone decides which field each one lands in.
   */
  public TripleTextBinding(TextView labelFirst, TextView labelSecond,
      TextView labelThird) {
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

}
