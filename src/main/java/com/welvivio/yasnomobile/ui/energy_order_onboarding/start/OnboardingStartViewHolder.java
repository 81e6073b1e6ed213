package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ErrorCardBinding;

import com.welvivio.core_ui.views.CardViewContract;
import com.welvivio.core_ui.views.ImageCardView;
import com.welvivio.core_ui.views.StepCardView;

public final class OnboardingStartViewHolder extends RecyclerView.ViewHolder {

    public final OnboardingStartAdapter adapter;

    public final ErrorCardBinding binding;

    public OnboardingStartViewHolder(OnboardingStartAdapter adapter, ErrorCardBinding binding) {
        // binding.cardRoot must be a FrameLayout, or this cast throws.
        super((FrameLayout) binding.cardRoot);
        this.adapter = adapter;
        this.binding = binding;
        // Only the view chosen by showStepCards gets the card-click callback. Both views still get
        // touch listeners below, and both forward to iconView.
        CardViewContract view = adapter.showStepCards ? (StepCardView) binding.titleView : (ImageCardView) binding.actionView;
        view.setOnCardClick(new OnboardingStartAdapter$OnboardingStartViewHolder$1(adapter, this));
        ((StepCardView) binding.titleView).setOnTouchListener(new CardTouchListener(binding, 0));
        ((ImageCardView) binding.actionView).setOnTouchListener(new CardTouchListener(binding, 1));
    }
}
