package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PaymentPresetAmountBottomSheetFieldPressedEvent extends AnalyticsEvent {

    private final int presetAmountFieldPosition;

    public PaymentPresetAmountBottomSheetFieldPressedEvent(
            int presetAmountFieldPosition) {
        // A single pair, built inline with mapOf instead of through the array helper the other
        // events use. The position is sent as an int.
        super("pay_preset_amount_botmsht_field_click",
                MapsKt.mapOf(new Pair<>("preset_amount_field_position", presetAmountFieldPosition)));
        this.presetAmountFieldPosition = presetAmountFieldPosition;
    }

    public final int getPresetAmountFieldPosition() {
        return presetAmountFieldPosition;
    }
}
