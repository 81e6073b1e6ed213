/*
 * Holds the views of layout_electricity_provider_settings_new: three typed drop-downs for
 * operator, supplier and region, a custom supplier text field with its layout, and two linear
 * layouts. There is no inflate method here, so the caller inflates the layout and passes its root
 * to bind. bind looks up the seven children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name. It then casts the root to
 * LinearLayout and hands every view to the constructor. The public constructor does no checks, so
 * a binding built with it directly can hold null or mismatched views.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.layout_electricity_provider_settings_new that have an id, as the screens read them.
 */
public final class LayoutElectricityProviderSettingsNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The type argument exists only at compile time. Through erasure nothing checks at runtime
     * that the drop-down really holds DistributionSystemOperator items.
     */
    public final YasnoDropDownInputLayout<DistributionSystemOperator> currentOperatorInputLayout;

    /**
     * The drop-down for SupplierCompany items. Its element type, like the other drop-downs', is
     * not checked at runtime.
     */
    public final YasnoDropDownInputLayout<SupplierCompany> currentSupplierInputLayout;

    /**
     * The edit text itself, looked up apart from its layout, so both ids must be in the layout.
     */
    public final TextInputEditText customSupplierInput;

    public final YasnoTextInputLayout customSupplierInputLayout;

    /**
     * The drop-down for Region items, looked up fifth in bind.
     */
    public final YasnoDropDownInputLayout<Region> dropDownRegions;

    /**
     * Required like every other field: if the layout lacks linearLayoutEmptyState, bind throws.
     */
    public final LinearLayout linearLayoutEmptyState;

    public final LinearLayout linearLayoutSettings;

    /**
     * Takes the views as given and checks nothing. Only bind guarantees that none is null.
     */
    public LayoutElectricityProviderSettingsNewBinding(LinearLayout rootView, YasnoDropDownInputLayout<DistributionSystemOperator> currentOperatorInputLayout, YasnoDropDownInputLayout<SupplierCompany> currentSupplierInputLayout, TextInputEditText customSupplierInput, YasnoTextInputLayout customSupplierInputLayout, YasnoDropDownInputLayout<Region> dropDownRegions, LinearLayout linearLayoutEmptyState, LinearLayout linearLayoutSettings) {
        this.rootView = rootView;
        this.currentOperatorInputLayout = currentOperatorInputLayout;
        this.currentSupplierInputLayout = currentSupplierInputLayout;
        this.customSupplierInput = customSupplierInput;
        this.customSupplierInputLayout = customSupplierInputLayout;
        this.dropDownRegions = dropDownRegions;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.linearLayoutSettings = linearLayoutSettings;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    @SuppressWarnings("unchecked")
    public static LayoutElectricityProviderSettingsNewBinding bind(View rootView) {
        int id;
        // Every failed lookup below breaks out of this block with id set to the missing view's id,
        // so the throw after it names exactly that view.
        missingId: {
            id = R.id.currentOperatorInputLayout;
            // The assignment casts only to the raw YasnoDropDownInputLayout class. That is why the
            // method carries @SuppressWarnings("unchecked").
            YasnoDropDownInputLayout<DistributionSystemOperator> currentOperatorInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentOperatorInputLayout == null) {
                break missingId;
            }

            id = R.id.currentSupplierInputLayout;
            YasnoDropDownInputLayout<SupplierCompany> currentSupplierInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentSupplierInputLayout == null) {
                break missingId;
            }

            id = R.id.customSupplierInput;
            TextInputEditText customSupplierInput = ViewBindings.findChildViewById(rootView, id);
            if (customSupplierInput == null) {
                break missingId;
            }

            id = R.id.customSupplierInputLayout;
            YasnoTextInputLayout customSupplierInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (customSupplierInputLayout == null) {
                break missingId;
            }

            // Looked up after the two supplier fields, so if several ids are missing, the error
            // names the earliest in this order, not the region drop-down.
            id = R.id.dropDownRegions;
            YasnoDropDownInputLayout<Region> dropDownRegions = ViewBindings.findChildViewById(rootView, id);
            if (dropDownRegions == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.linearLayoutSettings;
            LinearLayout linearLayoutSettings = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSettings == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, or it throws a ClassCastException even
            // when all seven children were found.
            return new LayoutElectricityProviderSettingsNewBinding((LinearLayout) rootView, currentOperatorInputLayout, currentSupplierInputLayout, customSupplierInput, customSupplierInputLayout, dropDownRegions, linearLayoutEmptyState, linearLayoutSettings);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
