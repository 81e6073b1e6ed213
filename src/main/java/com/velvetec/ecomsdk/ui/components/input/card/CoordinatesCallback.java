/*
 * Forwards a layout coordinates value and one captured size state to the size handler of one of
 * five fields: three card number fields, the CVV field and the expiration date field. Only
 * sizeState and variant are stored, so one class serves each field that records its measured size.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.runtime.d1_2;
import androidx.compose.ui.layout.o_2;

public final class CoordinatesCallback implements td.c_2 {
    // Selects which field variant receives the layout coordinates.
    public final int variant;
    public final d1_2 sizeState;

    public CoordinatesCallback(d1_2 sizeState, int variant) {
        this.variant = variant;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        d1_2 sizeState = this.sizeState;
        o_2 coordinates = (o_2) argument;
        // Cases 0 to 3 are matched; any other value, for example 4 or 7, goes to the expiration
        // date handler.
        switch (variant) {
            case 0:
                return CardNumberFieldExtended1Kt.storeWidthDp(sizeState, coordinates);
            case 1:
                return CardNumberFieldExtendedKt.onFieldSizeChanged(sizeState, coordinates);
            case 2:
                return CardNumberFieldKt.onFieldLayoutChanged(sizeState, coordinates);
            case 3:
                return CvvFieldKt.updateFieldWidth(sizeState, coordinates);
            default:
                return ExpirationDateFieldKt.onFieldPositioned(sizeState, coordinates);
        }
    }
}
