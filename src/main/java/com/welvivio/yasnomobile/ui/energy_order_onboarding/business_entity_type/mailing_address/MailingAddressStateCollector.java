/*
 * Renders the mailing address screen from the values it is handed. With kind 0 each value is a
 * MailingAddressState: the full-screen progress dialog is shown for Loading and dismissed
 * otherwise. A LoadedData state sets items, a selection and a selection listener on four
 * drop-downs, and errors on two of them from validity flags. It also passes value, validity and
 * two flags for six text inputs through updateInputLayout. With any other kind each value is a
 * MailingAddressEvent, which becomes an error message, an s() call on the nav controller, or a
 * scroll to a field.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.address.Address;
import app.address.AdministrativeCenter;
import app.address.StreetType;

import binding.FragmentMailingAddressBinding;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.energy_common.LocalityType;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.google.android.gms.internal.measurement.l4_2;

import ui.address.MailingAddressDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class MailingAddressStateCollector implements FlowCollector {
    // 0 collects screen states, any other value collects one-off events.
    public final int kind;

    public final MailingAddressFragment fragment;

    public final FragmentMailingAddressBinding binding;

    public MailingAddressStateCollector(MailingAddressFragment fragment, FragmentMailingAddressBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(final Object value, Continuation continuation) {
        // Returned from every path, including the early exit for events that match no branch, so
        // emit completes without suspending.
        final Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FragmentMailingAddressBinding binding = this.binding;
        MailingAddressFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                MailingAddressState state = (MailingAddressState) value;
                // Loading keeps Object's identity equals, so only the INSTANCE singleton shows the
                // dialog. Every other state, LoadedData included, dismisses it, so Loading
                // followed by LoadedData shows the dialog and then hides it. requireActivity
                // throws if the fragment is not attached.
                if (Intrinsics.areEqual(state, Loading.INSTANCE)) {
                    FullScreenProgressDialog.Companion helper = FullScreenProgressDialog.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    helper.getClass();
                    FullScreenProgressDialog.show(activity);
                } else {
                    FullScreenProgressDialog.Companion helper = FullScreenProgressDialog.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    helper.getClass();
                    FullScreenProgressDialog.dismiss(activity);
                }
                // Only LoadedData reaches the rendering below. Any other non-Loading state only
                // dismisses the dialog.
                if (!(state instanceof Loading) && (state instanceof LoadedData)) {
                    MailingAddressDetails details = ((LoadedData) state).mailingAddressDetails;
                    List regions = details.regions;
                    Address address = details.address;
                    Region region = address.region;
                    KProperty[] delegatedProperties = MailingAddressFragment.delegatedProperties;
                    fragment.getClass();
                    YasnoDropDownInputLayout dropDownRegion = binding.dropDownRegion;
                    Intrinsics.checkNotNullExpressionValue(dropDownRegion, "dropDownRegion");
                    // Each drop-down gets its full list plus the address's current value, possibly
                    // null, as the selection. It also gets a new selection listener that forwards
                    // to the fragment, replaced on every emission.
                    dropDownRegion.setDropDownItems(regions, region);
                    dropDownRegion.setOnItemSelectedListener(new MailingAddressFragment$updateRegionsDropDown$1$1(fragment));
                    boolean isRegionValid = details.isRegionValid;
                    // A valid flag disables the error. An invalid one shows the shared
                    // error_all_text_inputs_empty message, the same rule used for districts.
                    if (isRegionValid) {
                        dropDownRegion.setErrorEnabled(false);
                    } else {
                        dropDownRegion.setError(fragment.getString(R.string.error_all_text_inputs_empty));
                    }
                    YasnoDropDownInputLayout dropDownDistricts = binding.dropDownDistricts;
                    Intrinsics.checkNotNullExpressionValue(dropDownDistricts, "dropDownDistricts");
                    dropDownDistricts.setDropDownItems(details.districts, address.district);
                    dropDownDistricts.setOnItemSelectedListener(new MailingAddressFragment$updateDistrictsDropDown$1$1(fragment));
                    if (details.isDistrictValid) {
                        dropDownDistricts.setErrorEnabled(false);
                    } else {
                        dropDownDistricts.setError(fragment.getString(R.string.error_all_text_inputs_empty));
                    }
                    LocalityType localityType = address.localityType;
                    AdministrativeCenter administrativeCenter;
                    LocalityType displayedLocalityType;
                    // The region's administrative center wins. If the region has a center with a
                    // locality type, that type is shown. If the region, its center or the center's
                    // type is null, the address's own localityType is shown.
                    if (region == null || (administrativeCenter = region.getAdministrativeCenter()) == null || (displayedLocalityType = administrativeCenter.localityType) == null) {
                        displayedLocalityType = localityType;
                    }
                    YasnoDropDownInputLayout dropDownLocality = binding.dropDownLocality;
                    Intrinsics.checkNotNullExpressionValue(dropDownLocality, "dropDownLocality");
                    dropDownLocality.setDropDownItems(details.localityTypes, displayedLocalityType);
                    dropDownLocality.setOnItemSelectedListener(new MailingAddressFragment$updateLocalityTypesDropDown$1$1(fragment));
                    // Locked whenever the region has an administrative center, even when that
                    // center's locality type is null and the address value was shown.
                    dropDownLocality.setEnabled((region != null ? region.getAdministrativeCenter() : null) == null);
                    YasnoDropDownInputLayout dropDownStreetType = binding.dropDownStreetType;
                    Intrinsics.checkNotNullExpressionValue(dropDownStreetType, "dropDownStreetType");
                    List streetTypes = details.streetTypes;
                    StreetType streetType = address.streetType;
                    dropDownStreetType.setDropDownItems(streetTypes, streetType);
                    dropDownStreetType.setOnItemSelectedListener(new MailingAddressFragment$updateStreetTypeDropDown$1$1(fragment));
                    // The hint comes from the address's localityType, not from the displayed one.
                    // So when a center supplies the type, the hint can differ from the drop-down.
                    String localityTypeHint = localityType != null ? localityType.getValue() : null;
                    YasnoTextInputLayout inputLayoutLocalityName = binding.inputLayoutLocalityName;
                    inputLayoutLocalityName.setHint(localityTypeHint);
                    String localityName;
                    // Same fallback as the locality type: the center's localityName when region,
                    // center and name are all non-null, otherwise the address's localityName.
                    if (region == null || (administrativeCenter = region.getAdministrativeCenter()) == null || (localityName = administrativeCenter.localityName) == null) {
                        localityName = address.localityName;
                    }
                    // The fourth argument repeats the no-administrative-center test that enables
                    // the locality drop-down. Locality name and street name are the only calls
                    // that pass true as the fifth argument.
                    fragment.updateInputLayout(inputLayoutLocalityName, localityName, details.isLocalityNameValid, (region != null ? region.getAdministrativeCenter() : null) == null, true);
                    String streetTypeHint = streetType != null ? streetType.value : null;
                    YasnoTextInputLayout inputLayoutStreetName = binding.inputLayoutStreetName;
                    inputLayoutStreetName.setHint(streetTypeHint);
                    // Street name always passes true for both trailing flags. Its hint is the
                    // street type's value, or null when there is no street type.
                    fragment.updateInputLayout(inputLayoutStreetName, address.streetName, details.isStreetNameValid, true, true);
                    YasnoTextInputLayout inputLayoutHouse = binding.inputLayoutHouse;
                    Intrinsics.checkNotNullExpressionValue(inputLayoutHouse, "inputLayoutHouse");
                    // House, building, apartment and postal code all pass true then false, and
                    // differ only in value and validity flag.
                    fragment.updateInputLayout(inputLayoutHouse, address.house, details.isHouseValid, true,false);
                    YasnoTextInputLayout inputLayoutBuilding = binding.inputLayoutBuilding;
                    Intrinsics.checkNotNullExpressionValue(inputLayoutBuilding, "inputLayoutBuilding");
                    fragment.updateInputLayout(inputLayoutBuilding, address.building, details.isBuildingValid, true, false);
                    YasnoTextInputLayout inputLayoutApartment = binding.inputLayoutApartment;
                    Intrinsics.checkNotNullExpressionValue(inputLayoutApartment, "inputLayoutApartment");
                    fragment.updateInputLayout(inputLayoutApartment, address.apartment, details.isApartmentValid, true, false);
                    YasnoTextInputLayout inputLayoutPostalCode = binding.inputLayoutPostalCode;
                    Intrinsics.checkNotNullExpressionValue(inputLayoutPostalCode, "inputLayoutPostalCode");
                    fragment.updateInputLayout(inputLayoutPostalCode, address.postalCode, details.isPostalCodeValid, true, false);
                }
            } break;
            default: {
                MailingAddressEvent event = (MailingAddressEvent) value;
                // Errors are dropped when the fragment has no view, such as before its view is
                // created or after it is destroyed.
                if (event instanceof ErrorEvent) {
                    ErrorEvent error = (ErrorEvent) event;
                    View view = fragment.getView();
                    if (view != null) {
                        l4_2.showError(view, error.throwable);
                    }
                } else if (Intrinsics.areEqual(event, FocusEvent.navigateBack)) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s();
                } else {
                    NestedScrollView scrollView;
                    View targetView;
                    // Drop-downs are only scrolled to. Each text field below first requests focus
                    // on its editor and then scrolls to its enclosing input layout.
                    if (Intrinsics.areEqual(event, FocusEvent.focusRegion)) {
                        scrollView = binding.scrollView;
                        targetView = binding.dropDownRegion;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusDistrict)) {
                        scrollView = binding.scrollView;
                        targetView = binding.dropDownDistricts;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusLocalityName)) {
                        binding.editLocalityName.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutLocalityName;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusStreetName)) {
                        binding.editStreetName.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutStreetName;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusBuilding)) {
                        binding.editBuilding.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutBuilding;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusHouse)) {
                        binding.editHouse.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutHouse;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusApartment)) {
                        binding.editApartment.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutApartment;
                    } else if (Intrinsics.areEqual(event, FocusEvent.focusPostalCode)) {
                        binding.editPostalCode.requestFocus();
                        scrollView = binding.scrollView;
                        targetView = binding.inputLayoutPostalCode;
                    } else {
                        return unit;
                    }
                    // getY is the target's top relative to its parent, truncated to int. The
                    // arguments are offsets from the current scroll: with scrollX 0, scrollY 300
                    // and targetY 800, v receives 0 and 500, the distance from the current offset
                    // to (0, 800).
                    int targetY = (int) targetView.getY();
                    scrollView.v(0 - scrollView.getScrollX(), targetY - scrollView.getScrollY(), false);
                }
            }
        }
        return unit;
    }
}
