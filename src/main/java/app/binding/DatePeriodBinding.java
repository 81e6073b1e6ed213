/*
 * Binds the date-period layout by finding its children under a LinearLayout root. bind checks
 * eight child IDs one after another and builds the binding from six of them. Because the
 * constructor does not take the root, bind sets it afterwards. If any child is missing, the lookup
 * stops and throws a NullPointerException that names that child's resource. getRoot returns
 * whatever bind stored, so only bindings made by bind have a root.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class DatePeriodBinding implements ViewBinding {
    /**
     * This field is not final and the constructor leaves it unset. bind assigns it after
     * construction, so a binding made with the constructor alone returns null from getRoot.
     */
    private LinearLayout rootView;
    public final MaterialButton buttonShow;
    public final LinearLayout chipsLayout;
    public final HorizontalScrollView chipsScroll;
    public final ConstraintLayout dateTitleLayout;
    public final TextView periodTitle;
    public final RecyclerView recyclerItems;

    public DatePeriodBinding(MaterialButton buttonShow, LinearLayout chipsLayout, HorizontalScrollView chipsScroll, ConstraintLayout dateTitleLayout, TextView periodTitle, RecyclerView recyclerItems) {
        this.buttonShow = buttonShow;
        this.chipsLayout = chipsLayout;
        this.chipsScroll = chipsScroll;
        this.dateTitleLayout = dateTitleLayout;
        this.periodTitle = periodTitle;
        this.recyclerItems = recyclerItems;
    }

    /**
     * Each lookup sits inside the previous one's null check. The first missing child therefore
     * ends the search, and later IDs are never examined.
     */
    public static DatePeriodBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception below names exactly
        // the view that was not found.
        int i = R.id.button_show;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_show);
        if (materialButton != null) {
            i = R.id.chips_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chips_layout);
            if (linearLayout != null) {
                i = R.id.chips_scroll;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.chips_scroll);
                if (horizontalScrollView != null) {
                    i = R.id.date_title_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_title_layout);
                    if (constraintLayout != null) {
                        // icon_calendar and imageView must be present for bind to succeed, yet
                        // neither is passed to the constructor.
                        i = R.id.icon_calendar;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_calendar);
                        if (imageView != null) {
                            i = R.id.imageView;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                            if (imageView2 != null) {
                                i = R.id.period_title_tv;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.period_title_tv);
                                if (textView != null) {
                                    i = R.id.recycler_items;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_items);
                                    if (recyclerView != null) {
                                        // the root must be a LinearLayout
                                        LinearLayout rootView = (LinearLayout) view;
                                        DatePeriodBinding binding = new DatePeriodBinding(materialButton, linearLayout, horizontalScrollView, constraintLayout, textView, recyclerView);
                                        // The root is set here because the constructor has no root
                                        // parameter.
                                        binding.rootView = rootView;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if chips_layout is absent, i was last set to R.id.chips_layout, so the message
        // ends with that ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
