/*
 * Turns each emitted history UI state into view changes on the fragment's layout. Progress is
 * handled first: a load-more Loading state shows the inline indicator, a full Loading state shows
 * the full-screen dialog, and any other state hides both. A LoadedData state then selects the
 * matching tab and either shows the empty-state panel or groups the readings by meter and by
 * month. In the latter case it flattens them into header and reading rows and submits them to the
 * adapter, together with the paging counters the adapter reads when binding rows.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.MeterReadingHistoryB2cBinding;

import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory;
import com.welvivio.domain.use_case.energy_personal_accounts.ReadingHistoryType;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.google.android.material.tabs.TabLayout;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import repositories.StatisticSyncState;

public final class UiStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Source of the activity, context, view model, adapter and tab flag used while applying a
     * state.
     */
    public final MeterReadingHistoryB2cFragment fragment;
    /**
     * Binding captured at construction; the skeleton and recycler at the end are reached through
     * the fragment's own getViewBinding instead.
     */
    public final MeterReadingHistoryB2cBinding binding;

    public UiStateCollector(MeterReadingHistoryB2cFragment meterReadingHistoryB2cFragment, MeterReadingHistoryB2cBinding meterReadingHistoryB2cBinding) {
        this.fragment = meterReadingHistoryB2cFragment;
        this.binding = meterReadingHistoryB2cBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int tabIndex;
        MeterReadingHistoryB2cUiState meterReadingHistoryB2cUiState = (MeterReadingHistoryB2cUiState) obj;
        KProperty[] properties = MeterReadingHistoryB2cFragment.viewBindingProperties;
        MeterReadingHistoryB2cFragment meterReadingHistoryB2cFragment = this.fragment;
        meterReadingHistoryB2cFragment.getClass();
        boolean isLoading = meterReadingHistoryB2cUiState instanceof MeterReadingHistoryB2cUiState.Loading;
        MeterReadingHistoryB2cBinding meterReadingHistoryB2cBinding = this.binding;
        if (isLoading) {
            // Load-more keeps the list visible and shows only the small indicator, without the
            // full-screen dialog.
            if (((MeterReadingHistoryB2cUiState.Loading) meterReadingHistoryB2cUiState).getLoadMore()) {
                View view2 = meterReadingHistoryB2cBinding.progressIndicator;
                Intrinsics.checkNotNullExpressionValue(view2, "progressIndicator");
                view2.setVisibility(0);
            } else {
                FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                FragmentActivity requireActivity = meterReadingHistoryB2cFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                fullScreenProgressDialogHelper.show(requireActivity);
            }
        } else {
            // Every non-Loading state, LoadedData or not, clears both progress displays, whichever
            // one was shown.
            View view3 = meterReadingHistoryB2cBinding.progressIndicator;
            Intrinsics.checkNotNullExpressionValue(view3, "progressIndicator");
            view3.setVisibility(8);
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = meterReadingHistoryB2cFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            fullScreenProgressDialogHelper2.dismiss(requireActivity2);
        }
        if (meterReadingHistoryB2cUiState instanceof MeterReadingHistoryB2cUiState.LoadedData) {
            StatisticSyncState statisticSyncState = GlobalLoadingUserDataManager.userDataRepository;
            int accountId = meterReadingHistoryB2cFragment.getViewModel().getArguments().getAccountId();
            String str = "isMeteringReadingSynced";
            // The empty-state panel needs both this check, made for the account and the key
            // string, and an empty history; an empty history without it yields an empty list in
            // the data view.
            boolean isNotLoaded = GlobalLoadingUserDataManager.isNotLoaded(accountId, str);
            MeterReadingHistoryB2cUiState.LoadedData loadedData = (MeterReadingHistoryB2cUiState.LoadedData) meterReadingHistoryB2cUiState;
            ReadingHistoryType readingHistoryType = loadedData.getReadingHistoryType();
            // Raised on the fragment just before the programmatic selectTab below and not cleared
            // in this method.
            meterReadingHistoryB2cFragment.suppressTabSelection = true;
            TabLayout tabLayout = meterReadingHistoryB2cBinding.tabLayout;
            // WithoutRejected maps to tab 0 and All to tab 1; any other value throws.
            switch (readingHistoryType) {
                case WithoutRejected:
                    tabIndex = 0;
                    break;
                case All:
                    tabIndex = 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            tabLayout.selectTab(tabLayout.getTabAt(tabIndex));
            View constraintLayout = meterReadingHistoryB2cBinding.constraintLayoutData;
            if (isNotLoaded && loadedData.getHistory().isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayoutData");
                constraintLayout.setVisibility(8);
                View linearLayout = meterReadingHistoryB2cBinding.linearLayoutEmptyState;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayoutEmptyState");
                linearLayout.setVisibility(0);
                View cardView = meterReadingHistoryB2cBinding.buttonEmptyShowAll;
                Intrinsics.checkNotNullExpressionValue(cardView, "buttonEmptyShowAll");
                // str is reused as a flag: it keeps its non-null key value only for
                // WithoutRejected, so the show-all button appears only on that tab's empty state.
                if (loadedData.getReadingHistoryType() != ReadingHistoryType.WithoutRejected) {
                    str = null;
                }
                cardView.setVisibility(str != null ? 0 : 8);
                // The All title is used for All, and the without-rejected title for every other
                // type.
                String string = meterReadingHistoryB2cFragment.requireContext().getString(loadedData.getReadingHistoryType() == ReadingHistoryType.All ? R.string.fragment_meter_readings_history_empty_all_title : R.string.fragment_meter_readings_history_empty_without_rejected_title);
                meterReadingHistoryB2cBinding.textEmptyStateTitle.setText(string);
            } else {
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayoutData");
                constraintLayout.setVisibility(0);
                View linearLayout2 = meterReadingHistoryB2cBinding.linearLayoutEmptyState;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "linearLayoutEmptyState");
                linearLayout2.setVisibility(8);
                MeterReadingHistoryB2cAdapter meterReadingHistoryB2cAdapter = (MeterReadingHistoryB2cAdapter) meterReadingHistoryB2cFragment.adapter.getValue();
                List<EnergyMeterReadingsB2cHistory> history = loadedData.getHistory();
                boolean isLastBatch = loadedData.isLastBatch();
                meterReadingHistoryB2cAdapter.getClass();
                Intrinsics.checkNotNullParameter(history, "energyMeterReadings");
                // Paging counters are set before submitList so rows bound for the new list use
                // them; loadedCount is the raw reading count, which becomes the next page offset.
                meterReadingHistoryB2cAdapter.loadedCount = history.size();
                meterReadingHistoryB2cAdapter.lastBatch = isLastBatch;
                // Two-level grouping, by meter identification and then by month label.
                // LinkedHashMap keeps first-seen order at both levels, so a meter's readings are
                // pulled together at the position of its first reading even when other meters come
                // between.
                LinkedHashMap<String, Map<String, List<EnergyMeterReadingsB2cHistory>>> linkedHashMap = new LinkedHashMap<>();
                Iterator<EnergyMeterReadingsB2cHistory> it = history.iterator();
                while (it.hasNext()) {
                    EnergyMeterReadingsB2cHistory energyMeterReadingsB2cHistory = (EnergyMeterReadingsB2cHistory) it.next();
                    if (!linkedHashMap.containsKey(energyMeterReadingsB2cHistory.getMeterIdentificationNotNull())) {
                        linkedHashMap.put(energyMeterReadingsB2cHistory.getMeterIdentificationNotNull(), new LinkedHashMap());
                    }
                    Map map = (Map) linkedHashMap.get(energyMeterReadingsB2cHistory.getMeterIdentificationNotNull());
                    if (map != null) {
                        ZonedDateTime createdOn = energyMeterReadingsB2cHistory.getCreatedOn();
                        if (createdOn != null) {
                            // The label built from the pattern LLLL yyyy is the month group key;
                            // readings sharing a label share a group.
                            String formatDateTime = DateUtilsKt.formatDateTime(createdOn, "LLLL yyyy", true);
                            if (!map.containsKey(formatDateTime)) {
                                map.put(formatDateTime, new ArrayList());
                            }
                            List list = (List) map.get(formatDateTime);
                            if (list != null) {
                                list.add(energyMeterReadingsB2cHistory);
                            }
                        } else {
                            // A reading without createdOn aborts the whole state with
                            // IllegalArgumentException, so no list is submitted for it.
                            throw new IllegalArgumentException("createdOn is null");
                        }
                    }
                }
                // Example: meter A with March readings r1, r2 and April reading r3 flattens to
                // MeterNumber A, HistoryDate March, HistoryReading r1 true, r2 false, HistoryDate
                // April, r3 false.
                ArrayList<HistoryListItem> arrayList = new ArrayList<>();
                for (Map.Entry<String, Map<String, List<EnergyMeterReadingsB2cHistory>>> entry : linkedHashMap.entrySet()) {
                    arrayList.add(new MeterNumber(entry.getKey()));
                    for (Map.Entry<String, List<EnergyMeterReadingsB2cHistory>> entry2 : entry.getValue().entrySet()) {
                        arrayList.add(new HistoryDate(entry2.getKey()));
                        Iterable<EnergyMeterReadingsB2cHistory> iterable = (Iterable) entry2.getValue();
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (EnergyMeterReadingsB2cHistory energyMeterReadingsB2cHistory2 : iterable) {
                            arrayList2.add(new HistoryReading(energyMeterReadingsB2cHistory2, true));
                        }
                        arrayList.addAll(arrayList2);
                        // The month's last entry is re-added with the flag cleared
                        CollectionsKt.removeLast(arrayList);
                        // Each month's list is non-empty because a list is created only when a
                        // reading is added, so the removed row is always that month's last reading
                        // and never its header.
                        arrayList.add(new HistoryReading((EnergyMeterReadingsB2cHistory) CollectionsKt.last((List) entry2.getValue()), false));
                    }
                }
                meterReadingHistoryB2cAdapter.submitList(arrayList);
                // Only reloads jump back to the top; load-more pages keep the current scroll
                // position.
                if (loadedData.isReload()) {
                    meterReadingHistoryB2cBinding.meterReadingHistoryRecycler.scrollToPosition(0);
                }
                // The skeleton is hidden and the recycler shown only in this data branch; the
                // empty-state branch leaves both as they were.
                View view4 = meterReadingHistoryB2cFragment.getViewBinding().meterReadingSkeleton;
                Intrinsics.checkNotNullExpressionValue(view4, "meterReadingSkeleton");
                view4.setVisibility(8);
                View recyclerView = meterReadingHistoryB2cFragment.getViewBinding().meterReadingHistoryRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "meterReadingHistoryRecycler");
                recyclerView.setVisibility(0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
