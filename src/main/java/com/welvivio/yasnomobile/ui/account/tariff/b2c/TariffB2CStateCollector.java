/*
 * Collects the tariff screen's UI state and turns a loaded TariffInfoB2c into three item lists for
 * the fragment's current, sub-tariff and zone adapters. Each emission first shows or hides the
 * full-screen progress dialog, depending on whether the state is Loading. For loaded data it maps
 * the current tariff's first price and operator, the first sub-tariff's prices and operator, and a
 * per-zone breakdown into TariffB2CBaseData items. It then submits the lists and hides the
 * sub-tariff and zone sections when their lists are empty, while other states only dismiss the
 * dialog.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KProperty;

import app.binding.FragmentTariffInfoB2cBinding;

import com.welvivio.domain.models.energy_order.tarif_info.BaseTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.DistributionSystemOperatorTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.PriceTariffInfoB2c;
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2c;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TariffB2CStateCollector implements FlowCollector {
    public final TariffInfoB2CFragment fragment;

    public TariffB2CStateCollector(TariffInfoB2CFragment tariffInfoB2CFragment) {
        this.fragment = tariffInfoB2CFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        TariffB2CUiState tariffB2CUiState = (TariffB2CUiState) value;
        TariffInfoB2CFragment tariffInfoB2CFragment = this.fragment;
        if (tariffB2CUiState instanceof TariffB2CUiState.Loading) {
            FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity = tariffInfoB2CFragment.requireActivity();
            companion.show(requireActivity);
        } else {
            // Any state other than Loading, including the loaded data, dismisses the dialog.
            FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity2 = tariffInfoB2CFragment.requireActivity();
            companion2.dismiss(requireActivity2);
        }
        boolean z10 = tariffB2CUiState instanceof TariffB2CUiState.LoadedData;
        if (z10) {
            TariffInfoB2c tariffInfo = ((TariffB2CUiState.LoadedData) tariffB2CUiState).getTariffInfo();

            ArrayList currentTariffItems = new ArrayList<>();
            BaseTariffInfoB2c currentTariff = tariffInfo.getCurrentTariff();
            ZonedDateTime startDate = currentTariff.getOverview().getStartDate();
            // A missing start date leaves the date text empty rather than null.
            String startDateText = startDate != null ? DateUtilsKt.formatDateTime(startDate, "dd.MM.yyyy", true) : "";
            // Only the first price feeds the current row; with no prices the row is skipped, but
            // the divider is still added.
            PriceTariffInfoB2c currentPrice = (PriceTariffInfoB2c) CollectionsKt.firstOrNull(currentTariff.getPrices());
            if (currentPrice != null) {
                currentTariffItems.add(new TariffB2CBaseData.CurrentTariffB2C(Utils.formatDecimal(Double.valueOf(currentPrice.getBase())),
                        startDateText));
            }
            currentTariffItems.add(TariffB2CBaseData.DividerTariffB2C.INSTANCE);
            DistributionSystemOperatorTariffInfoB2c distributionSystemOperator = currentTariff.getDistributionSystemOperator();
            if (distributionSystemOperator != null) {
                currentTariffItems.addAll(ExtensionsKt.mapDistributionSystemOperator(distributionSystemOperator));
            }

            ArrayList subTariffItems = new ArrayList<>();
            // Only the first sub-tariff is shown; with none, subTariffItems stays empty and its
            // section is hidden below.
            BaseTariffInfoB2c subTariff = (BaseTariffInfoB2c) CollectionsKt.firstOrNull(tariffInfo.getSubTariffs());
            if (subTariff != null) {
                String name = subTariff.getOverview().getName();
                // A nameless sub-tariff gets no title row, but its prices and operator are still
                // listed.
                if (name != null) {
                    ZonedDateTime subStartDate = subTariff.getOverview().getStartDate();
                    String subStartText = subStartDate != null
                            ? DateUtilsKt.formatDateTime(subStartDate, "d MMM yyyy", true) : "";
                    ZonedDateTime subEndDate = subTariff.getOverview().getEndDate();
                    // Unlike the start, a missing end date stays null, and the title holder then
                    // treats the sub-tariff as open-ended and shows the short date string.
                    String subEndText = subEndDate != null
                            ? DateUtilsKt.formatDateTime(subEndDate, "d MMM yyyy", true) : null;
                    subTariffItems.add(new TariffB2CBaseData.SubTariffTitleB2C(name, subStartText, subEndText,
                            subTariff.getOverview().isActive()));
                }
                for (PriceTariffInfoB2c subPrice : subTariff.getPrices()) {
                    String itemName = subPrice.getName();
                    subTariffItems.add(new TariffB2CBaseData.SubTariffItemB2C(itemName == null ? "" : itemName,
                            Utils.formatDecimal(Double.valueOf(subPrice.getBase())),
                            subPrice.getForAllVolume()));
                }
                subTariffItems.add(TariffB2CBaseData.DividerTariffB2C.INSTANCE);
                DistributionSystemOperatorTariffInfoB2c subOperator = subTariff.getDistributionSystemOperator();
                if (subOperator != null) {
                    subTariffItems.addAll(ExtensionsKt.mapDistributionSystemOperator(subOperator));
                }
            }

            // The zone breakdown is only built for tariffs with more than one zone
            ArrayList zoneTariffItems = new ArrayList<>();
            // The zone count is the size of the first current price's tariff list; for example,
            // three entries give a title with "3", a base group title and the mapped zone rows.
            PriceTariffInfoB2c zonePrice = (PriceTariffInfoB2c) CollectionsKt.firstOrNull(tariffInfo.getCurrentTariff().getPrices());
            int zoneCount;
            if (zonePrice != null) {
                zoneCount = zonePrice.getTariff().size();
                if (zoneCount > 1) {
                    zoneTariffItems.add(new TariffB2CBaseData.ZoneTitleTariffB2C(String.valueOf(zoneCount)));
                    // A null group title makes the holder fall back to its base group title
                    // string.
                    zoneTariffItems.add(new TariffB2CBaseData.ZoneGroupTitleTariffB2C(null));
                    zoneTariffItems.addAll(ExtensionsKt.mapZoneTariffs(zoneCount, zonePrice.getTariff()));
                }
            } else {
                // With no current price the count defaults to 1, which skips the whole zone
                // section.
                zoneCount = 1;
            }
            // The sub-tariff's zone rows are mapped with the current tariff's zone count, not the
            // size of each sub price's own list.
            if (zoneCount > 1) {
                BaseTariffInfoB2c zoneSubTariff = (BaseTariffInfoB2c) CollectionsKt.firstOrNull(tariffInfo.getSubTariffs());
                if (zoneSubTariff != null) {
                    zoneTariffItems.add(TariffB2CBaseData.DividerTariffB2C.INSTANCE);
                    String subTariffName = zoneSubTariff.getOverview().getName();
                    // An empty string rather than null keeps the sub-tariff group from showing the
                    // base group title.
                    zoneTariffItems.add(new TariffB2CBaseData.ZoneGroupTitleTariffB2C(subTariffName == null ? "" : subTariffName));
                    for (PriceTariffInfoB2c zoneSubPrice : zoneSubTariff.getPrices()) {
                        String priceName = zoneSubPrice.getName();
                        zoneTariffItems.add(new TariffB2CBaseData.ZoneSubTitleTariffB2C(priceName == null ? "" : priceName));
                        zoneTariffItems.addAll(ExtensionsKt.mapZoneTariffs(zoneCount, zoneSubPrice.getTariff()));
                    }
                }
                // The image comes last; its holder uses the two-zone drawable for a count of 2 and
                // the three-zone drawable for any other count.
                zoneTariffItems.add(new TariffB2CBaseData.ZoneImageTariffB2C(zoneCount));
            }

            KProperty[] kPropertyArr = TariffInfoB2CFragment.delegatedProperties;
            ((TariffB2CAdapter) tariffInfoB2CFragment.currentTariffB2cAdapter.getValue()).submitList(currentTariffItems);
            ((TariffB2CAdapter) tariffInfoB2CFragment.subTariffB2cAdapter.getValue()).submitList(subTariffItems);
            ((TariffB2CAdapter) tariffInfoB2CFragment.zoneTariffB2cAdapter.getValue()).submitList(zoneTariffItems);
            // The root binding is read through the fragment's view-binding delegate with its first
            // delegated property.
            FragmentTariffInfoB2cBinding fragmentTariffInfoB2cBinding = (FragmentTariffInfoB2cBinding) tariffInfoB2CFragment.viewBindingDelegate.getValue(tariffInfoB2CFragment, TariffInfoB2CFragment.delegatedProperties[0]);
            View subTariffLl = fragmentTariffInfoB2cBinding.subTariffLl;
            // Only these two sections are toggled; the current-tariff list always holds at least
            // the divider.
            subTariffLl.setVisibility(!subTariffItems.isEmpty() ? 0 : 8);
            View zoneTariffLl = fragmentTariffInfoB2cBinding.zoneTariffLl;
            zoneTariffLl.setVisibility(!zoneTariffItems.isEmpty() ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
