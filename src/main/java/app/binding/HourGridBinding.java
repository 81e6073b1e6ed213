/*
 * Binds one row of an hour grid with seven day cells, and also serves a second layout through a
 * second constructor. bind finds an indicator image, seven included day views (each turned into a
 * ListItemBinding), an hour label and nine separators under a LinearLayout root, then builds the
 * binding with variant 1. The other constructor takes a ConstraintLayout root and mostly different
 * view types, stores variant 0 and fills the same fields, so several fields are typed Object or
 * View to accept both. The named getters at the end return fields under the view names that bind
 * fills them from.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welvivio.yasnomobile.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class HourGridBinding implements ViewBinding {
    // which of the constructors built this binding
    public final int variant;
    /**
     * Typed ViewGroup so it can hold the LinearLayout from bind or the ConstraintLayout from the
     * second constructor; getRoot returns it without a cast.
     */
    public final ViewGroup rootView;
    /**
     * From bind this is the imageViewActiveHourIndicator view; the second constructor passes its
     * own ImageView here.
     */
    public final ImageView thirty_group;
    /**
     * On the bind path, these seven Object fields hold ListItemBinding instances for days 0 to 6,
     * in the order they are declared. On the second constructor's path they hold buttons, a
     * layout, a Group and text or image views. Callers must therefore check variant before casting
     * them.
     */
    public final Object thirty_button;
    public final Object seven;
    public final Object thirty;
    public final Object seven_button;
    public final Object thirty_image;
    public final Object seven_title;
    public final Object seven_subtitle;
    /**
     * Holds textViewHour from bind; the second constructor also passes a TextView here.
     */
    public final TextView thirty_title;
    /**
     * On the bind path, these nine View fields take the separators in this order: left of days 0
     * to 6, right of day 6, then top.
     */
    public final View thirty_border;
    public final View thirty_separator;
    public final View seven_separator;
    public final View seven_indicator;
    public final View seven_border;
    public final View thirty_indicator;
    public final View thirty_subtitle;
    public final View thirty_label;
    public final View seven_label;

    /**
     * Used by bind. The seven ViewBinding parameters take the nested bindings for days 0 to 6 in order,
     * and variant is whatever the caller passes.
     */
    public HourGridBinding(LinearLayout rootView, ImageView thirty_group, ViewBinding thirty_button, ViewBinding seven, ViewBinding thirty, ViewBinding seven_button, ViewBinding thirty_image, ViewBinding seven_title, ViewBinding seven_subtitle, TextView thirty_title, View thirty_border, View thirty_separator, View seven_separator, View seven_indicator, View seven_border, View thirty_indicator, View thirty_subtitle, View thirty_label, View seven_label, int variant) {
        // variant is stored as passed; bind passes 1, which matches case 1 in getRootLayout.
        this.variant = variant;
        this.rootView = rootView;
        this.thirty_group = thirty_group;
        this.thirty_button = thirty_button;
        this.seven = seven;
        this.thirty = thirty;
        this.seven_button = seven_button;
        this.thirty_image = thirty_image;
        this.seven_title = seven_title;
        this.seven_subtitle = seven_subtitle;
        this.thirty_title = thirty_title;
        this.thirty_border = thirty_border;
        this.thirty_separator = thirty_separator;
        this.seven_separator = seven_separator;
        this.seven_indicator = seven_indicator;
        this.seven_border = seven_border;
        this.thirty_indicator = thirty_indicator;
        this.thirty_subtitle = thirty_subtitle;
        this.thirty_label = thirty_label;
        this.seven_label = seven_label;
    }

    /**
     * Returns a variant-1 binding when all eighteen required children are found. The first absent
     * child ends the search with a NullPointerException.
     */
    public static HourGridBinding bind(View view) {
        // i tracks the ID being looked up, so the exception names exactly the missing child.
        int i = R.id.imageViewActiveHourIndicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewActiveHourIndicator);
        if (imageView != null) {
            i = R.id.includeDay0;
            View findViewById = ViewBindings.findChildViewById(view, R.id.includeDay0);
            if (findViewById != null) {
                // Each include is turned into a ListItemBinding as soon as it is found, before the
                // next day's ID is looked up.
                ListItemBinding bind = ListItemBinding.bind(findViewById);
                i = R.id.includeDay1;
                View findViewById2 = ViewBindings.findChildViewById(view, R.id.includeDay1);
                if (findViewById2 != null) {
                    ListItemBinding bind2 = ListItemBinding.bind(findViewById2);
                    i = R.id.includeDay2;
                    View findViewById3 = ViewBindings.findChildViewById(view, R.id.includeDay2);
                    if (findViewById3 != null) {
                        ListItemBinding bind3 = ListItemBinding.bind(findViewById3);
                        i = R.id.includeDay3;
                        View findViewById4 = ViewBindings.findChildViewById(view, R.id.includeDay3);
                        if (findViewById4 != null) {
                            ListItemBinding bind4 = ListItemBinding.bind(findViewById4);
                            i = R.id.includeDay4;
                            View findViewById5 = ViewBindings.findChildViewById(view, R.id.includeDay4);
                            if (findViewById5 != null) {
                                ListItemBinding bind5 = ListItemBinding.bind(findViewById5);
                                i = R.id.includeDay5;
                                View findViewById6 = ViewBindings.findChildViewById(view, R.id.includeDay5);
                                if (findViewById6 != null) {
                                    ListItemBinding bind6 = ListItemBinding.bind(findViewById6);
                                    i = R.id.includeDay6;
                                    View findViewById7 = ViewBindings.findChildViewById(view, R.id.includeDay6);
                                    if (findViewById7 != null) {
                                        ListItemBinding bind7 = ListItemBinding.bind(findViewById7);
                                        // The hour label is checked only after all seven day
                                        // includes have been found and bound.
                                        i = R.id.textViewHour;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewHour);
                                        if (textView != null) {
                                            // Nine separators follow: left of days 0 to 6, right
                                            // of day 6, then the top one.
                                            i = R.id.viewSeparatorLeftDay0;
                                            View findViewById8 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay0);
                                            if (findViewById8 != null) {
                                                i = R.id.viewSeparatorLeftDay1;
                                                View findViewById9 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay1);
                                                if (findViewById9 != null) {
                                                    i = R.id.viewSeparatorLeftDay2;
                                                    View findViewById10 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay2);
                                                    if (findViewById10 != null) {
                                                        i = R.id.viewSeparatorLeftDay3;
                                                        View findViewById11 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay3);
                                                        if (findViewById11 != null) {
                                                            i = R.id.viewSeparatorLeftDay4;
                                                            View findViewById12 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay4);
                                                            if (findViewById12 != null) {
                                                                i = R.id.viewSeparatorLeftDay5;
                                                                View findViewById13 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay5);
                                                                if (findViewById13 != null) {
                                                                    i = R.id.viewSeparatorLeftDay6;
                                                                    View findViewById14 = ViewBindings.findChildViewById(view, R.id.viewSeparatorLeftDay6);
                                                                    if (findViewById14 != null) {
                                                                        i = R.id.viewSeparatorRightDay6;
                                                                        View findViewById15 = ViewBindings.findChildViewById(view, R.id.viewSeparatorRightDay6);
                                                                        if (findViewById15 != null) {
                                                                            i = R.id.viewSeparatorTop;
                                                                            View findViewById16 = ViewBindings.findChildViewById(view, R.id.viewSeparatorTop);
                                                                            if (findViewById16 != null) {
                                                                                // The cast throws ClassCastException unless view is
                                                                                // a LinearLayout. The day bindings and separators
                                                                                // are passed in the same order the fields are
                                                                                // declared, and the trailing 1 becomes variant.
                                                                                return new HourGridBinding((LinearLayout) view, imageView, bind, bind2, bind3, bind4, bind5, bind6, bind7, textView, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, 1);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if includeDay3 is absent, days 0 to 2 have already been bound and i holds
        // R.id.includeDay3, so the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Both switch branches make the same LinearLayout cast, so this works only when the root is a
     * LinearLayout, as bind supplies. On a variant-0 binding the ConstraintLayout root makes the
     * cast throw ClassCastException.
     */
    public final LinearLayout getRootLayout() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Sets variant 0 and takes a ConstraintLayout root. Its parameters come in a different order
     * from the fields, and each is assigned to the field of the same name. Here the seven Object
     * fields receive MaterialButtons, a ConstraintLayout, a Group, an ImageView and TextViews
     * instead of ListItemBindings.
     */
    public HourGridBinding(ConstraintLayout rootView, MaterialButton seven, MaterialButton thirty, ConstraintLayout thirty_button, Group seven_button, View thirty_border, ImageView thirty_group, ImageView thirty_image, TextView thirty_title, TextView seven_title, TextView seven_subtitle, TextView seven_indicator, TextView seven_border, TextView thirty_indicator, TextView thirty_subtitle, TextView thirty_label, TextView seven_label, View thirty_separator, View seven_separator) {
        this.variant = 0;
        this.rootView = rootView;
        this.seven = seven;
        this.thirty = thirty;
        this.thirty_button = thirty_button;
        this.seven_button = seven_button;
        this.thirty_border = thirty_border;
        this.thirty_group = thirty_group;
        this.thirty_image = thirty_image;
        this.thirty_title = thirty_title;
        this.seven_title = seven_title;
        this.seven_subtitle = seven_subtitle;
        this.seven_indicator = seven_indicator;
        this.seven_border = seven_border;
        this.thirty_indicator = thirty_indicator;
        this.thirty_subtitle = thirty_subtitle;
        this.thirty_label = thirty_label;
        this.seven_label = seven_label;
        this.thirty_separator = thirty_separator;
        this.seven_separator = seven_separator;
    }

    /**
     * Returns the stored root for either variant without a cast, unlike getRootLayout.
     */
    public ViewGroup getRoot() {
        return rootView;
    }

    // Names of the layout's views (schedule_shutdowns_row and schedule_shutdowns_row_new), as bind fills the fields.
    public ImageView getImageViewActiveHourIndicator() { return thirty_group; }
    /**
     * On a variant-0 binding, these getters return whatever the second constructor placed in the
     * same fields, not the views their names describe.
     */
    public TextView getTextViewHour() { return thirty_title; }
    public View getViewSeparatorLeftDay0() { return thirty_border; }
    public View getViewSeparatorLeftDay1() { return thirty_separator; }
    public View getViewSeparatorLeftDay2() { return seven_separator; }
    public View getViewSeparatorLeftDay3() { return seven_indicator; }
    public View getViewSeparatorLeftDay4() { return seven_border; }
    public View getViewSeparatorLeftDay5() { return thirty_indicator; }
    public View getViewSeparatorLeftDay6() { return thirty_subtitle; }
    public View getViewSeparatorRightDay6() { return thirty_label; }
    public View getViewSeparatorTop() { return seven_label; }
}
