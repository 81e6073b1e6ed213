/*
 * Handles touches on the three address fields of ShutdownAddressActionFragment. When the finger
 * lifts, it reads the view model's current ui state and checks that the earlier address levels are
 * chosen. It then opens a bottom-sheet search dialog whose arguments carry the region, the chosen
 * levels and the field's current value as the query. A dialog opens only when none with the same
 * tag is already in the child fragment manager, and every event returns true.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.domain.models.shutdown.ShutdownAddressCity;
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse;
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion;
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet;

import kotlin.Pair;

/**
 * Opens the matching search dialog when the finger is lifted:
 * kind 0 searches houses, kind 1 streets, any other kind cities.
 */
public final class ShutdownAddressTouchListener implements View.OnTouchListener {
    /**
     * Picks the dialog. For every kind, the fragment supplies the view model and the child
     * fragment manager.
     */
    public final int kind;
    public final ShutdownAddressActionFragment fragment;

    public ShutdownAddressTouchListener(ShutdownAddressActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Stays empty when the field being opened has no selected value, so the dialog then starts
        // with an empty query.
        String query = "";
        ShutdownAddressActionFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Any state other than LoadedData leaves data null, and that blocks the dialog for
                // this kind.
                Object state = fragment.createViewModel().uiState.getValue();
                ShutdownAddressActionUiState.LoadedData data = null;
                if (state instanceof ShutdownAddressActionUiState.LoadedData) {
                    data = (ShutdownAddressActionUiState.LoadedData) state;
                }
                ShutdownAddressStreet selectedStreet = data != null ? data.getSelectedStreet() : null;
                // Action 1 is MotionEvent.ACTION_UP. Down and move events skip to return true
                // without opening anything.
                if (motionEvent.getAction() == 1 && selectedStreet != null) {
                    ShutdownAddressRegion region = fragment.createViewModel().getRegion();
                    Object currentState = fragment.createViewModel().uiState.getValue();
                    ShutdownAddressActionUiState.LoadedData currentData = null;
                    if (currentState instanceof ShutdownAddressActionUiState.LoadedData) {
                        currentData = (ShutdownAddressActionUiState.LoadedData) currentState;
                    }
                    // The city comes from a second read of uiState. It is null when that read is
                    // not LoadedData or no city is selected.
                    ShutdownAddressCity city = currentData != null ? currentData.getSelectedCity() : null;
                    ShutdownAddressHouse selectedHouse = data.getSelectedHouse();
                    if (selectedHouse != null) {
                        String value = selectedHouse.getValue();
                        if (value != null) {
                            query = value;
                        }
                    }
                    ShutdownAddressHouse house = data.getSelectedHouse();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    String tag = FindHouseBottomSheetDialog.TAG;
                    Fragment existing = childFragmentManager.findFragmentByTag(tag);
                    // A dialog already registered under this tag suppresses a new one, so tapping
                    // again while it is open does nothing.
                    if ((existing instanceof FindHouseBottomSheetDialog ? (FindHouseBottomSheetDialog) existing : null) == null) {
                        FindHouseBottomSheetDialog dialog = new FindHouseBottomSheetDialog();
                        // The arguments are region, city, street, selected_house and query; city
                        // and selected_house may be null.
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("region", region),
                                new Pair<>("city", city), new Pair<>("street", selectedStreet),
                                new Pair<>("selected_house", house), new Pair<>("query", query)));
                        dialog.show(childFragmentManager, tag);
                    }
                }
                // Returning true consumes every event, so the view's own onTouchEvent handling,
                // such as focus or clicks, never runs for this field.
                return true;
            }
            case 1: {
                Object state = fragment.createViewModel().uiState.getValue();
                ShutdownAddressActionUiState.LoadedData data = null;
                if (state instanceof ShutdownAddressActionUiState.LoadedData) {
                    data = (ShutdownAddressActionUiState.LoadedData) state;
                }
                if (motionEvent.getAction() == 1) {
                    // With no selected city, the street dialog still opens, but only if the
                    // selected region exists and getHasCities returns false; it then opens with a
                    // null city. In every other case without a city, the method returns with no
                    // dialog.
                    if ((data != null ? data.getSelectedCity() : null) == null) {
                        ShutdownAddressRegion selectedRegion;
                        boolean regionWithoutCities = data != null
                                && (selectedRegion = data.getSelectedRegion()) != null
                                && !selectedRegion.getHasCities();
                        if (!regionWithoutCities) {
                            return true;
                        }
                    }
                    ShutdownAddressRegion region = fragment.createViewModel().getRegion();
                    Object cityState = fragment.createViewModel().uiState.getValue();
                    ShutdownAddressActionUiState.LoadedData cityData = null;
                    if (cityState instanceof ShutdownAddressActionUiState.LoadedData) {
                        cityData = (ShutdownAddressActionUiState.LoadedData) cityState;
                    }
                    ShutdownAddressCity city = cityData != null ? cityData.getSelectedCity() : null;
                    // Two more reads of uiState supply the selected_street argument and the query
                    // text. Each is null or empty when its read is not LoadedData.
                    Object streetState = fragment.createViewModel().uiState.getValue();
                    ShutdownAddressActionUiState.LoadedData streetData = null;
                    if (streetState instanceof ShutdownAddressActionUiState.LoadedData) {
                        streetData = (ShutdownAddressActionUiState.LoadedData) streetState;
                    }
                    ShutdownAddressStreet street = streetData != null ? streetData.getSelectedStreet() : null;
                    Object queryState = fragment.createViewModel().uiState.getValue();
                    ShutdownAddressActionUiState.LoadedData queryData = null;
                    if (queryState instanceof ShutdownAddressActionUiState.LoadedData) {
                        queryData = (ShutdownAddressActionUiState.LoadedData) queryState;
                    }
                    ShutdownAddressStreet selectedStreet = queryData != null ? queryData.getSelectedStreet() : null;
                    if (selectedStreet != null) {
                        String value = selectedStreet.getValue();
                        if (value != null) {
                            query = value;
                        }
                    }
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    String tag = FindStreetBottomSheetDialog.TAG;
                    Fragment existing = childFragmentManager.findFragmentByTag(tag);
                    if ((existing instanceof FindStreetBottomSheetDialog ? (FindStreetBottomSheetDialog) existing : null) == null) {
                        FindStreetBottomSheetDialog dialog = new FindStreetBottomSheetDialog();
                        // The arguments are region, city (null for a region without cities),
                        // selected_street and query.
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("region", region),
                                new Pair<>("city", city), new Pair<>("selected_street", street),
                                new Pair<>("query", query)));
                        dialog.show(childFragmentManager, tag);
                    }
                }
                return true;
            }
            default: {
                Object state = fragment.createViewModel().uiState.getValue();
                ShutdownAddressActionUiState.LoadedData data = null;
                if (state instanceof ShutdownAddressActionUiState.LoadedData) {
                    data = (ShutdownAddressActionUiState.LoadedData) state;
                }
                // The city dialog needs only a selected region. If no city is chosen yet,
                // selected_city is null and query is empty.
                if (motionEvent.getAction() == 1 && (data != null ? data.getSelectedRegion() : null) != null) {
                    // The region given to the dialog comes from the view model's getRegion, not
                    // from the data.getSelectedRegion that gated this branch.
                    ShutdownAddressRegion region = fragment.createViewModel().getRegion();
                    ShutdownAddressCity selectedCity = data.getSelectedCity();
                    if (selectedCity != null) {
                        String value = selectedCity.getValue();
                        if (value != null) {
                            query = value;
                        }
                    }
                    ShutdownAddressCity city = data.getSelectedCity();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    String tag = FindCityBottomSheetDialog.TAG;
                    Fragment existing = childFragmentManager.findFragmentByTag(tag);
                    if ((existing instanceof FindCityBottomSheetDialog ? (FindCityBottomSheetDialog) existing : null) == null) {
                        FindCityBottomSheetDialog dialog = new FindCityBottomSheetDialog();
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("region", region),
                                new Pair<>("selected_city", city), new Pair<>("query", query)));
                        dialog.show(childFragmentManager, tag);
                    }
                }
                return true;
            }
        }
    }
}
