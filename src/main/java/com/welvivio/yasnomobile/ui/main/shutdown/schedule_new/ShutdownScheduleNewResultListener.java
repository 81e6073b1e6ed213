/*
 * Handles fragment results for the shutdown schedule screen, and classId picks the behaviour for
 * each instance. With classId 0 it reads a selected index from the bundle, looks up that address
 * in the view model and loads its data. With any other classId it opens a contacts link.
 * onFragmentResult only forwards to d, passing the bundle first.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog;
import com.welvivio.yasnomobile.utils.DocumentOpener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ShutdownScheduleNewResultListener implements FragmentResultListener {
    /**
     * 0 selects the address-picking branch, and every other value selects the link branch.
     */
    public final int $r8$classId;
    public final ShutdownScheduleNewFragment fragment;

    public ShutdownScheduleNewResultListener(ShutdownScheduleNewFragment shutdownScheduleNewFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = shutdownScheduleNewFragment;
    }

    public final void d(Bundle bundle, String str) {
        int classId = this.$r8$classId;
        ShutdownScheduleNewFragment shutdownScheduleNewFragment = this.fragment;
        switch (classId) {
            case 0:
                String key = Select2ListBottomSheetDialog.resultSelectItemKey;
                // A negative index means nothing was selected
                Object valueOf = Integer.valueOf(bundle.getInt(key, -1));
                // For example, a bundle without the key yields the default -1, which becomes null
                // and ends the call.
                if (((Number) valueOf).intValue() < 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = ((Number) valueOf).intValue();
                    ShutdownScheduleNewViewModel viewModel = shutdownScheduleNewFragment.createViewModel();
                    // An index beyond the address list, such as 3 when there are two addresses,
                    // gives null, so nothing is loaded.
                    ShutdownAddress shutdownAddress = (ShutdownAddress) CollectionsKt.getOrNull(viewModel.getAddresses(), intValue);
                    if (shutdownAddress != null) {
                        // loadData only receives an address taken from the view model's own list.
                        viewModel.loadData(shutdownAddress);
                        return;
                    }
                    return;
                }
                return;
            default:
                // This branch ignores the bundle and passes a fixed contacts link, the context and
                // the child fragment manager to DocumentOpener.openLink.
                Context requireContext = shutdownScheduleNewFragment.requireContext();
                FragmentManager childFragmentManager = shutdownScheduleNewFragment.getChildFragmentManager();
                DocumentOpener.openLink(requireContext, "https://provider.example/contacts-osr", childFragmentManager);
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
