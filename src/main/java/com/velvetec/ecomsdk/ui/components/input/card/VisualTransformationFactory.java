/*
 * Supplies the display formatting of expiration date text: the interface method a hands the text
 * to one of three transformation functions chosen by variant.
 */
package com.velvetec.ecomsdk.ui.components.input.card;

import androidx.compose.ui.text.input.i0_2;
import androidx.compose.ui.text.input.k0_2;

public final class VisualTransformationFactory implements k0_2 {
    // Selects which expiration date field variant formats the text.
    public final int variant;

    public VisualTransformationFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final i0_2 a(androidx.compose.ui.text.f_2 text) {
        // 0 and 1 use the two insertSlashTransformation functions; any other value uses
        // expirationDateTransformation. The text is passed through as received.
        switch (this.variant) {
            case 0:
                return ExpirationDateFieldExtended1Kt.insertSlashTransformation(text);
            case 1:
                return ExpirationDateFieldExtendedKt.insertSlashTransformation(text);
            default:
                return ExpirationDateFieldKt.expirationDateTransformation(text);
        }
    }
}
