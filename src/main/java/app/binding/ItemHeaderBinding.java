/*
 * Binds several header layouts through one class. Each constructor fills a different subset of
 * fields and leaves the rest null, so which fields can be used depends on the constructor that
 * built the object. Two public constructors fill the icons, dividers and labels. A third fills the
 * sent order's company details. The private one, reached only through bind, fills the objects
 * header's lists, add button and chart views, and bind looks each of those up in turn and fails on
 * the first one missing.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.LimitedBarChartView;

public final class ItemHeaderBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so that every constructor can store its root here, whether a LinearLayout
   * or another ViewGroup. getRoot returns it unchanged.
   */
  public final ViewGroup rootView;

  public final View iconThree;

  public final View dividerOne;

  public final View dividerTwo;

  public final View iconOne;

  public final View iconTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * Declared as View because the first constructor passes a TextView and the second a LinearLayout
   * for this same field, so readers must cast to the type their form stored.
   */
  public final View dividerThree;

  /**
   * Fills the icon, divider and label fields from plain views. labelPostalAddress and the objects
   * header fields are not assigned here, so they stay null.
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
   * Fills the same fields as the first form but with concrete types: ImageViews for the icons and
   * LinearLayouts for the dividers. labelPostalAddress and the objects header fields stay null.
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

  /** The sent order's company details: postal address label (shown by the dividerThree group). */
  public TextView labelPostalAddress;

  /**
   * The sent order's company details (R.layout.fragment_sent_energy_order_details): business name
   * (labelThree), legal address (labelTwo), the postal address group (dividerThree) and its label.
   */
  public ItemHeaderBinding(ViewGroup rootView, TextView labelTwo, TextView labelThree,
      View dividerThree, TextView labelPostalAddress) {
    // Only rootView, labelTwo, labelThree, dividerThree and labelPostalAddress get views. Every
    // final field must still be assigned once, so the icons, the first two dividers and labelOne
    // are set to null, and callers of this form must not touch them.
    this.rootView = rootView;
    this.iconOne = null;
    this.iconTwo = null;
    this.iconThree = null;
    this.dividerOne = null;
    this.dividerTwo = null;
    this.dividerThree = dividerThree;
    this.labelOne = null;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelPostalAddress = labelPostalAddress;
  }

  /** The objects header's views (R.layout.your_objects_header); null in the other two forms. */
  public RecyclerView recyclerViewObjects;

  public RecyclerView recyclerViewMessages;

  public View buttonAddPoint;

  public TextView textViewChartTitle;

  public LinearLayout linearLayoutChartSubtitle;

  public TextView textViewChartSubtitleValue;

  public LimitedBarChartView chartView;

  /** The objects header form: only its own views are set. */
  private ItemHeaderBinding(LinearLayout rootView, RecyclerView recyclerViewObjects,
      RecyclerView recyclerViewMessages, View buttonAddPoint, TextView textViewChartTitle,
      LinearLayout linearLayoutChartSubtitle, TextView textViewChartSubtitleValue,
      LimitedBarChartView chartView) {
    // Each final field must be assigned in every constructor, so every icon, divider and label
    // field is set to null here; only the objects header views and the root carry views.
    this.rootView = rootView;
    this.iconOne = null;
    this.iconTwo = null;
    this.iconThree = null;
    this.dividerOne = null;
    this.dividerTwo = null;
    this.dividerThree = null;
    this.labelOne = null;
    this.labelTwo = null;
    this.labelThree = null;
    this.recyclerViewObjects = recyclerViewObjects;
    this.recyclerViewMessages = recyclerViewMessages;
    this.buttonAddPoint = buttonAddPoint;
    this.textViewChartTitle = textViewChartTitle;
    this.linearLayoutChartSubtitle = linearLayoutChartSubtitle;
    this.textViewChartSubtitleValue = textViewChartSubtitleValue;
    this.chartView = chartView;
  }

  /**
   * Binds the objects header (R.layout.your_objects_header); the first view missing ends in a
   * NullPointerException that names its id.
   */
  public static ItemHeaderBinding bind(View rootView) {
    // id keeps the id last tried, so after a break it names the view that was missing. The
    // labelled block lets every check jump to the single throw below the block.
    int id;
    missingId: {
      // The views are checked in a fixed order. For example, if both buttonAddPoint and chartView
      // are absent, the break happens at buttonAddPoint and the message names that id.
      id = R.id.recyclerViewObjects;
      RecyclerView recyclerViewObjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewObjects == null) {
        break missingId;
      }
      id = R.id.recyclerViewMessages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }
      id = R.id.buttonAddPoint;
      View buttonAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPoint == null) {
        break missingId;
      }
      id = R.id.textViewChartTitle;
      TextView textViewChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChartTitle == null) {
        break missingId;
      }
      id = R.id.linearLayoutChartSubtitle;
      LinearLayout linearLayoutChartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChartSubtitle == null) {
        break missingId;
      }
      id = R.id.textViewChartSubtitleValue;
      TextView textViewChartSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChartSubtitleValue == null) {
        break missingId;
      }
      id = R.id.chartView;
      LimitedBarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // when every child was found.
      return new ItemHeaderBinding((LinearLayout) rootView, recyclerViewObjects,
          recyclerViewMessages, buttonAddPoint, textViewChartTitle, linearLayoutChartSubtitle,
          textViewChartSubtitleValue, chartView);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into the full resource name for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /**
   * In the bind form this is the LinearLayout that was passed to bind.
   */
  public ViewGroup getRoot() {
    return rootView;
  }
}
