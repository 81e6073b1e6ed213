/*
 * Receives fragment results for the statistics screen, with classId choosing which result it
 * expects. With 0 it reads an AccountShort under the select-item key and shows that account. With
 * any other value it reads a StatisticPeriod, asks the view model to load it and updates the
 * period label. A missing or wrongly typed value leaves the screen unchanged.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.contract.AccountShort;
import com.welvivio.domain.models.statistics.StatisticPeriod;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.google.android.gms.internal.measurement.f4_2;

import java.io.Serializable;

public final class StatisticsResultListener implements FragmentResultListener {
    /**
     * 0 for account selection, and any other value for period selection.
     */
    public final int $r8$classId;
    public final StatisticsFragment fragment;

    public StatisticsResultListener(StatisticsFragment statisticsFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int classId = this.$r8$classId;
        Serializable serializable = null;
        StatisticsFragment statisticsFragment = this.fragment;
        switch (classId) {
            case 0:
                String key = SelectListBottomSheetDialog.defaults.getResultSelectItemKey();
                Serializable result;
                // From API 33 the read goes through BundleUtils. Below API 33 the untyped
                // getSerializable result must pass an instanceof check, so a value of another type
                // becomes null instead of a failed cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    result = BundleUtils.getSerializableAccount(bundle, key);
                } else {
                    Serializable value = bundle.getSerializable(key);
                    result = (AccountShort) (value instanceof AccountShort ? value : serializable);
                }
                AccountShort accountShort = (AccountShort) result;
                if (accountShort != null) {
                    statisticsFragment.showSelectedAccount(accountShort);
                    return;
                }
                return;
            default:
                Serializable periodResult;
                if (Build.VERSION.SDK_INT >= 33) {
                    periodResult = BundleUtils.getSerializablePeriod(bundle);
                } else {
                    // The older path reads the period under this literal key; on the API 33 path,
                    // getSerializablePeriod chooses the key.
                    Serializable value = bundle.getSerializable("BUNDLE_RESULT_SELECT_PERIOD");
                    periodResult = (StatisticPeriod) (value instanceof StatisticPeriod ? value : serializable);
                }
                StatisticPeriod statisticPeriod = (StatisticPeriod) periodResult;
                if (statisticPeriod != null) {
                    statisticsFragment.createViewModel().loadStatisticsOfPeriod(statisticPeriod);
                    TextView textView = statisticsFragment.getBinding().textViewPeriod;
                    // requireContext throws IllegalStateException if the fragment is detached, and
                    // by this point the load request has already been sent.
                    Context requireContext = statisticsFragment.requireContext();
                    textView.setText(f4_2.i(statisticPeriod, requireContext));
                    return;
                }
                return;
        }
    }
}
