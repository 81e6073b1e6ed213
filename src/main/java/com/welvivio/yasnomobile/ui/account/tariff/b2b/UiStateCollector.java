/*
 * Flow collector that renders the business tariff screen, with `collectorId` choosing its role. Id
 * 0 takes `ViewState` values: it shows the full-screen progress dialog for `Loading` and dismisses
 * it for any other state, then fills the binding and description adapter for `LoadedData`. Any
 * other id takes `ErrorState` values and shows a generic error toast. `emit` never suspends and
 * always returns `Unit`.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

import kotlin.reflect.KProperty;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.TariffInfoB2bBinding;

import com.welvivio.domain.models.energy_order.tarif_info.DescriptionsTariffInfoB2b;
import com.welvivio.domain.models.energy_order.tarif_info.TariffInfoB2b;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.utils.Utils;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class UiStateCollector implements FlowCollector {
    /**
     * 0 selects the view state branch; every other value selects the error branch.
     */
    public final int collectorId;
    public final TariffInfoB2BFragment fragment;

    public UiStateCollector(TariffInfoB2BFragment fragment, int id) {
        this.collectorId = id;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.collectorId;
        TariffInfoB2BFragment tariffInfoB2BFragment = this.fragment;
        // Both branches use `requireActivity` or `requireContext`, so emissions must arrive while
        // the fragment is attached.
        switch (i) {
            case 0:
                ViewState viewState = (ViewState) obj;
                if (viewState instanceof Loading) {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                    FragmentActivity activityRequireActivity = tariffInfoB2BFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
                    fullScreenProgressDialogHelper.getClass();
                    FullScreenProgressDialog.show(activityRequireActivity);
                } else {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
                    FragmentActivity activityRequireActivity2 = tariffInfoB2BFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityRequireActivity2, "requireActivity(...)");
                    fullScreenProgressDialogHelper2.getClass();
                    FullScreenProgressDialog.dismiss(activityRequireActivity2);
                }
                if (viewState instanceof LoadedData) {
                    TariffInfoB2b tariffInfo = ((LoadedData) viewState).tariffInfo;
                    KProperty bindingProperty = TariffInfoB2BFragment.$$delegatedProperties[0];
                    // The binding is read through the fragment's delegated property, whose
                    // metadata is entry 0 of `$$delegatedProperties`.
                    TariffInfoB2bBinding binding = (TariffInfoB2bBinding) tariffInfoB2BFragment.binding$delegate.getValue(tariffInfoB2BFragment, bindingProperty);
                    binding.tariffNameTextView.setText(tariffInfo.getDisplayName());
                    Double tariffCe = tariffInfo.getTariffCe();
                    View marketPriceLinearLayout = binding.marketPriceLinearLayout;
                    View fullPriceConstraintLayout = binding.fullPriceConstraintLayout;
                    View fixedPartPriceConstraintLayout = binding.fixedPartPriceConstraintLayout;
                    if (tariffCe == null) {
                        // Without a fixed part only the market price block is shown
                        marketPriceLinearLayout.setVisibility(View.VISIBLE);
                        fullPriceConstraintLayout.setVisibility(View.GONE);
                        fixedPartPriceConstraintLayout.setVisibility(View.GONE);
                    } else {
                        marketPriceLinearLayout.setVisibility(View.GONE);
                        fixedPartPriceConstraintLayout.setVisibility(View.VISIBLE);
                        Double tariffFullPrice = tariffInfo.getTariffFullPrice();
                        String fullPriceText = tariffFullPrice != null ? Utils.formatDecimal(tariffFullPrice) : null;
                        binding.fullPriceTextView.setText(fullPriceText);
                        // The full price block is visible only when a full price exists; its text
                        // is set to null otherwise.
                        fullPriceConstraintLayout.setVisibility(tariffInfo.getTariffFullPrice() != null ? View.VISIBLE : View.GONE);
                        Double fixedPartPrice = tariffInfo.getTariffCe();
                        String fixedPartPriceText = fixedPartPrice != null ? Utils.formatDecimal(fixedPartPrice) : null;
                        binding.fixedPartPriceTextView.setText(fixedPartPriceText);
                    }
                    View tariffInfoRecycler = binding.tariffInfoRecycler;
                    // A null list hides the recycler and leaves the adapter holding whatever list
                    // it had before.
                    tariffInfoRecycler.setVisibility(tariffInfo.getDescriptions() != null ? View.VISIBLE : View.GONE);
                    List<DescriptionsTariffInfoB2b> descriptions = tariffInfo.getDescriptions();
                    if (descriptions != null) {
                        DescriptionsAdapter descriptionsAdapter = (DescriptionsAdapter) tariffInfoB2BFragment.adapter$delegate.getValue();
                        descriptionsAdapter.submitList(descriptions);
                        // After `submitList`, every visible row is rebound at once instead of only
                        // those the diff finds changed.
                        descriptionsAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            default:
                // The cast throws `ClassCastException` for any other type, so with a non-null
                // value the test passes. The toast always shows `error_unknown` with duration 0,
                // the short length, and never the message.
                if (((ErrorState) obj) instanceof ErrorState) {
                    Toast.makeText(tariffInfoB2BFragment.requireContext(), R.string.error_unknown, 0).show();
                }
                return unit;
        }
    }
}
