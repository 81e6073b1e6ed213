/*
 * Applies each UI state emitted by the flow to the fragment. Loading shows the full-screen
 * progress dialog and any other state dismisses it. LoadedData also submits its offers to the
 * fragment's adapter. emit never suspends and returns Unit directly.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PartnerOffersOldCollector implements FlowCollector {
    public final PartnerOffersOldFragment fragment;

    public PartnerOffersOldCollector(PartnerOffersOldFragment partnerOffersOldFragment) {
        this.fragment = partnerOffersOldFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PartnerOffersOldUiState partnerOffersOldUiState = (PartnerOffersOldUiState) value;
        boolean isLoading = partnerOffersOldUiState instanceof PartnerOffersOldUiState.Loading;
        PartnerOffersOldFragment partnerOffersOldFragment = this.fragment;
        if (isLoading) {
            // requireActivity throws when the fragment is not attached, so states must only be
            // collected while it is attached.
            FullScreenProgressDialog.Companion.show(partnerOffersOldFragment.requireActivity());
        } else {
            FullScreenProgressDialog.Companion.dismiss(partnerOffersOldFragment.requireActivity());
        }
        // Any state other than Loading and LoadedData only dismisses the dialog and leaves the
        // current list untouched.
        if (partnerOffersOldUiState instanceof PartnerOffersOldUiState.LoadedData) {
            ((PartnerOffersOldAdapter) partnerOffersOldFragment.adapterDelegate.getValue()).submitList(((PartnerOffersOldUiState.LoadedData) partnerOffersOldUiState).getOffers());
        }
        return Unit.INSTANCE;
    }
}
