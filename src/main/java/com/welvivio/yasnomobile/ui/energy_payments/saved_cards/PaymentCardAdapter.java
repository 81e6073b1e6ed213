/*
 * Shows a list of PaymentCard items as rows of saved-card radio buttons. onCreateViewHolder
 * inflates item_payment_card_selected, finds radio_button_card and wraps it in a
 * PaymentCardViewHolder that keeps a reference back to this adapter. onBindViewHolder reads the
 * card at the position through that reference and sets the promotion banner, system icon, title,
 * subtitle and checked state. The promotion and visaPromotionEnabled fields are fixed at
 * construction and apply the same banner rule to every row.
 */
package com.welvivio.yasnomobile.ui.energy_payments.saved_cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.domain.models.payments.PaymentSystem;
import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import icons.PaymentSystemIconsKt;

import kotlin.text.StringsKt;

import unnamed.ComposeHashHelpers;

import app.payment.ItemIconBinding;
import app.payment.LoaderBinding;

public final class PaymentCardAdapter extends ListAdapter<PaymentCard, RecyclerView.ViewHolder> {
    /**
     * Non-null, checked in the constructor. It decides the banner's visibility and text on every
     * bind.
     */
    public final VisaPromotion promotion;
    /**
     * Feature switch; when false, no row shows the promotion banner, whatever promotion holds.
     */
    public final boolean visaPromotionEnabled;
    public final Function1<Integer, kotlin.Unit> callback;

    public PaymentCardAdapter(VisaPromotion visaPromotion, boolean visaPromotionEnabled, Function1<Integer, kotlin.Unit> callback) {
        // ListAdapter uses this diff callback to work out row changes when a new list is
        // submitted.
        super(new TariffPlanDiffCallback(14));
        Intrinsics.checkNotNullParameter(visaPromotion, "promotion");
        this.promotion = visaPromotion;
        this.visaPromotionEnabled = visaPromotionEnabled;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean z;
        // The holder is cast without a check, so only holders made by onCreateViewHolder may reach
        // this method.
        PaymentCardViewHolder paymentCardViewHolder = (PaymentCardViewHolder) holder;
        PaymentCardAdapter paymentCardAdapter = paymentCardViewHolder.adapter;
        PaymentCard paymentCard = (PaymentCard) paymentCardAdapter.getItem(i);
        LoaderBinding loaderBinding = paymentCardViewHolder.binding;
        SavedPaymentCardRadioButton savedPaymentCardRadioButton = (SavedPaymentCardRadioButton) loaderBinding.loaderView;
        // Only Visa cards can qualify for the banner, and only while the feature switch is on.
        if (paymentCard.getPaymentSystem() == PaymentSystem.Visa && paymentCardAdapter.visaPromotionEnabled) {
            z = true;
        } else {
            z = false;
        }
        VisaPromotion visaPromotion = paymentCardAdapter.promotion;
        savedPaymentCardRadioButton.getClass();
        Intrinsics.checkNotNullParameter(visaPromotion, "promotion");
        ItemIconBinding itemIconBinding = savedPaymentCardRadioButton.promotionBinding;
        LinearLayout linearLayout = (LinearLayout) itemIconBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayoutPromotionBanner");
        // 0 is View.VISIBLE and 8 is View.GONE. The banner shows only when the card qualifies and
        // promotion is a VisaPromotion.Value. A non-Visa card, a disabled switch or
        // VisaPromotion.None all hide it.
        linearLayout.setVisibility((z && visaPromotion instanceof VisaPromotion.Value) ? 0 : 8);
        // Text is set only when promotion equals VisaPromotion.Value.INSTANCE; in every other case
        // the banner's text view is left as it was.
        if (!Intrinsics.areEqual(visaPromotion, VisaPromotion.None.INSTANCE) && Intrinsics.areEqual(visaPromotion, VisaPromotion.Value.INSTANCE)) {
            ((TextView) itemIconBinding.iconView).setText(savedPaymentCardRadioButton.getContext().getString(R.string.visa_promotion_payment_card_banner_text));
        }
        ((SavedPaymentCardRadioButton) loaderBinding.loaderView).setDrawable(PaymentSystemIconsKt.drawableFor(paymentCard.getPaymentSystem()));
        SavedPaymentCardRadioButton savedPaymentCardRadioButton2 = (SavedPaymentCardRadioButton) loaderBinding.loaderView;
        String name = paymentCard.getName();
        // Starts true and turns false only when the card name has non-blank text, so it marks rows
        // whose title is the mask.
        boolean z2 = true;
        // If the name is null, or isBlank returns true for it, the title falls back to
        // payments_card_number_mask with the last card digits. Otherwise the name is the title.
        if ((name != null && !StringsKt.isBlank(name)) == false) {
            name = paymentCardViewHolder.itemView.getContext().getString(R.string.payments_card_number_mask, paymentCard.getCardMaskLastNumbers());
        }
        savedPaymentCardRadioButton2.setTitle(name);
        SavedPaymentCardRadioButton savedPaymentCardRadioButton3 = (SavedPaymentCardRadioButton) loaderBinding.loaderView;
        String name2 = paymentCard.getName();
        if (name2 != null && !StringsKt.isBlank(name2)) {
            z2 = false;
        }
        // The mask appears exactly once per row. A name such as Salary gives title Salary and the
        // mask with the last digits as subtitle. A null or blank name puts the mask in the title
        // and clears the subtitle.
        if (z2) {
            savedPaymentCardRadioButton3.setSubtitle(null);
        } else {
            savedPaymentCardRadioButton3.setSubtitle(paymentCardViewHolder.itemView.getContext().getString(R.string.payments_card_number_mask, paymentCard.getCardMaskLastNumbers()));
        }
        ((SavedPaymentCardRadioButton) loaderBinding.loaderView).setRadioViewChecked(paymentCard.isSelected());
    }

    /**
     * Each row is built the same way, whatever the view type. If the layout has no
     * radio_button_card, it throws NullPointerException naming the missing resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflateView = ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_payment_card_selected, recyclerView, false);
        int i2 = R.id.radio_button_card;
        SavedPaymentCardRadioButton savedPaymentCardRadioButton = (SavedPaymentCardRadioButton) ViewBindings.findChildViewById(inflateView, i2);
        if (savedPaymentCardRadioButton != null) {
            return new PaymentCardViewHolder(this, new LoaderBinding(6, savedPaymentCardRadioButton, (ConstraintLayout) inflateView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
