/*
 * Shows a masked card number under a title and hint, with an icon for the card's brand beside it.
 * The brand is derived from the mask by CardUtils and then mapped to a drawable id. The number and
 * icon share one bottom-aligned row.
 */
package com.velvetec.ecomsdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.util.CardUtils

@Composable
fun CardMaskInfo(
    modifier: Modifier = Modifier,
    cardMask: String
) {
    // The id is nullable, and a null id means the row shows the number alone.
    val cardIconId = CardUtils.getCardBrandIconId(CardUtils.getCardBrand(cardMask))
    Column(
        modifier = modifier.padding(bottom = 16.dp)
    ) {
        TitleText(Modifier.fillMaxWidth(), stringResource(id = R.string.transfer_sender_card_title))
        HintText(
            Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            stringResource(id = R.string.payment_card_number_hint)
        )
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Weight 1f gives the number all width the icon leaves, keeping the icon at the row's
            // end.
            TextBody(
                Modifier.weight(1f),
                cardMask,
                16.sp
            )

            // Skipped when no icon id was found for the brand.
            cardIconId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
        }
    }
}
