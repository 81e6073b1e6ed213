/*
 * Binds the auto payments edit screen: a toolbar, the content container, buttons not to save and
 * to remove the auto payment, and a nested binding for the charge day settings. bind looks the
 * views up in order and throws a NullPointerException naming the first missing id; the included
 * charge day view is found as a plain View and then handed to ChargeDaySettingsBinding.bind. The
 * root is cast to LinearLayout, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ChargeDaySettingsBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_edit that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsEditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;
    public final LinearLayout linearLayoutContent;
    public final MaterialButton buttonNotSaveAutoPayment;
    public final MaterialButton buttonRemoveAutoPayment;
    /**
     * A nested binding rather than a view; it is built from the included view inside bind.
     */
    public final ChargeDaySettingsBinding chargeDaySettings;

    public FragmentAutoPaymentsEditBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout linearLayoutContent, MaterialButton buttonNotSaveAutoPayment, MaterialButton buttonRemoveAutoPayment, ChargeDaySettingsBinding chargeDaySettings) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutContent = linearLayoutContent;
        this.buttonNotSaveAutoPayment = buttonNotSaveAutoPayment;
        this.buttonRemoveAutoPayment = buttonRemoveAutoPayment;
        this.chargeDaySettings = chargeDaySettings;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentsEditBinding bind(View rootView) {
        // Declared outside the block so the id of the failed lookup is still set after a break.
        int id;
        // Any null lookup breaks out here, so a missing toolbar is reported before the other views
        // are searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.buttonNotSaveAutoPayment;
            MaterialButton buttonNotSaveAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotSaveAutoPayment == null) {
                break missingId;
            }

            id = R.id.buttonRemoveAutoPayment;
            MaterialButton buttonRemoveAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemoveAutoPayment == null) {
                break missingId;
            }

            id = R.id.chargeDaySettings;
            // Found as a plain View, so its absence is reported under this id like any other view.
            View chargeDaySettingsView = ViewBindings.findChildViewById(rootView, id);
            if (chargeDaySettingsView == null) {
                break missingId;
            }
            // Runs only after the null check above, and anything ChargeDaySettingsBinding.bind
            // throws passes out of this method unchanged.
            ChargeDaySettingsBinding chargeDaySettings = ChargeDaySettingsBinding.bind(chargeDaySettingsView);

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentAutoPaymentsEditBinding((LinearLayout) rootView, toolbar, linearLayoutContent, buttonNotSaveAutoPayment, buttonRemoveAutoPayment, chargeDaySettings);
        }
        // Reached only through a break; the message names the first missing id by its resource
        // name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
