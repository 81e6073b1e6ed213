/*
 * Shows the MassPay in-progress screen: a title and a spinner with a fixed track ring, under a top
 * bar that has no back action. The outer composable hoists the scroll state so the top bar can
 * show its divider once the content scrolls. It also consumes system back with an empty handler,
 * so the user stays on this screen.
 */
package com.velvetec.ecomsdk.ui.masspay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar

@Composable
internal fun MassPayProcessingScreen() {
    val scrollState = rememberScrollState()

    // Back navigation is blocked while the payment is processing
    BackHandler(enabled = true) {}

    // No onBack is passed to TopBar here, unlike on the error screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(R.string.payment_title),
                showDivider = scrollState.value != 0
            )
        },
    ) { innerPadding ->
        MassPayProcessingScreenContent(
            modifier = Modifier.padding(innerPadding),
            scrollState = scrollState
        )
    }
}

@Composable
internal fun MassPayProcessingScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(Modifier.fillMaxWidth(), stringResource(R.string.processing))
        Spacer(modifier = Modifier.padding(vertical = 24.dp))
        // One stroke width feeds both the indicator and the track ring drawn behind it, so the two
        // circles line up.
        val strokeWidth = 5.dp
        // The ring's radius is half the smaller side minus half the stroke, which keeps the stroke
        // inside the bounds; for a 40px box and a 10px stroke it is 20 - 5 = 15px, so the ring
        // covers 10px to 20px out from the centre.
        CircularProgressIndicator(
            modifier = Modifier
                .drawBehind {
                    // Full track ring behind the spinning arc
                    drawCircle(
                        color = Color.White,
                        radius = size.minDimension / 2f - strokeWidth.toPx() / 2f,
                        style = Stroke(width = strokeWidth.toPx())
                    )
                },
            color = Color.Gray,
            strokeWidth = strokeWidth,
        )
        // The 24dp vertical padding gives this spacer 48dp of height below the spinner, matching
        // the one above it.
        Spacer(modifier = Modifier.padding(vertical = 24.dp))
    }
}
