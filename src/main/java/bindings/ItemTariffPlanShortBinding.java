/*
 * Holds the views of one plan group's card as public fields, all stored by the constructor as
 * given and none looked up here. The fields cover the choose and details buttons, the month tabs,
 * the price texts, the fixed-price group and the trading type title.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of item_tariff_plan_short, one plan group's card in the tariff plans carousel.
 */
public final class ItemTariffPlanShortBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialButton buttonChoose;
    public final MaterialButton buttonDetails;
    public final LinearLayout llFixPrice;
    public final TabLayout tabsMonths;
    public final TextView textFixInfo;
    public final TextView textFixPriceValue;
    public final TextView textNoFixInfo;
    public final TextView textPriceValue;
    public final TextView textViewTradingTypeTitle;

    /**
     * No argument is checked for null here.
     */
    public ItemTariffPlanShortBinding(MaterialCardView rootView, MaterialButton buttonChoose, MaterialButton buttonDetails,
            LinearLayout llFixPrice, TabLayout tabsMonths, TextView textFixInfo, TextView textFixPriceValue,
            TextView textNoFixInfo, TextView textPriceValue, TextView textViewTradingTypeTitle) {
        this.rootView = rootView;
        this.buttonChoose = buttonChoose;
        this.buttonDetails = buttonDetails;
        this.llFixPrice = llFixPrice;
        this.tabsMonths = tabsMonths;
        this.textFixInfo = textFixInfo;
        this.textFixPriceValue = textFixPriceValue;
        this.textNoFixInfo = textNoFixInfo;
        this.textPriceValue = textPriceValue;
        this.textViewTradingTypeTitle = textViewTradingTypeTitle;
    }

    @Override
    public View getRoot() {
        // Returns the MaterialCardView root widened to View by the declared type; callers that
        // need card methods read rootView instead.
        return rootView;
    }
}
