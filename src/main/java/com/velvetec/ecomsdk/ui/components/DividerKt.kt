/*
 * Draws a full-width separator of two grey lines with a short label from string resources between
 * them. The label sits centred between lines that share the remaining width equally.
 */
package com.velvetec.ecomsdk.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.theme.suvaGrey

@Composable
fun PaymentMethodDivider(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after the fixed full width and 16dp side padding, so it
    // adds to them rather than replacing them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .then(
                modifier
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take weight 1f, so they split whatever width the padded label leaves
        // equally and keep the label centred.
        Divider(
            modifier = Modifier
                .weight(1f),
            color = suvaGrey
        )

        Text(
            modifier = Modifier
                .padding(
                    horizontal = 12.dp
                ),
            text = stringResource(R.string.payment_or_card_payment_method),
            fontSize = 12.sp,
            color = suvaGrey
        )

        Divider(
            modifier = Modifier
                .weight(1f),
            color = suvaGrey
        )
    }
}
