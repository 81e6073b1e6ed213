/*
 * Flow collector that renders each ShutdownAddressActionUiState onto the address screen. Every
 * emitted state first toggles the full-screen progress dialog: Loading shows it, and any other
 * state dismisses it. Only LoadedData then fills the views: the region drop-down through the
 * fragment's binding, and the region, city, street and house texts, city visibility and field
 * errors through the binding passed in. emit does all its work synchronously on the calling
 * thread, and it must run while the fragment is attached, since requireActivity throws
 * IllegalStateException otherwise.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.ShutdownAddressActionBinding;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.shutdown.ShutdownAddressCity;
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse;
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion;
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class ShutdownAddressStateCollector implements FlowCollector {

    public final ShutdownAddressActionFragment fragment;
    public final ShutdownAddressActionBinding binding;

    public ShutdownAddressStateCollector(ShutdownAddressActionFragment shutdownAddressActionFragment,
                                         ShutdownAddressActionBinding binding) {
        this.fragment = shutdownAddressActionFragment;
        this.binding = binding;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ShutdownAddressActionUiState state = (ShutdownAddressActionUiState) obj;
        final boolean isLoading = state instanceof ShutdownAddressActionUiState.Loading;
        ShutdownAddressActionFragment fragment = this.fragment;
        // The dialog is handled before any view update, so every state other than Loading, whether
        // or not it is LoadedData, dismisses a dialog left from an earlier Loading.
        if (isLoading) {
            FullScreenProgressDialog.Companion.getClass();
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FullScreenProgressDialog.Companion.getClass();
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            FullScreenProgressDialog.dismiss(requireActivity2);
        }

        if (state instanceof ShutdownAddressActionUiState.LoadedData) {
            ShutdownAddressActionUiState.LoadedData loadedData = (ShutdownAddressActionUiState.LoadedData) state;
            List<ShutdownAddressRegion> regions = loadedData.getRegions();
            ShutdownAddressRegion selectedRegion = loadedData.getSelectedRegion();
            // Only a single region disables the choice; an empty list still leaves the drop-down
            // enabled, and two or more regions keep it selectable.
            final boolean isRegionSelectable = regions.size() != 1;
            KProperty[] kPropertyArr = ShutdownAddressActionFragment.delegatedProperties;

            // The region drop-down is read through fragment.getBinding(), while every other view
            // below comes from the binding given to the constructor.
            TextInputLayout textInputLayout = fragment.getBinding().dropDownRegion;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "dropDownRegion");
            textInputLayout.setEnabled(isRegionSelectable);
            YasnoDropDownInputLayout dropDownRegion = fragment.getBinding().dropDownRegion;
            Intrinsics.checkNotNullExpressionValue(dropDownRegion, "dropDownRegion");
            dropDownRegion.setDropDownItems(regions, selectedRegion);

            ShutdownAddressActionBinding shutdownAddressActionBinding = this.binding;
            TextView textView = shutdownAddressActionBinding.regionText;
            // A missing selection or a null name becomes an empty string, so the field is cleared
            // instead of keeping stale text; city, street and house texts follow the same rule
            // below.
            String name = selectedRegion != null ? selectedRegion.getName() : null;
            if (name == null) {
                name = "";
            }
            textView.setText(name);

            YasnoTextInputLayout inputLayoutCity = shutdownAddressActionBinding.inputLayoutCity;
            Intrinsics.checkNotNullExpressionValue(inputLayoutCity, "inputLayoutCity");
            ShutdownAddressRegion selectedRegion2 = loadedData.getSelectedRegion();

            // 0 is View.VISIBLE and 8 is View.GONE: the city input shows only when a region is
            // selected and its getHasCities is true; with no region it is removed from the layout.
            inputLayoutCity.setVisibility(((selectedRegion2 != null) ? selectedRegion2.getHasCities() : false) ? 0 : 8);

            ShutdownAddressCity selectedCity = loadedData.getSelectedCity();
            String value2 = selectedCity != null ? selectedCity.getValue() : null;
            if (value2 == null) {
                value2 = "";
            }
            shutdownAddressActionBinding.cityText.setText(value2);

            ShutdownAddressStreet selectedStreet = loadedData.getSelectedStreet();
            String value3 = selectedStreet != null ? selectedStreet.getValue() : null;
            if (value3 == null) {
                value3 = "";
            }
            shutdownAddressActionBinding.streetText.setText(value3);

            ShutdownAddressHouse selectedHouse = loadedData.getSelectedHouse();
            String value4 = selectedHouse != null ? selectedHouse.getValue() : null;
            if (value4 == null) {
                value4 = "";
            }
            shutdownAddressActionBinding.houseText.setText(value4);

            // Each LoadedData clears both the error text and the error area on the city, street
            // and house inputs, so a new state wipes any error shown earlier.
            YasnoTextInputLayout inputLayoutCity2 = shutdownAddressActionBinding.inputLayoutCity;
            inputLayoutCity2.setError(null);
            inputLayoutCity2.setErrorEnabled(false);

            YasnoTextInputLayout streetInputLayout = shutdownAddressActionBinding.streetInputLayout;
            streetInputLayout.setError(null);
            streetInputLayout.setErrorEnabled(false);

            YasnoTextInputLayout houseInputLayout = shutdownAddressActionBinding.houseInputLayout;
            houseInputLayout.setError(null);
            houseInputLayout.setErrorEnabled(false);
        }
        // Returning Unit rather than the coroutine suspension marker tells the caller that this
        // emit finished without suspending.
        return Unit.INSTANCE;
    }
}
