/*
 * Maps cursor offsets between raw MMYY digits and the MM/YY text: offsets after the second digit
 * shift by one, capped at 4 raw and 5 shown.
 */
package com.velvetec.ecomsdk.ui.components.input.card

import androidx.compose.ui.text.input.OffsetMapping

internal class ExpirationDateOffsetMapping : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int =
        if (offset <= 1) offset else if (offset <= 4) offset + 1 else 5

    override fun transformedToOriginal(offset: Int): Int =
        if (offset <= 2) offset else if (offset <= 5) offset - 1 else 4
}
