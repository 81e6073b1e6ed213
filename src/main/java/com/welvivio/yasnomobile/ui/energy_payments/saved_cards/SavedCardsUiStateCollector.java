/*
 * Draws each SavedPaymentCardsUiState emitted by a flow into the saved payment cards dialog. Only
 * LoadedData is drawn; Idle and any other state leave the views as they were. For loaded data it
 * shows or hides the promotion banner. When the promotion is a Value it logs a banner-view
 * analytics event and sets the short banner text. It then hands the card list to the dialog's
 * adapter. emit returns Unit without suspending, so each value is drawn at once and the collecting
 * coroutine goes straight on to the next one.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.view.View;

import app.binding.DialogSavedPaymentCardsBinding;

import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PaymentSelectCardVisaBannerViewEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardsUiStateCollector implements FlowCollector {
    /**
     * View binding whose banner card and banner text are updated on each LoadedData emission.
     */
    public final DialogSavedPaymentCardsBinding binding;
    /**
     * Dialog that supplies the analytics service, context and card adapter.
     */
    public final SavedPaymentCardsBottomSheetDialog dialog;

    public SavedCardsUiStateCollector(DialogSavedPaymentCardsBinding dialogSavedPaymentCardsBinding, SavedPaymentCardsBottomSheetDialog savedPaymentCardsBottomSheetDialog) {
        this.binding = dialogSavedPaymentCardsBinding;
        this.dialog = savedPaymentCardsBottomSheetDialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SavedPaymentCardsUiState savedPaymentCardsUiState = (SavedPaymentCardsUiState) value;
        DialogSavedPaymentCardsBinding dialogSavedPaymentCardsBinding = this.binding;
        SavedPaymentCardsBottomSheetDialog savedPaymentCardsBottomSheetDialog = this.dialog;
        if (!(savedPaymentCardsUiState instanceof SavedPaymentCardsUiState.Idle) && (savedPaymentCardsUiState instanceof SavedPaymentCardsUiState.LoadedData)) {
            View view = dialogSavedPaymentCardsBinding.cardViewPromotionBanner;
            Intrinsics.checkNotNullExpressionValue(view, "cardViewPromotionBanner");
            SavedPaymentCardsUiState.LoadedData loadedData = (SavedPaymentCardsUiState.LoadedData) savedPaymentCardsUiState;
            // 0 and 8 are View.VISIBLE and View.GONE: for example, getShowAddVisa() false hides
            // the banner card entirely.
            view.setVisibility(loadedData.getShowAddVisa() ? 0 : 8);
            VisaPromotion promotion = loadedData.getPromotion();
            // A None promotion, or any other non-Value type, skips both the analytics event and
            // the text change, so the banner keeps its previous text.
            if (!Intrinsics.areEqual(promotion, VisaPromotion.None.INSTANCE) && (promotion instanceof VisaPromotion.Value)) {
                // Logged on every LoadedData emission with a Value promotion, so repeated
                // emissions log repeated events.
                savedPaymentCardsBottomSheetDialog.getAnalyticsService().logEvent(PaymentSelectCardVisaBannerViewEvent.INSTANCE);
                dialogSavedPaymentCardsBinding.promotionBannerText.setText(savedPaymentCardsBottomSheetDialog.requireContext().getString(R.string.visa_promotion_banner_short_text));
            }
            // The card list is submitted whether or not there is a promotion.
            savedPaymentCardsBottomSheetDialog.getPaymentCardAdapter().submitList(loadedData.getPaymentCards());
        }
        return Unit.INSTANCE;
    }
}
