/*
 * Receives fragment results for ShutdownScheduleFragment, and $r8$classId picks one of two
 * behaviours for each instance. Branch 0 ignores the result contents and opens a fixed contacts
 * link. Any other value reads a ShutdownAddress picked in a SelectListBottomSheetDialog and asks a
 * view model from the fragment to load data for it. FragmentManager calls onFragmentResult, which
 * forwards to d with the arguments swapped.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.welvivio.yasnomobile.utils.DocumentOpener;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownScheduleResultListener implements FragmentResultListener {

    /**
     * Set at construction: 0 selects the contacts branch, and every other value selects the
     * address branch.
     */
    public final int $r8$classId;
    public final ShutdownScheduleFragment fragment;

    public ShutdownScheduleResultListener(ShutdownScheduleFragment shutdownScheduleFragment, int i) {
        this.$r8$classId = i;
        this.fragment = shutdownScheduleFragment;
    }

    /**
     * Takes the bundle first and the request key second, the reverse of onFragmentResult. The key
     * is only null-checked and never compared, so $r8$classId alone chooses the branch.
     */
    public final void d(Bundle bundle, String str) {
        Serializable serializable;
        int i = this.$r8$classId;
        ShutdownScheduleFragment shutdownScheduleFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ShutdownScheduleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(shutdownScheduleFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // requireContext throws if the fragment is not attached when the result arrives,
                // so the link is only opened with a live context and child FragmentManager.
                Context requireContext = shutdownScheduleFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentManager childFragmentManager = shutdownScheduleFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                DocumentOpener.openLink(requireContext, "https://power-company.example/contacts-osr", childFragmentManager);
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr2 = ShutdownScheduleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(shutdownScheduleFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                SelectListBottomSheetDialog.defaults.getClass();
                String str2 = SelectListBottomSheetDialog.defaults.getResultSelectItemKey();
                // From API 33 the read goes through BundleUtils. Older releases use the untyped
                // getSerializable, and the instanceof check turns a missing key or a value of
                // another type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = BundleUtils.getShutdownAddress(bundle, str2);
                } else {
                    Serializable bundleValue = bundle.getSerializable(str2);
                    if (!(bundleValue instanceof ShutdownAddress)) {
                        bundleValue = null;
                    }
                    serializable = (ShutdownAddress) bundleValue;
                }
                ShutdownAddress shutdownAddress = (ShutdownAddress) serializable;
                // A null address, for example when the dialog put nothing under the key, ends the
                // call without loading anything.
                if (shutdownAddress != null) {
                    ShutdownScheduleViewModel createViewModel = shutdownScheduleFragment.createViewModel();
                    createViewModel.loadData(shutdownAddress);
                    return;
                }
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        d(result, requestKey);
    }
}
