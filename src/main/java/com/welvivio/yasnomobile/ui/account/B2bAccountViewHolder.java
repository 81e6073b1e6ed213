/*
 * Fills a B2B account card from the adapter's item at a position: name, service type with number
 * and background, then the B2B tariff, expiration, limit and month. The settings-icon click is set
 * once per holder, but the account-number click is replaced on every bind so it carries the
 * current account. Without B2B details, the tariff views are blanked and binding stops. Otherwise
 * visibility is settled last: whether a forecast exists decides between the tariff flow and the
 * not-maintained chip, and a default tariff hides both.
 */
package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.AccountCardB2bBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.energy_personal_account.Account;
import com.welvivio.domain.models.energy_personal_account.B2bDetailAccount;
import com.welvivio.domain.models.energy_personal_account.CurrentForecast;
import com.welvivio.domain.models.energy_personal_account.TariffB2bAccount;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.ZonedDateTime;

/**
 * Account card of a B2B account: name, number, tariff and monthly limit.
 */
public final class B2bAccountViewHolder extends AccountViewHolder {
    
    public final AccountCardAdapter adapter;
    
    /**
     * Generated view binding; bindView reaches every card view through it.
     */
    public final AccountCardB2bBinding binding;
    
    /**
     * Constructor
     * @param adapter adapter
     * @param binding binding
     */
    public B2bAccountViewHolder(AccountCardAdapter adapter, AccountCardB2bBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;

        ImageView settingsImageView = binding.settingsImageView;
        // Registered once here rather than on each bind, so the handler holds this holder and the
        // adapter rather than a particular account.
        ViewUtilsKt.setOnClick(settingsImageView, new B2bViewHolderItemClick(this, adapter));
    }
    
    @Override
    public final void bindView(int position) {
        Account account = adapter.getItem(position);
        
        binding.accountNameView.setText(account.getAccountName());
        
        Context context = this.itemView.getContext();
        String serviceType = AccountCardAdapter.resolveServiceTypeName(adapter, account, this.itemView.getContext());
        String accountNumber = account.getAccountNumber();
        // A null account number is passed as an empty string rather than null.
        String numberStr = context.getString(R.string.all_two_values_with_space, serviceType, accountNumber == null ? "" : accountNumber);
        binding.accountNumberView.setText(numberStr);

        // Set on every bind with the account just read, so the handler follows whichever account
        // this holder now shows.
        ViewUtilsKt.setOnClick(binding.accountNumberView, new B2bAccountNumberClick(adapter, account));

        Drawable background = AccountCardAdapter.createBackgroundDrawable(adapter, account, this.itemView.getContext());
        binding.background.setBackground(background);
        
        B2bDetailAccount details = account.getDetails().getB2b();
        // Accounts without B2B details stop here. The tariff, expiration and limit views are
        // cleared first so nothing from an earlier bind of this holder remains.
        if (details == null) {
            binding.tariffNameView.setText("");
            binding.expirationView.setText("");
            // A TextView shows null as empty text, so this matches the blank strings around it.
            binding.limitValueView.setText(null);
            binding.monthLimitView.setText("");
            // 8 is View.GONE, and 0 further down is View.VISIBLE.
            binding.tarrifFlow.setVisibility(8);
            binding.notMaintainedChipView.setVisibility(8);
            return;
        }
        
        String tariffName = "";
        TariffB2bAccount tariff = details.getTariff();
        if (tariff != null) {
            String displayName = tariff.getDisplayName();
            if (displayName != null) {
                tariffName = displayName;
            }
        }
        binding.tariffNameView.setText(tariffName);
        
        Context expirationContext = this.itemView.getContext();
        TariffB2bAccount expirationTariff = details.getTariff();
        ZonedDateTime expirationDate;
        // Formatted as day, short month and four-digit year; with no tariff or no date, the text
        // stays empty.
        String expirationDateText = expirationTariff != null && (expirationDate = expirationTariff.getExpirationDate()) != null
                ? DateUtilsKt.formatDateTime(expirationDate, "d MMM yyyy", true)
                : "";
        // With no tariff or no expiration date, the format argument is an empty string.
        String expiration = expirationContext.getString(R.string.energy_personal_account_card_tariff_expiration_date, expirationDateText);
        binding.expirationView.setText(expiration);
        
        CurrentForecast currentForecast = details.getCurrentForecast();
        // The relevant limit is boxed and formatted by Utils.formatInteger; with no forecast, the
        // view gets null, which shows as empty.
        String forecast = currentForecast != null
                ? Utils.formatInteger(Integer.valueOf(currentForecast.getRelevantLimit()))
                : null;
        binding.limitValueView.setText(forecast);
        
        Context monthContext = this.itemView.getContext();
        String month = "";
        CurrentForecast monthForecast = details.getCurrentForecast();
        if (monthForecast != null) {
            ZonedDateTime relevantDate = monthForecast.getRelevantDate();
            if (relevantDate != null) {
                // LLLL is the full standalone month name in java.time patterns.
                month = DateUtilsKt.formatDateTime(relevantDate, "LLLL", true);
            }
        }
        String monthLimit = monthContext.getString(R.string.energy_personal_account_card_month_limit, month);

        binding.monthLimitView.setText(monthLimit);

        // Exactly one of the tariff flow and the chip is visible here: a forecast shows the flow,
        // and no forecast shows the chip.
        binding.tarrifFlow.setVisibility(details.getCurrentForecast() == null ? 8 : 0);
        binding.notMaintainedChipView.setVisibility(details.getCurrentForecast() == null ? 0 : 8);

        // The settings icon is shown only when account settings are enabled
        binding.settingsImageView.setVisibility(
                adapter.actionHandler.isEnabled(Feature.AccountSettings) ? 0 : 8
        );
        
        // A default tariff hides both the tariff details and the chip
        TariffB2bAccount currentTariff = details.getTariff();
        // Runs after the forecast-based visibility so that a default tariff overrides it, leaving
        // both views gone.
        if (currentTariff != null && currentTariff.isDefaultTariff()) {
            binding.tarrifFlow.setVisibility(8);
            binding.notMaintainedChipView.setVisibility(8);
        }
    }
    
}
