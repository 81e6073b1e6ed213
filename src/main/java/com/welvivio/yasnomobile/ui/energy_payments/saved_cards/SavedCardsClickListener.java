/*
 * One click-listener class serves two actions in the saved-cards dialog, chosen by kind. Kind 0
 * treats target as the SavedPaymentCardsBottomSheetDialog: it logs the another-card click event,
 * sets a fragment result under the dialog's request key, then dismisses the dialog. The result
 * holds ANOTHER_CARD_KEY as true and SAVE_CARD_KEY from the save-card checkbox. Any other kind
 * treats target as the dialog's binding and hides its promotion banner.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.os.Bundle;
import android.view.View;

import app.binding.DialogSavedPaymentCardsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.yasnomobile.analytics.PaymentSelectCardBottomSheetAnotherCardClickEvent;

import kotlin.Pair;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

public final class SavedCardsClickListener implements View.OnClickListener {

    /**
     * 0 selects the another-card action; every other value selects hiding the banner.
     */
    public final int kind;
    /**
     * Must be the type the kind expects, or onClick throws ClassCastException.
     */
    public final Object target;

    public SavedCardsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SavedPaymentCardsBottomSheetDialog dialog = (SavedPaymentCardsBottomSheetDialog) target;
                    Pair[] pairs = new Pair[2];
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.getAnalyticsService().logEvent(PaymentSelectCardBottomSheetAnotherCardClickEvent.INSTANCE);
                    Boolean anotherCard = Boolean.TRUE;
                    pairs[0] = new Pair<>(SavedPaymentCardsBottomSheetDialog.ANOTHER_CARD_KEY, anotherCard);
                    Object value = dialog.getViewBinding();
                    // Read at click time, so the result carries the checkbox state as the user
                    // left it.
                    Boolean saveCardChecked = ((DialogSavedPaymentCardsBinding) value).checkboxSaveCard.isChecked();
                    pairs[1] = new Pair<>(SavedPaymentCardsBottomSheetDialog.SAVE_CARD_KEY, saveCardChecked);
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    FragmentKt.setFragmentResult(dialog, dialog.getRequestKey(), bundle);
                    dialog.dismiss();
                    break;
                }
            default:
                {
                    DialogSavedPaymentCardsBinding binding = (DialogSavedPaymentCardsBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_initViews");
                    View cardViewPromotionBanner = binding.cardViewPromotionBanner;
                    Intrinsics.checkNotNullExpressionValue(cardViewPromotionBanner, "cardViewPromotionBanner");
                    // 8 is View.GONE, so the hidden banner also stops taking up space in the
                    // layout.
                    cardViewPromotionBanner.setVisibility(8);
                    break;
                }
        }
    }
}
