/*
 * Lets one binding class stand for four different layouts, each with its own constructor that
 * records a variant from 0 to 3. Every constructor fills the same eleven fields, but with
 * different view types and roles. Fields are therefore typed View, ViewGroup or Object, and a
 * caller must know the variant before casting one. getRoot returns header for variant 3 and
 * container for the rest, while getRootLayout casts container to ConstraintLayout whatever the
 * variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.YasnoColumnStatisticView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class StatisticsBinding2 implements ViewBinding {
    // which of the constructors built this binding
    public final int variant;
    /**
     * Holds an ImageView in variant 3, a Group in variant 0, a YasnoTextInputLayout in variant 1
     * and a MaterialCardView in variant 2.
     */
    public final View badge;
    public final View chart;
    /**
     * Holds the root for variants 0 to 2 (ConstraintLayout, ConstraintLayout, MaterialCardView).
     * Variant 3 puts a FrameLayout here and keeps its root in header.
     */
    public final ViewGroup container;
    public final View divider;
    public final TextView firstColumn;
    /**
     * Holds a YasnoColumnStatisticView in variant 3 and a LinearLayout in the other three.
     */
    public final ViewGroup footer;
    /**
     * Holds the root of variant 3, a MaterialButton in variant 1 and a plain View in variants 0
     * and 2.
     */
    public final View header;
    /**
     * icon and subtitle are typed Object because variant 2 stores nested ActiveDotBinding
     * instances there instead of views.
     */
    public final Object icon;
    public final TextView secondColumn;
    public final Object subtitle;
    public final View title;

    /**
     * Variant 3: the header argument is the root, and three YasnoColumnStatisticView instances
     * fill footer, subtitle and icon.
     */
    public StatisticsBinding2(View header, FrameLayout container, ImageView chart, ImageView badge, TextView secondColumn, TextView firstColumn, TextView divider, TextView title, YasnoColumnStatisticView footer, YasnoColumnStatisticView subtitle, YasnoColumnStatisticView icon) {
        this.variant = 3;
        this.header = header;
        this.container = container;
        this.chart = chart;
        this.badge = badge;
        this.secondColumn = secondColumn;
        this.firstColumn = firstColumn;
        this.divider = divider;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Both branches cast container to ConstraintLayout, so this succeeds only for variants 0 and
     * 1. The MaterialCardView of variant 2 and the FrameLayout of variant 3 make the cast throw
     * ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        int variant = this.variant;
        ViewGroup container = this.container;
        switch (variant) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    /**
     * Variant 0: the ConstraintLayout is the root and badge is a Group.
     */
    public StatisticsBinding2(ConstraintLayout container, View header, Group badge, ImageView chart, LinearLayout footer, TextView secondColumn, TextView firstColumn, TextView divider, TextView title, TextView subtitle, TextView icon) {
        this.variant = 0;
        this.container = container;
        this.header = header;
        this.badge = badge;
        this.chart = chart;
        this.footer = footer;
        this.secondColumn = secondColumn;
        this.firstColumn = firstColumn;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Variant 1: header and icon are MaterialButtons, badge and subtitle are
     * YasnoTextInputLayouts, and divider is a YasnoDropDownInputLayout.
     */
    public StatisticsBinding2(ConstraintLayout container, MaterialButton header, TextView secondColumn, TextView firstColumn, LinearLayout footer, YasnoTextInputLayout badge, LinearLayout chart, YasnoDropDownInputLayout divider, LinearLayout title, YasnoTextInputLayout subtitle, MaterialButton icon) {
        this.variant = 1;
        this.container = container;
        this.header = header;
        this.secondColumn = secondColumn;
        this.firstColumn = firstColumn;
        this.footer = footer;
        this.badge = badge;
        this.chart = chart;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Variant 2: the card is the root, and subtitle and icon receive nested ActiveDotBinding
     * objects instead of views.
     */
    public StatisticsBinding2(MaterialCardView container, MaterialCardView badge, LinearLayout footer, View header, ImageView chart, TextView secondColumn, TextView firstColumn, TextView divider, TextView title, ActiveDotBinding subtitle, ActiveDotBinding icon) {
        this.variant = 2;
        this.container = container;
        this.badge = badge;
        this.footer = footer;
        this.header = header;
        this.chart = chart;
        this.secondColumn = secondColumn;
        this.firstColumn = firstColumn;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * Only variant 3 keeps its root in header; for a variant-2 binding this returns the
     * MaterialCardView passed as container.
     */
    public View getRoot() {
        // the first constructor argument is the layout's root
        return variant == 3 ? header : container;
    }
}
