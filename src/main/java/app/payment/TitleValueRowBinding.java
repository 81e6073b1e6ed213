/*
 * Holds a title and value row for several layouts. titleView and valueView are typed Object
 * because some constructors store an ImageView or a RecyclerView in them. bind builds kind 8 from
 * a LinearLayout row; the other constructors either take kind from the caller or fix it at 1, 5 or
 * 7. Two constructors put the layout root in layoutView and set rootInLayoutView, which getRoot
 * checks instead of kind.
 */
package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class TitleValueRowBinding implements ViewBinding {
    // layout variant this binding was created for
    public final int kind;
    public final View rootView;
    public final View layoutView;
    // set by the two constructors whose first argument, the layout's root, is stored in layoutView
    private boolean rootInLayoutView;
    public final Object titleView;
    public final Object valueView;

    /**
     * The root is cast to LinearLayout before any lookup, so a root of another class fails with
     * ClassCastException rather than the missing-view exception.
     */
    public static TitleValueRowBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.textViewTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
        if (textView != null) {
            i = R.id.textViewValue;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewValue);
            if (textView2 != null) {
                // This resolves to the ViewGroup overload, the most specific match, with the row
                // as both rootView and layoutView. rootInLayoutView stays false, so getRoot
                // returns rootView.
                return new TitleValueRowBinding(linearLayout, linearLayout, textView, textView2, 8);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A call with a ViewGroup first argument and View third and fourth arguments picks the
     * overload below instead of this one.
     */
    public TitleValueRowBinding(View rootView, View layoutView, Object titleView, Object valueView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * Kind 1 stores the second ImageView in layoutView and the TextView in valueView.
     */
    public TitleValueRowBinding(View rootView, ImageView imageView, ImageView imageView2, TextView textView) {
        this.kind = 1;
        this.rootView = rootView;
        this.titleView = imageView;
        this.layoutView = imageView2;
        this.valueView = textView;
    }

    /**
     * Here the third parameter fills valueView and the fourth fills titleView, the reverse of the
     * Object overload's order.
     */
    public TitleValueRowBinding(ViewGroup rootView, View layoutView, View valueView, View titleView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.layoutView = layoutView;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    /**
     * Kind 7 keeps its root LinearLayout in rootView, so getLinearRoot works for it. Its second
     * TextView is kept in layoutView.
     */
    public TitleValueRowBinding(LinearLayout rootView, ImageView imageView, TextView textView, TextView textView2) {
        this.kind = 7;
        this.rootView = rootView;
        this.titleView = imageView;
        this.valueView = textView;
        this.layoutView = textView2;
    }

    /**
     * The CompoundButton goes to rootView. Setting the flag makes getRoot return the
     * ConstraintLayout rather than the button.
     */
    public TitleValueRowBinding(ConstraintLayout layoutView, CompoundButton compoundButton, TextView textView, TextView textView2, int kind) {
        this.kind = kind;
        this.rootInLayoutView = true;
        this.layoutView = layoutView;
        this.rootView = compoundButton;
        this.valueView = textView;
        this.titleView = textView2;
    }

    /**
     * The root is placed as in the CompoundButton overload, and the third argument is stored in
     * rootView.
     */
    public TitleValueRowBinding(ConstraintLayout layoutView, ImageView imageView, View titleView, View valueView, int kind) {
        this.kind = kind;
        this.rootInLayoutView = true;
        this.layoutView = layoutView;
        this.titleView = imageView;
        this.rootView = titleView;
        this.valueView = valueView;
    }

    /**
     * Kind 5 keeps its NestedScrollView root in rootView, so getRoot returns it; the RecyclerView
     * goes into titleView.
     */
    public TitleValueRowBinding(NestedScrollView rootView, TextView textView, TextView textView2, RecyclerView recyclerView) {
        this.kind = 5;
        this.rootView = rootView;
        this.valueView = textView;
        this.layoutView = textView2;
        this.titleView = recyclerView;
    }

    /**
     * Every branch casts rootView, so the result depends only on what that field holds. It works
     * for bind's kind 8 and for kind 7, but throws ClassCastException for the NestedScrollView of
     * kind 5.
     */
    public LinearLayout getLinearRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) rootView;
            case 7:
                return (LinearLayout) rootView;
            case 8:
                return (LinearLayout) rootView;
            case 9:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * All branches cast rootView to CardView, so this throws ClassCastException for instances
     * built with a LinearLayout or NestedScrollView root.
     */
    public CardView getCardRoot() {
        switch (kind) {
            case 6:
                return (CardView) rootView;
            case 11:
                return (CardView) rootView;
            default:
                return (CardView) rootView;
        }
    }

    /**
     * All branches read layoutView, which holds the root only for the two ConstraintLayout
     * constructors. For bind's kind 8 it holds the LinearLayout row, so the cast throws.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (kind) {
            case 10:
                return (ConstraintLayout) layoutView;
            default:
                return (ConstraintLayout) layoutView;
            case 12:
                return (ConstraintLayout) layoutView;
        }
    }

    /**
     * The flag decides instead of kind, because the two constructors that set it take kind from
     * the caller.
     */
    public View getRoot() {
        return rootInLayoutView ? layoutView : rootView;
    }
}
