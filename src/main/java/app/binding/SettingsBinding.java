/*
 * Keeps a setting row, two switch toggles and a toolbar; the root is not stored but taken from the
 * setting view's parent each time.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.core_ui.views.YasnoSettingView;
import com.welvivio.core_ui.views.YasnoSwitchToggle;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final YasnoSettingView settingView;
    public final YasnoSwitchToggle firstSwitch;
    public final YasnoSwitchToggle secondSwitch;
    public final Toolbar toolbar;

    public SettingsBinding(YasnoSettingView settingView, YasnoSwitchToggle firstSwitch, YasnoSwitchToggle secondSwitch, Toolbar toolbar) {
        this.settingView = settingView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbar = toolbar;
    }

    /** The layout's root LinearLayout, the setting view's parent (fragment_security). */
    public LinearLayout getRoot() {
        // The cast throws ClassCastException if the parent is another layout type, and yields null
        // once the setting view has no parent.
        return (LinearLayout) settingView.getParent();
    }
}
