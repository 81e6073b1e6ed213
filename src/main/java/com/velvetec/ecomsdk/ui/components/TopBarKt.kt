/*
 * Renders a header bar of fixed height with a start-aligned icon button, a bold centred title and
 * an optional bottom divider. The bar colour, title font and title colour come from the
 * VelvetecSDK app style. The caller supplies the icon and back action, which default to the close
 * icon and a no-op.
 */
package com.velvetec.ecomsdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.theme.suvaGrey

/**
 * Bar height in dp units, converted with .dp where it is applied.
 */
private const val TOP_BAR_HEIGHT = 86

@Composable
fun TopBar(
    title: String,
    showDivider: Boolean = false,
    backButtonIconId: Int = R.drawable.ic_close,
    onBack: (() -> Unit) = {}
) {
    // Style is read from VelvetecSDK on every recomposition. The title font and colour come from
    // its title text style.
    val fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().titleTextStyle.font))
    val titleColor = Color(VelvetecSDK.getAppStyle().titleTextStyle.textColor)

    // A Box lets the button, title and divider overlap, each placed by its own align.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(TOP_BAR_HEIGHT.dp)
            .background(
                color = Color(VelvetecSDK.getAppStyle().toolbarColor)
            )
    ) {
        // With the default onBack the button is still drawn and clickable but does nothing.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterStart),
            onClick = onBack
        ) {
            // A null contentDescription gives the icon no accessibility label.
            Image(
                painter = painterResource(id = backButtonIconId),
                contentDescription = null
            )
        }

        // The title is centred on the whole bar width, not the space beside the button. The 24dp
        // padding keeps it away from the side edges.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            color = titleColor,
            text = title,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold
        )

        // The divider is aligned to the bottom edge and drawn over the bar's background.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                color = suvaGrey
            )
        }
    }
}
