/*
 * Fills an account card from the Account at an adapter position: name, service type with account
 * number, background, and for B2C details the address, tariff name and reading legend. The holder
 * reads both the items and the feature toggles through the AccountCardAdapter it was built with.
 * The settings icon's click handler is attached once in the constructor. The account number's
 * handler is replaced on each bind because it is built from the current account.
 */
package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ReadingsBinding;
import app.features.FeatureToggles;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.energy_personal_account.Account;
import com.welvivio.domain.models.energy_personal_account.B2cDetailAccount;
import com.welvivio.domain.models.energy_personal_account.TariffB2cAccount;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class B2cAccountViewHolder extends AccountViewHolder {
    public final AccountCardAdapter adapter;
    public final ReadingsBinding binding;

    public B2cAccountViewHolder(AccountCardAdapter accountCardAdapter, ReadingsBinding readingsBinding) {
        super((CardView) readingsBinding.root);
        this.adapter = accountCardAdapter;
        Intrinsics.checkNotNullExpressionValue(readingsBinding.root, "getRoot(...)");
        this.binding = readingsBinding;
        ImageView imageView = (ImageView) readingsBinding.settingsImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "settingsImageView");
        // Attached here rather than in bindView, since the handler is built from the holder and
        // adapter, not from a particular account.
        ViewUtilsKt.setOnClick(imageView, new B2cViewHolderItemClick(this, accountCardAdapter));
    }

    @Override
    public final void bindView(int i) {
        String str;
        AccountCardAdapter accountCardAdapter = this.adapter;
        Account account = (Account) accountCardAdapter.getItem(i);
        ReadingsBinding readingsBinding = this.binding;
        TextView textView = (TextView) readingsBinding.accountNameView;
        String str2 = "";
        textView.setText(account.getAccountName());
        TextView textView2 = (TextView) readingsBinding.personalAccountDataTextView;
        Context context = this.itemView.getContext();
        Object[] objArr = new Object[2];
        // The second line joins the service type name and the account number through a two-value
        // format; a null account number becomes an empty string rather than the text null.
        objArr[0] = AccountCardAdapter.resolveServiceTypeName(accountCardAdapter, account, this.itemView.getContext());
        String accountNumber = account.getAccountNumber();
        if (accountNumber != null) {
            str2 = accountNumber;
        }
        objArr[1] = str2;
        textView2.setText(context.getString(R.string.all_two_values_with_space, objArr));
        Intrinsics.checkNotNullExpressionValue(textView2, "personalAccountDataTextView");
        // Rebound on each bind because the handler is built from the account being shown.
        ViewUtilsKt.setOnClick(textView2, new B2cAccountNumberClick(accountCardAdapter, account));
        ((View) readingsBinding.backgroundView).setBackground(AccountCardAdapter.createBackgroundDrawable(accountCardAdapter, account, this.itemView.getContext()));
        B2cDetailAccount b2c = account.getDetails().getB2c();
        // The adapter's actionHandler field is the feature toggle source for the tariff and
        // settings checks below.
        FeatureToggles featureToggles = accountCardAdapter.actionHandler;
        // When B2C details are absent, the address is cleared and the name and legend views are
        // hidden, so nothing from an earlier bind of this holder remains.
        if (b2c != null) {
            ((TextView) readingsBinding.addressView).setText(b2c.getAddress());
            String specialName = b2c.getSpecialName();
            // z is true for a null or empty special name.
            boolean z = specialName == null || specialName.length() == 0;
            // The one-zone legend is the default, kept when the tariff count is neither 2 nor 3.
            int i3 = R.string.energy_personal_account_card_b2c_account_page_readings_legend_1z;
            Object obj2 = readingsBinding.legendIconView;
            Object obj3 = readingsBinding.nameView;
            Object obj4 = readingsBinding.legendView;
            // A special tariff name is shown only when it is non-empty and the NewTariffs feature
            // is on; it then always gets the one-zone legend.
            if (!z && featureToggles.isEnabled(Feature.NewTariffs)) {
                ((TextView) obj4).setVisibility(0);
                ((TextView) obj3).setVisibility(0);
                ((ImageView) obj2).setVisibility(0);
                ((TextView) obj3).setText(b2c.getSpecialName());
                str = this.itemView.getContext().getString(R.string.energy_personal_account_card_b2c_account_page_readings_legend_1z);
                ((TextView) obj4).setText(str);
            } else {
                // Collects tariffs whose zone is None; if any exists, the name, legend and icon
                // are made INVISIBLE (4), which keeps their space in the layout, unlike GONE.
                List<TariffB2cAccount> tariff2 = b2c.getTariff();
                ArrayList arrayList = new ArrayList();
                for (TariffB2cAccount next : tariff2) {
                    if (next.getZone() == TariffZoneType.None) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    ((TextView) obj4).setVisibility(4);
                    ((TextView) obj3).setVisibility(4);
                    ((ImageView) obj2).setVisibility(4);
                } else {
                    ((TextView) obj4).setVisibility(0);
                    ((TextView) obj3).setVisibility(0);
                    ((ImageView) obj2).setVisibility(0);
                    ((TextView) obj3).setText(this.itemView.getContext().getString(R.string.tariff_price_by_consumption, b2c.getTariffName()));
                    Context context2 = this.itemView.getContext();
                    // Legend by tariff count: two tariffs, none of zone None, give the two-zone
                    // legend, three give three-zone, and an empty list, one or four keep the
                    // one-zone default.
                    int size = b2c.getTariff().size();
                    if (size == 2) {
                        i3 = R.string.energy_personal_account_card_b2c_account_page_readings_legend_2z;
                    } else if (size == 3) {
                        i3 = R.string.energy_personal_account_card_b2c_account_page_readings_legend_3z;
                    }
                    str = context2.getString(i3);
                    ((TextView) obj4).setText(str);
                }
            }
        } else {
            ((TextView) readingsBinding.addressView).setText("");
            ((TextView) readingsBinding.legendView).setVisibility(4);
            ((TextView) readingsBinding.nameView).setVisibility(4);
            ((ImageView) readingsBinding.legendIconView).setVisibility(4);
        }
        ImageView imageView = (ImageView) readingsBinding.settingsImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "settingsImageView");
        // The settings icon is GONE (8) when AccountSettings is off and VISIBLE otherwise,
        // re-evaluated on every bind.
        imageView.setVisibility(featureToggles.isEnabled(Feature.AccountSettings) ? 0 : 8);
    }
}
