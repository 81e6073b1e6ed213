/*
 * Holds the views of a row layout: a ConstraintLayout root with an icon, an active-dot image, a
 * title and a subtitle, several of them also reachable under an alias field. The static binders
 * look the children up by resource id in a fixed order and build the holder, or throw an error
 * that names the first id they could not find. bind, bindCompact and bindExpanded run the same
 * lookups. No constructor stores the int variant, so every path yields an object of the same
 * shape.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class ActiveDotBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final ImageView activeDotView;
    public final TextView subTitleView;
    public final TextView titleView;
    /** The same views under the names the timeslot adapters read. */
    public final ConstraintLayout layoutRoot;
    public final ImageView viewActiveDot;
    public final ImageView dotView;
    public final TextView subtitleView;

    /**
     * Every field is final, so each view is assigned here to its own field and to each of its
     * aliases.
     */
    public ActiveDotBinding(ConstraintLayout root, ImageView iconView, ImageView activeDotView, TextView subTitleView, TextView titleView) {
        this.root = root;
        this.layoutRoot = root;
        this.iconView = iconView;
        this.activeDotView = activeDotView;
        this.viewActiveDot = activeDotView;
        this.dotView = activeDotView;
        this.subTitleView = subTitleView;
        this.subtitleView = subTitleView;
        this.titleView = titleView;
    }

    /**
     * Sets the same fields as the five-argument constructor; the variant argument is accepted and
     * then dropped.
     */
    public ActiveDotBinding(ConstraintLayout root, ImageView iconView, ImageView activeDotView, TextView subTitleView, TextView titleView, int variant) {
        this.root = root;
        this.layoutRoot = root;
        this.iconView = iconView;
        this.activeDotView = activeDotView;
        this.viewActiveDot = activeDotView;
        this.dotView = activeDotView;
        this.subTitleView = subTitleView;
        this.subtitleView = subTitleView;
        this.titleView = titleView;
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException even when every child exists. The lookups go icon, subtitle, title, then
     * active dot, and id always holds the view being checked. For example, a missing title leaves
     * id as textViewTitle, and the dot is never searched.
     */
    public static ActiveDotBinding bindCompact(View view) {
        // Starting on the icon id lets a missing icon fall straight through to the throw with the
        // right name.
        int id = R.id.imageViewIcon;
        ConstraintLayout root = (ConstraintLayout)view;
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageViewIcon);
        if(iconView != null) {
            TextView subTitleView = (TextView)ViewBindings.findChildViewById(view, R.id.textViewSubTitle);
            if(subTitleView != null) {
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.textViewTitle);
                if(titleView != null) {
                    ImageView activeDotView = (ImageView)ViewBindings.findChildViewById(view, R.id.viewActiveDot);
                    if(activeDotView != null) {
                        // With the arguments in this order (icon, subtitle, title, dot), Java
                        // picks the constructor that takes the dot last.
                        return new ActiveDotBinding(root, iconView, subTitleView, titleView, activeDotView, 2);
                    }
                    id = R.id.viewActiveDot;
                }
                else {
                    id = R.id.textViewTitle;
                }
            }
            else {
                id = R.id.textViewSubTitle;
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, which goes into
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Runs the same lookups as bindCompact and differs only in the variant value, which is not
     * kept, so the two results cannot be told apart.
     */
    public static ActiveDotBinding bindExpanded(View view) {
        int id = R.id.imageViewIcon;
        ConstraintLayout root = (ConstraintLayout)view;
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageViewIcon);
        if(iconView != null) {
            TextView subTitleView = (TextView)ViewBindings.findChildViewById(view, R.id.textViewSubTitle);
            if(subTitleView != null) {
                TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.textViewTitle);
                if(titleView != null) {
                    ImageView activeDotView = (ImageView)ViewBindings.findChildViewById(view, R.id.viewActiveDot);
                    if(activeDotView != null) {
                        return new ActiveDotBinding(root, iconView, subTitleView, titleView, activeDotView, 3);
                    }
                    id = R.id.viewActiveDot;
                }
                else {
                    id = R.id.textViewTitle;
                }
            }
            else {
                id = R.id.textViewSubTitle;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Takes the dot last, in the order the binders find the views, and still drops the variant.
     */
    public ActiveDotBinding(ConstraintLayout root, ImageView iconView, TextView subTitleView, TextView titleView, ImageView activeDotView, int variant) {
        this.root = root;
        this.layoutRoot = root;
        this.iconView = iconView;
        this.subTitleView = subTitleView;
        this.subtitleView = subTitleView;
        this.titleView = titleView;
        this.activeDotView = activeDotView;
        this.viewActiveDot = activeDotView;
        this.dotView = activeDotView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds a timeslot row (view_timeslot / view_timeslot_new); the same lookups as bindCompact. */
    public static ActiveDotBinding bind(View view) {
        return bindCompact(view);
    }
}
