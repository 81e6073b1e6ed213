/*
 * Binds an other-account row: shows the account number and turns the switch on. The switch
 * listener is attached once, at construction, with the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.google.android.material.card.MaterialCardView;

import app.binding.CardVariantBinding;

public final class OtherAccountViewHolder extends BaseViewHolder {
    public final CardVariantBinding binding;

    public OtherAccountViewHolder(LoyaltySettingsAdapter loyaltySettingsAdapter, CardVariantBinding cardVariantBinding) {
        super((MaterialCardView) cardVariantBinding.root);
        this.binding = cardVariantBinding;
        ((YasnoSwitchToggle) cardVariantBinding.toggle).setOnCheckedListener(new OtherAccountCheckListener(loyaltySettingsAdapter, this));
    }

    @Override
    public final void bind(LoyaltySettingsViewItem item) {
        OtherAccountViewItem otherAccountViewItem = (OtherAccountViewItem) item;
        CardVariantBinding cardVariantBinding = this.binding;
        // Every bind sets the switch on whatever the item, overwriting any state left from an
        // earlier row in this recycled view.
        cardVariantBinding.accountNumber.setText(otherAccountViewItem.data.getAccountNumber());
        ((YasnoSwitchToggle) cardVariantBinding.toggle).setCheckedIgnoringListener(true);
    }
}
