/*
 * Binds a selectable account row: name, address, a switch that is on only for Connected status,
 * and a subtitle whose text and color depend on status and bonus balance. The switch listener is
 * installed once in the constructor and tied to the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.content.Context;
import android.widget.TextView;

import app.binding.CardSwitchBinding;

import com.welvivio.domain.models.contract.LoyaltySettingsStatus;
import com.welvivio.domain.models.contract.UserAccountSettings;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import kotlin.Pair;

public final class SelectingAccountViewHolder extends BaseViewHolder {
    public final CardSwitchBinding binding;

    public SelectingAccountViewHolder(LoyaltySettingsAdapter loyaltySettingsAdapter, CardSwitchBinding cardSwitchBinding) {
        super(cardSwitchBinding.card);
        this.binding = cardSwitchBinding;
        SelectingAccountCheckListener loyaltyAccountsAdapter$SelectingAccountVH$1 = new SelectingAccountCheckListener(loyaltySettingsAdapter, this);
        cardSwitchBinding.toggle.setOnCheckedListener(loyaltyAccountsAdapter$SelectingAccountVH$1);
    }

    @Override
    public final void bind(LoyaltySettingsViewItem item) {
        Pair pair;
        SelectingAccountViewItem selectingAccountViewItem = (SelectingAccountViewItem) item;
        CardSwitchBinding cardSwitchBinding = this.binding;
        UserAccountSettings data = selectingAccountViewItem.data;
        cardSwitchBinding.value.setText(data.getAccountName());
        cardSwitchBinding.title.setText(data.getAddress());
        // Any status other than Connected shows the switch off.
        cardSwitchBinding.toggle.setCheckedIgnoringListener(data.getStatus() == LoyaltySettingsStatus.Connected);
        Context context = cardSwitchBinding.card.getContext();
        // Only Disconnected has its own branch; every other status, Connected included, gets the
        // default subtitle in success_600.
        switch (data.getStatus()) {
            case Disconnected:
                // For Disconnected, a balance above zero, such as 12.5, is formatted with pattern
                // #,###.## into the with-balance string. A balance of 0.0 or below gets the
                // without-balance string. Both use text_600.
                pair = data.getBonusBalance() > 0.0d ? new Pair(context.getString(R.string.fragment_loyalty_settings_item_disconnect_wit_subtitle, Utils.formatWithPattern("#,###.##", Double.valueOf(data.getBonusBalance()))), Integer.valueOf(context.getColor(R.color.text_600))) : new Pair(context.getString(R.string.fragment_loyalty_settings_item_disconnect_without_subtitle), Integer.valueOf(context.getColor(R.color.text_600)));
                break;
            default:
                pair = new Pair(context.getString(R.string.fragment_loyalty_settings_item_other_subtitle), Integer.valueOf(context.getColor(R.color.success_600)));
                break;
        }
        // The pair carries the subtitle text first and its resolved color int second.
        String str = (String) pair.component1();
        int intValue = ((Number) pair.component2()).intValue();
        TextView textView = cardSwitchBinding.subtitle;
        textView.setText(str);
        textView.setTextColor(intValue);
    }
}
