/*
 * Renders the failure screen of the MassPay flow. The outer composable owns the scroll state, the
 * window flag and back handling, and passes the scroll state and view model into a Scaffold whose
 * content draws the title, icon, optional message and close button. Sharing the scroll state lets
 * the top bar show its divider once the content scrolls. System back reports a failed transaction
 * to the view model, while the top-bar back and the close button only finish the activity.
 */
package com.velvetec.ecomsdk.ui.masspay

import android.view.WindowManager.LayoutParams
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.ui.components.DescriptionText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TitleText
import com.velvetec.ecomsdk.ui.components.TopBar

@Composable
internal fun MassPayErrorScreen(
    viewModel: MassPayViewModel,
) {
    // The hosting context must be a MassPayActivity; any other host makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as MassPayActivity
    val scrollState = rememberScrollState()
    // Runs on every recomposition; setFlags with FLAG_SECURE as both value and mask changes only
    // that flag.
    activity.window.apply {
        setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE)
    }

    // System back is consumed here and routed to onTransactionFailed rather than closing the
    // activity directly.
    BackHandler(enabled = true) { viewModel.onTransactionFailed() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(R.string.payment_title),
                showDivider = scrollState.value != 0,
                onBack = activity::finish
            )
        },
    ) { innerPadding ->
        MassPayErrorScreenContent(
            modifier = Modifier.padding(innerPadding),
            scrollState = scrollState,
            viewModel = viewModel
        )
    }
}

@Composable
internal fun MassPayErrorScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    viewModel: MassPayViewModel,
) {
    val focusManager = LocalFocusManager.current
    val viewState by viewModel.viewState.collectAsState()
    val activity = (LocalContext.current as MassPayActivity)

    val context = (LocalContext.current as ComponentActivity)
    context.window.clearFlags(LayoutParams.FLAG_SECURE)

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(Modifier.fillMaxWidth(), stringResource(R.string.error_title))
        // The icon resource comes from the SDK's current app style; a null content description
        // keeps this decorative image out of accessibility.
        Image(
            painter = painterResource(id = VelvetecSDK.getAppStyle().iconError),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 48.dp),
        )
        // A spacer with 24dp vertical padding takes 48dp of height, on top of the image's own 48dp
        // padding.
        Spacer(modifier = Modifier.padding(vertical = 24.dp))
        // The text appears only when the error's message is non-null; otherwise nothing sits
        // between the icon and the button.
        viewModel.error.message?.let {
            DescriptionText(text = it)
        }
        Spacer(modifier = Modifier.weight(1f))
        // Closing finishes the activity without calling the view model, unlike system back.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            text = stringResource(R.string.btn_close),
            enabled = true,
            onClick = { activity.finish() }
        )
    }
}
