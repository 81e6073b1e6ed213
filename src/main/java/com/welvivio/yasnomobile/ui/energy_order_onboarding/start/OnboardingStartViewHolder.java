/*
 * RecyclerView holder for an onboarding start item, wired once in its constructor. The adapter's
 * getShowStepCards() flag picks the step card or the older image card to receive a
 * StepClickAction. Both cards get a CardTouchListener that forwards touches to the error card.
 * onStepClick() then makes clicks on the error card act on a given card.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.welvivio.yasnomobile.databinding.ItemOnboardingStartBinding;

import com.welvivio.core_ui.views.CardViewContract;
import com.welvivio.core_ui.views.ImageCardView;
import com.welvivio.core_ui.views.StepCardView;

public final class OnboardingStartViewHolder extends RecyclerView.ViewHolder {

    public final OnboardingStartAdapter adapter;

    public final ItemOnboardingStartBinding binding;

    public OnboardingStartViewHolder(OnboardingStartAdapter adapter, ItemOnboardingStartBinding binding) {
        super((View) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Both card types are used through CardViewContract, so one code path attaches the click
        // action; the card the flag does not pick gets no click action here.
        CardViewContract view = adapter.getShowStepCards() ? (StepCardView) binding.cardViewMainStep : (ImageCardView) binding.cardViewOldMainStep;
        view.setOnCardClick(new StepClickAction(adapter, this));
        ((StepCardView) binding.cardViewMainStep).setOnTouchListener(new CardTouchListener(binding, 0));
        ((ImageCardView) binding.cardViewOldMainStep).setOnTouchListener(new CardTouchListener(binding, 1));
    }

    /**
     * Called once the visible step card is laid out: a click on the error card below it counts as
     * a click on that card.
     */
    public final void onStepClick(View card) {
        // Setting a listener replaces the previous one, so each call points error-card clicks at
        // the newest card passed in.
        binding.cardViewError.setOnClickListener(v -> card.performClick());
    }
}
