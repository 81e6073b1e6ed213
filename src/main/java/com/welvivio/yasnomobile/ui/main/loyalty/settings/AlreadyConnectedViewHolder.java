/*
 * One holder class renders two row kinds, the already-connected account card or the title above
 * the other accounts, chosen by which binding the constructor receives.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import androidx.viewbinding.ViewBinding;

import app.binding.CardSwitchBinding;
import app.binding.TextOnlyBinding;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.domain.models.contract.UserAccountSettings;
import com.welvivio.yasnomobile.R;

/** Holds either an already connected account card (kind 0) or the other-accounts title (kind 1). */
public final class AlreadyConnectedViewHolder extends BaseViewHolder {
    /**
     * Set only by the constructors: 0 for a CardSwitchBinding, 1 for a TextOnlyBinding. bind uses
     * it to decide which cast of binding is valid.
     */
    public final int kind;
    public final ViewBinding binding;

    public AlreadyConnectedViewHolder(TextOnlyBinding textOnlyBinding) {
        super(textOnlyBinding.root);
        this.kind = 1;
        this.binding = textOnlyBinding;
    }

    @Override
    public final void bind(LoyaltySettingsViewItem item) {
        switch (this.kind) {
            case 0:
                // This cast and the item cast hold only while kind-0 holders are given
                // AlreadyConnectAccountViewItem rows.
                CardSwitchBinding cardSwitchBinding = (CardSwitchBinding) this.binding;
                UserAccountSettings data = ((AlreadyConnectAccountViewItem) item).data;
                cardSwitchBinding.value.setText(data.getAccountName());
                cardSwitchBinding.title.setText(data.getAddress());
                YasnoSwitchToggle yasnoSwitchToggle = cardSwitchBinding.toggle;
                // Turned off and disabled, so the user cannot toggle this account from this row.
                yasnoSwitchToggle.setChecked(false);
                yasnoSwitchToggle.setEnabled(false);
                // The subtitle comes from a format string filled with the account's other
                // connected phone number.
                cardSwitchBinding.subtitle.setText(cardSwitchBinding.card.getContext().getString(R.string.include_account_management_details_yasnolov_card_subtitle_connected, data.getNonCurrentConnectedPhoneNumber()));
                break;
            // Kind 1 binds nothing; the title keeps whatever text it was inflated with.
            default:
                break;
        }
    }

    public AlreadyConnectedViewHolder(CardSwitchBinding cardSwitchBinding) {
        super(cardSwitchBinding.card);
        this.kind = 0;
        this.binding = cardSwitchBinding;
    }
}
