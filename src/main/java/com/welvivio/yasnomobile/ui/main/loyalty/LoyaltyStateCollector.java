/*
 * Renders each LoyaltyUiState emitted by the loyalty flow into the fragment's view binding. The
 * full-screen progress dialog is shown for Loading and dismissed for every other state. LoadedData
 * reveals the content area and fills the balance, the three adapters and the empty-state block for
 * the selected tab, while LoadedError swaps the content for the error layout and shows the
 * zero-bonus text. Visibility codes follow Android's View constants: 0 is VISIBLE, 8 is GONE.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import databinding.FragmentLoyaltyBinding;

import com.welvivio.domain.models.loyalty.LoyaltyPrograms;
import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.main.loyalty.purchased.LoyaltyPurchasedAdapter;
import com.welvivio.yasnomobile.ui.main.loyalty.shop.LoyaltyOffersAdapter;
import com.welvivio.yasnomobile.utils.Utils;

import loyalty.ui.ConditionsAdapter;

import java.util.List;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyStateCollector implements FlowCollector {

    /**
     * Views are read from this binding, while adapters, context and activity come from the
     * fragment; requireActivity and requireContext throw if the fragment is detached.
     */
    public final LoyaltyFragment fragment;
    public final FragmentLoyaltyBinding binding;

    public LoyaltyStateCollector(LoyaltyFragment loyaltyFragment, FragmentLoyaltyBinding binding) {
        this.fragment = loyaltyFragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {

        // Any emitted value that is not a LoyaltyUiState throws ClassCastException here.
        LoyaltyUiState uiState = (LoyaltyUiState) obj;

        // Loading changes no layout visibility; only the dialog appears, so the previous content
        // or error stays beneath it.
        if (uiState instanceof LoyaltyUiState.Loading) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            FullScreenProgressDialog.dismiss(requireActivity2);
        }
        // LoadedData hides the error layout before filling content, so a prior error screen is
        // replaced.
        if (uiState instanceof LoyaltyUiState.LoadedData) {
            View linearLayoutError = binding.linearLayoutError;
            Intrinsics.checkNotNullExpressionValue(linearLayoutError, "linearLayoutError");
            linearLayoutError.setVisibility(8);
            View linearLayoutContent = binding.linearLayoutContent;
            Intrinsics.checkNotNullExpressionValue(linearLayoutContent, "linearLayoutContent");
            linearLayoutContent.setVisibility(0);
            LoyaltyUiState.LoadedData loadedData = (LoyaltyUiState.LoadedData) uiState;
            LoyaltyPrograms loyaltyPrograms = loadedData.getLoyaltyPrograms();
            // If the programs are null, the content area is shown but left unfilled.
            if (loyaltyPrograms != null) {
                View imageViewBalanceAmountCurrency = binding.imageViewBalanceAmountCurrency;
                Intrinsics.checkNotNullExpressionValue(imageViewBalanceAmountCurrency, "imageViewBalanceAmountCurrency");
                // Example: a balance of 0.0 or below hides the currency icon and amount and shows
                // the zero-bonus text; 0.01 does the reverse, so exactly one of the two appears.
                imageViewBalanceAmountCurrency.setVisibility(loyaltyPrograms.getBonusBalance() > 0.0d ? 0 : 8);
                String loyaltyAmount = Utils.formatWithPattern("#,###.##", Double.valueOf(loyaltyPrograms.getBonusBalance()));
                TextView appCompatTextView = binding.textViewBalanceAmount;
                appCompatTextView.setText(loyaltyAmount);
                appCompatTextView.setVisibility(loyaltyPrograms.getBonusBalance() > 0.0d ? 0 : 8);
                String string = fragment.requireContext().getString(R.string.loyalty_bonus_zero);
                TextView textViewBonusZero = binding.textViewBonusZero;
                textViewBonusZero.setText(string);
                textViewBonusZero.setVisibility(loyaltyPrograms.getBonusBalance() <= 0.0d ? 0 : 8);
                LoyaltyFragment loyaltyFragment = fragment;

                // All three adapters receive their lists on every LoadedData, whichever tab is
                // selected; only the visibility below depends on the tab.
                loyaltyFragment.getConditionsAdapter().submitList(loyaltyPrograms.getConditions());
                loyaltyFragment.getPurchasedOffersAdapter().submitList(loadedData.getLoyaltyPrograms().getPurchasedOffers());
                loyaltyFragment.getOffersAdapter().submitList(loadedData.getLoyaltyPrograms().getOffers());

                View frameLayoutEmptyState = binding.frameLayoutEmptyState;
                Intrinsics.checkNotNullExpressionValue(frameLayoutEmptyState, "frameLayoutEmptyState");
                LoyaltySelectionType selectedLoyaltyType = loadedData.getSelectedLoyaltyType();

                int i;
                List offers;

                // Shop maps to offers and Purchased to purchased offers; any other constant throws
                // NoWhenBranchMatchedException.
                switch (selectedLoyaltyType) {
                    case Shop:
                        offers = loadedData.getLoyaltyPrograms().getOffers();
                        break;
                    case Purchased:
                        offers = loadedData.getLoyaltyPrograms().getPurchasedOffers();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The empty-state block appears only when the list for the selected tab is empty.
                frameLayoutEmptyState.setVisibility(offers.isEmpty() ? 0 : 8);
                Context context = fragment.requireContext();

                // The empty-state title is picked by the same tab test, so its text matches the
                // list that was checked.
                LoyaltySelectionType selectedLoyaltyType2 = loadedData.getSelectedLoyaltyType();
                if (selectedLoyaltyType2 == LoyaltySelectionType.Shop) {
                    i = R.string.fragment_loyalty_empty_shop_state_title;
                } else if (selectedLoyaltyType2 == LoyaltySelectionType.Purchased) {
                    i = R.string.fragment_loyalty_empty_purchased_state_title;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                binding.textViewEmptyState.setText(context.getString(i));
                Intrinsics.checkNotNullExpressionValue(binding.recyclerViewOffers, "recyclerViewOffers");
                boolean z4 = true;
                // The shop offers list is visible only when Shop is selected and offers is
                // non-empty.
                binding.recyclerViewOffers.setVisibility((loadedData.getSelectedLoyaltyType() != LoyaltySelectionType.Shop || loadedData.getLoyaltyPrograms().getOffers().isEmpty()) ? 8 : 0);
                Intrinsics.checkNotNullExpressionValue(binding.recyclerViewPurchasedOffers, "recyclerViewPurchasedOffers");
                View recyclerViewPurchasedOffers = binding.recyclerViewPurchasedOffers;
                // z4 stays true only when Purchased is selected and purchased offers exist.
                // Example: Purchased with no purchases and three offers hides both lists and shows
                // the empty state with the purchased title.
                if (loadedData.getSelectedLoyaltyType() != LoyaltySelectionType.Purchased || loadedData.getLoyaltyPrograms().getPurchasedOffers().isEmpty()) {
                    z4 = false;
                }
                recyclerViewPurchasedOffers.setVisibility(z4 ? 0 : 8);
            }
        } else if (uiState instanceof LoyaltyUiState.LoadedError) {
            TextView textViewBonusZero2 = binding.textViewBonusZero;
            textViewBonusZero2.setText(fragment.requireContext().getString(R.string.loyalty_bonus_zero));
            textViewBonusZero2.setVisibility(0);
            View textViewBalanceAmount2 = binding.textViewBalanceAmount;
            Intrinsics.checkNotNullExpressionValue(textViewBalanceAmount2, "textViewBalanceAmount");
            textViewBalanceAmount2.setVisibility(8);
            View imageViewBalanceAmountCurrency2 = binding.imageViewBalanceAmountCurrency;
            Intrinsics.checkNotNullExpressionValue(imageViewBalanceAmountCurrency2, "imageViewBalanceAmountCurrency");
            imageViewBalanceAmountCurrency2.setVisibility(8);
            View linearLayoutContent2 = binding.linearLayoutContent;
            Intrinsics.checkNotNullExpressionValue(linearLayoutContent2, "linearLayoutContent");
            linearLayoutContent2.setVisibility(8);
            View linearLayoutError2 = binding.linearLayoutError;
            Intrinsics.checkNotNullExpressionValue(linearLayoutError2, "linearLayoutError");
            linearLayoutError2.setVisibility(0);
        }
        // Returning Unit.INSTANCE completes the emission without suspending.
        return Unit.INSTANCE;
    }
}
