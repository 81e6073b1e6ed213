package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Two constructors fill the same fields from different widget types. The fields are declared as
 * View or ViewGroup so both sets fit. A caller that needs a concrete type must cast to the type
 * used by the constructor that built this object.
 */
public final class ItemHeaderBinding implements ViewBinding {
  public final ViewGroup rootView;

  public final View iconThree;

  public final View dividerOne;

  public final View dividerTwo;

  public final View iconOne;

  public final View iconTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final View dividerThree;

  /**
   * This constructor takes iconThree first, and dividerThree arrives here as a TextView.
   */
  public ItemHeaderBinding(ViewGroup rootView, View iconThree, View dividerOne,
      View dividerTwo, View iconOne, View iconTwo, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView dividerThree) {
    this.rootView = rootView;
    this.iconThree = iconThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.dividerThree = dividerThree;
  }

  /**
   * Here the root and the dividers are LinearLayout and the icons are ImageView. The icons are
   * taken in order one, two, three.
   */
  public ItemHeaderBinding(LinearLayout rootView, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, LinearLayout dividerOne,
      LinearLayout dividerTwo, LinearLayout dividerThree,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public ViewGroup getRoot() {
    return rootView;
  }
}
