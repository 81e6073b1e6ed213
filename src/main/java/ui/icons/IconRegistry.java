/*
 * Maps icon name strings to drawable resource ids through one static LinkedHashMap, filled once
 * when the class initializes. getIconResId does the lookup: it rejects a null name, then returns
 * the mapped id, or null when the name is unknown. Keys match exactly and case-sensitively, so
 * variants such as Icon-Calendar-Regular and Icon-calendar each need an entry of their own.
 */
package ui.icons;

import com.welvivio.yasnomobile.R;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static members, so it is used without an instance.
 */
public abstract class IconRegistry {
    /**
     * Public and mutable, so any code that reaches it can add or replace entries after
     * initialization, and every later lookup sees the change.
     */
    public static final LinkedHashMap iconMap;

    public static final Integer getIconResId(String str) {
        // The parameter name "<this>" marks the string as the receiver, so a null name fails here
        // instead of reaching the map.
        Intrinsics.checkNotNullParameter(str, "<this>");
        // A name with no entry yields null rather than a default drawable, so every caller has to
        // handle the absent case.
        return (Integer) iconMap.get(str);
    }

    static {
        // Several names share one drawable: vector_light_energy_flash_20 serves three keys, while
        // the calendar, cash-payment, analytics and clock drawables serve two each.
        Pair pair = new Pair("Icon-Calendar-Regular", Integer.valueOf(R.drawable.vector_calendar_20));
        Pair pair2 = new Pair("Icon-calendar", Integer.valueOf(R.drawable.vector_calendar_20));
        Pair pair3 = new Pair("Icon-Design-Align-Regular", Integer.valueOf(R.drawable.vector_design_align_20));
        Pair pair4 = new Pair("Icon-Receipt-Dollar-Regular", Integer.valueOf(R.drawable.vector_receipt_dollar_20));
        Pair pair5 = new Pair("Icon-Light-Energy-Flash-Regular", Integer.valueOf(R.drawable.vector_light_energy_flash_20));
        Pair pair6 = new Pair("Icon-Light-Lamp-Bulb-Regular", Integer.valueOf(R.drawable.vector_light_lamp_bulb_regular_20));
        Pair pair7 = new Pair("Icon-light-energy-flash", Integer.valueOf(R.drawable.vector_light_energy_flash_20));
        Pair pair8 = new Pair("Icon-Cash-Payment-Bill-Regular", Integer.valueOf(R.drawable.vector_cash_payment_bills_20));
        Pair pair9 = new Pair("Icon-accounting-coins-bill", Integer.valueOf(R.drawable.vector_accounting_coins_bill_20));
        Pair pair10 = new Pair("Icon-Analytics-Graph-Stat-Regular", Integer.valueOf(R.drawable.vector_analytics_graph_20));
        Pair pair11 = new Pair("Icon-Money-Graph-Stat", Integer.valueOf(R.drawable.vector_analytics_graph_20));
        Pair pair12 = new Pair("Icon-Money-Wallet-Regular", Integer.valueOf(R.drawable.vector_money_wallet_20));
        Pair pair13 = new Pair("Icon-information", Integer.valueOf(R.drawable.vector_information_20));
        Pair pair14 = new Pair("Icon-discount-star-premium", Integer.valueOf(R.drawable.vector_discount_star_premium_20));
        Pair pair15 = new Pair("Icon-Smartphone-Pay-Dollar-Regular", Integer.valueOf(R.drawable.vector_smartphone_pay_dollar_20));
        Pair pair16 = new Pair("Icon-Network-Phone-Regular", Integer.valueOf(R.drawable.vector_network_phone_20));
        Pair pair17 = new Pair("Icon-Receipt-Regular", Integer.valueOf(R.drawable.vector_receipt_20));
        // Repeats an earlier pair's key with the same drawable, as do two later pairs; of the 37
        // pairs, 34 distinct keys remain, and each stays at the position where it was first
        // inserted.
        Pair pair18 = new Pair("Icon-Cash-Payment-Bill-Regular", Integer.valueOf(R.drawable.vector_cash_payment_bills_20));
        Pair pair19 = new Pair("Icon-Cash-Payment-Bill-Get-Bonuses-Regular", Integer.valueOf(R.drawable.vector_cash_payment_bills_20));
        Pair pair20 = new Pair("Icon-Bill-Regular", Integer.valueOf(R.drawable.vector_payment_bill_off_20));
        Pair pair21 = new Pair("Icon-Discount-Star-Premium-Regular", Integer.valueOf(R.drawable.vector_premium_star_20));
        Pair pair22 = new Pair("Icon-Visa", Integer.valueOf(R.drawable.vector_visa));
        Pair pair23 = new Pair("Icon-Money-Payments-Coins-Regular", Integer.valueOf(R.drawable.vector_accounting_coin_stack_20));
        Pair pair24 = new Pair("Icon-Money-Wallet-Regular", Integer.valueOf(R.drawable.vector_money_wallet_20));
        Pair pair25 = new Pair("Icon-Question-Help-Message-Regular", Integer.valueOf(R.drawable.vector_message_chat_20));
        Pair pair26 = new Pair("Icon-Success-Salute-20-Regular", Integer.valueOf(R.drawable.vector_salute_20));
        Pair pair27 = new Pair("Icon-Calendar-Regular", Integer.valueOf(R.drawable.vector_calendar_20));
        Pair pair28 = new Pair("Icon-Clock-Time", Integer.valueOf(R.drawable.vector_clock_20));
        Pair pair29 = new Pair("Icon-Document-Regular", Integer.valueOf(R.drawable.vector_document_regular));
        // This key has a space, not a hyphen, between Circle and Clock, so a lookup must use that
        // exact spelling.
        Pair pair30 = new Pair("Icon-Circle Clock-Time", Integer.valueOf(R.drawable.vector_clock_20));
        Pair pair31 = new Pair("Icon-Discount-Percent-Circle", Integer.valueOf(R.drawable.vector_discount_percent_circle_20));
        Pair pair32 = new Pair("Icon-Gift-Box", Integer.valueOf(R.drawable.vector_gift_box_20));
        Pair pair33 = new Pair("Icon-Language-Website", Integer.valueOf(R.drawable.vector_language_website_20));
        Pair pair34 = new Pair("Icon-Popcorn", Integer.valueOf(R.drawable.vector_popcorn_20));
        Pair pair35 = new Pair("Icon-Tarif-Regular", Integer.valueOf(R.drawable.vector_tariff));
        Pair pair36 = new Pair("Icon-Electricity-Regular", Integer.valueOf(R.drawable.vector_light_energy_flash_20));
        Pair pair37 = new Pair("Icon-No-Electricity-Regular", Integer.valueOf(R.drawable.vector_no_electricity_regular_20));
        // Later pairs with a repeated key replace the earlier entry.
        iconMap = MapsKt.linkedMapOf(pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29, pair30, pair31, pair32, pair33, pair34, pair35, pair36, pair37);
    }
}
