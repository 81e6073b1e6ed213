/*
 * Turns fragment results posted to ShutdownAddressFragment, read with
 * TwoActionsBottomSheetDialog's keys, into navigation or deletion. The actionType chosen at
 * construction selects the handling: 0 handles the primary result and the secondary one, and any
 * other value handles only the secondary one. onFragmentResult forwards to d with its two
 * arguments in swapped order.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.os.Bundle;

import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResultListener implements FragmentResultListener {

    public final ShutdownAddressFragment fragment;
    public final int actionType;

    public AddressResultListener(ShutdownAddressFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * Decides only from which keys the bundle contains; the request key is checked for null but
     * never read.
     */
    public final void d(Bundle bundle, String requestKey) {

        int actionType = this.actionType;
        final ShutdownAddressFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                KProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion companion = TwoActionsBottomSheetDialog.Companion;
                // With the edit flag on, a primary result carries an address id under the arg key
                // and opens the address action screen for that address.
                if (bundle.containsKey(companion.resultKey())) {
                    if (fragment.isIncorrectAddressEditEnabled()) {
                        int id = bundle.getInt(companion.resultArgKey());
                        ShutdownAddressAdapter adapter = fragment.getAddressesAdapter();
                        List currentList = adapter.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // Linear search of the adapter's current list for the first address with
                        // that id. Example: ids [4, 7, 9] and id 7 stop the loop at the second
                        // element; with no match item ends null and the destination gets a null
                        // address.
                        Iterator iterator = ((Iterable) currentList).iterator();
                        Object item;
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (((ShutdownAddress) item).getId() != id);

                        ShutdownAddress address = (ShutdownAddress) item;
                        ToAddressActionDirections directions = new ToAddressActionDirections(address);
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(directions);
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
                KProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // This variant ignores the primary result and the edit flag, and deletes on any
                // secondary result.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    fragment.onDeleteAddressResult(bundle);
                }
                return;
            }
        }

    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
