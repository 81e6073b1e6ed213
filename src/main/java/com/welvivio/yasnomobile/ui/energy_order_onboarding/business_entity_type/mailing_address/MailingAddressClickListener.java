/*
 * Handles clicks on the mailing address screen, with one instance per action chosen by kind. Kind
 * 1 starts saving through the view model. Kind 0 and any other value both call s() on the
 * fragment's nav controller.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import oa.y0_2;

public final class MailingAddressClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;

    public final MailingAddressFragment fragment;

    public MailingAddressClickListener(MailingAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        MailingAddressFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = MailingAddressFragment.delegatedProperties;
                // Throws if the fragment reference is null, before anything is called on it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s();
            } break;
            case 1: {
                KProperty[] delegatedProperties = MailingAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hands the view model's viewModelScope, Dispatchers.IO and a new
                // saveMailingAddress block to y0_2.Q. This listener reads no result from that
                // call.
                MailingAddressViewModel model = fragment.createViewModel();
                y0_2.Q(ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), null, new MailingAddressViewModel$saveMailingAddress$1(model, null), 2);
            } break;
            // Same action as kind 0, so any kind other than 0 or 1 also calls s().
            default: {
                KProperty[] delegatedProperties = MailingAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s();
            }
        }
    }
}
