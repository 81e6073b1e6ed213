/*
 * Collects the address screen's AddressUiState flow and renders each state into the fragment's
 * views. Loading shows a full-screen progress dialog and every other state dismisses it, so
 * Initial only clears the dialog. LoadedData then sets the action text, list and empty-state block
 * from whether any addresses exist, picks the action label from the mode, and pushes the list and
 * mode into the adapter.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ae.DelegatedProperty;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentShutdownAddressBinding;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import java.util.List;

import jd.UnitResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class AddressStateCollector implements FlowCollector {
    public final ShutdownAddressFragment fragment;

    public final FragmentShutdownAddressBinding binding;

    public AddressStateCollector(ShutdownAddressFragment fragment, FragmentShutdownAddressBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AddressUiState state = (AddressUiState) value;
        boolean isLoading = state instanceof Loading;
        ShutdownAddressFragment fragment = this.fragment;
        if (isLoading) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FullScreenProgressDialog.show(activity);
        } else {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FullScreenProgressDialog.dismiss(activity);
        }

        if (state instanceof LoadedData) {
            FragmentShutdownAddressBinding binding = this.binding;
            TextView actionText = binding.actionText;
            Intrinsics.checkNotNull(actionText);
            LoadedData loadedData = (LoadedData) state;
            boolean hasAddresses = !loadedData.addresses.isEmpty();
            int actionVisibility;
            if (hasAddresses) {
                // 0 is View.VISIBLE and 8 is View.GONE: the action text is hidden when there are
                // no addresses.
                actionVisibility = 0;
            } else {
                actionVisibility = 8;
            }

            actionText.setVisibility(actionVisibility);
            ShutdownAddressViewModel.AddressMode addressMode = loadedData.addressMode;
            Context context;
            int textRes;
            // The label offers the other mode: VIEW shows the edit label, and any other mode shows
            // the view label.
            if (addressMode == ShutdownAddressViewModel.AddressMode.VIEW) {
                context = fragment.requireContext();
                textRes = R.string.fragment_shutdown_address_action_edit;
            } else {
                context = fragment.requireContext();
                textRes = R.string.fragment_shutdown_address_action_view;
            }
            actionText.setText(context.getString(textRes));

            View recyclerView = binding.recyclerViewAddress;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewAddress");
            List addresses = loadedData.addresses;
            int listVisibility;
            if (!addresses.isEmpty()) {
                listVisibility = 0;
            } else {
                listVisibility = 8;
            }
            recyclerView.setVisibility(listVisibility);

            // The list and the empty-state block are always opposite. Example: 0 addresses hides
            // the list and the action text and shows the empty block; 2 addresses do the reverse.
            View emptyState = binding.linearLayoutEmptyState;
            Intrinsics.checkNotNullExpressionValue(emptyState, "linearLayoutEmptyState");
            int emptyVisibility;
            if (addresses.isEmpty()) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
            emptyState.setVisibility(emptyVisibility);

            // An empty list is never submitted, so the hidden adapter keeps its previous rows.
            if (!addresses.isEmpty()) {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                ShutdownAddressAdapter adapter = (ShutdownAddressAdapter) fragment.addressesAdapter.getValue();
                Intrinsics.checkNotNullParameter(addressMode, "addressMode");
                adapter.itemCount = addresses.size();
                adapter.submitList(addresses);

                // submitList diffs only list contents, so a mode change with an unchanged list
                // would rebind nothing; notifyDataSetChanged makes every row redraw its delete
                // icon for the new mode.
                boolean modeChanged = adapter.addressMode != addressMode;
                adapter.addressMode = addressMode;
                if (modeChanged) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        return UnitResult.INSTANCE;
    }

}
