/*
 * Holds a toolbar, a title text, a body LinearLayout and a nested ChargeDaySettingsBinding; the
 * body layout is returned as root, and the other parts are reached through their fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding2 implements ViewBinding {
    public final LinearLayout bodyLayout;
    public final ChargeDaySettingsBinding contentBinding;
    public final TextView titleView;
    public final Toolbar toolbar;

    public ToolbarListBinding2(ChargeDaySettingsBinding contentBinding, LinearLayout bodyLayout, TextView titleView, Toolbar toolbar) {
        this.contentBinding = contentBinding;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return bodyLayout;
    }
}
