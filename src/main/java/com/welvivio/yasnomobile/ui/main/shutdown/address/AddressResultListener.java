package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.os.Bundle;

import ae.DelegatedProperty;

import androidx.fragment.app.j1_2;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles dialog results. actionType 0 covers the edit-or-delete choice; any other value covers
 * delete only.
 */
public final class AddressResultListener implements j1_2 {

    public final ShutdownAddressFragment fragment;
    public final int actionType;

    public AddressResultListener(ShutdownAddressFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void d(Bundle bundle, String requestKey) {

        int actionType = this.actionType;
        final ShutdownAddressFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                androidx.compose.foundation.p_2 companion = TwoActionsBottomSheetDialog.Companion;
                // With the first result key present and incorrect-address editing enabled, the
                // address is looked up by id and opened for editing.
                if (bundle.containsKey(companion.f())) {
                    if (fragment.isIncorrectAddressEditEnabled()) {
                        int id = bundle.getInt(companion.e());
                        ShutdownAddressAdapter adapter = (ShutdownAddressAdapter) fragment.addressesAdapter.getValue();
                        List currentList = adapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        Iterator iterator = ((Iterable) currentList).iterator();
                        Object item;
                        // Linear search by id. With no match, item is null and the screen opens
                        // exactly as for adding a new address.
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (((ShutdownAddress) item).getId() != id);

                        ShutdownAddress address = (ShutdownAddress) item;
                        ToAddressActionDirections directions = new ToAddressActionDirections(address);
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).o(directions);
                        return;
                    }
                } else if (!bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)
                        || !fragment.isIncorrectAddressEditEnabled()) {
                    return;
                }
                fragment.onDeleteAddressResult(bundle);
                return;
            }
            default: {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The delete result is handled only when the secondary key is present.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    fragment.onDeleteAddressResult(bundle);
                }
                return;
            }
        }

    }

}
