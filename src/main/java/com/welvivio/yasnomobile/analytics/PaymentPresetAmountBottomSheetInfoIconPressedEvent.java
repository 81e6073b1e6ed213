/*
 * A parameterless click event, pay_preset_amount_botmsht_icon_click, unlike the field-click event
 * beside it, which sends a position. INSTANCE is its single object because the constructor is
 * private.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

public final class PaymentPresetAmountBottomSheetInfoIconPressedEvent extends AnalyticsEvent {

    public static final PaymentPresetAmountBottomSheetInfoIconPressedEvent INSTANCE =
            new PaymentPresetAmountBottomSheetInfoIconPressedEvent();

    private PaymentPresetAmountBottomSheetInfoIconPressedEvent() {
        super("pay_preset_amount_botmsht_icon_click", kotlin.collections.MapsKt.emptyMap());
    }
}
