/*
 * Shows a 3-D Secure verification page in a WebView inside a Compose scaffold and turns the page's
 * final redirect into a view-model result. MassPayWebViewScreen builds the top bar and passes one
 * scroll state to MassPayWebScreenContent, so scrolling the web content toggles the bar's divider.
 * The content creates a WebView that loads viewModel.url3D, and its client sorts each navigation:
 * messenger and non-web links go to external apps, the app's own callback scheme is parsed for the
 * outcome, and other links load in place. Outcomes and main-frame load errors reach the view model
 * through onTransaction3DSucceed or onError3D.
 */
package com.velvetec.ecomsdk.ui.masspay

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.PayBillsParams
import com.velvetec.ecomsdk.data.error.SdkException
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.util.getValue

private const val MESSENGER_DOMAIN = "https://www.messenger.com"
private const val TELEGRAM_DOMAIN = "https://telegram.org/"
private const val T_DOMAIN = "https://t.me"
/**
 * These prefixes are compared case-sensitively in shouldStartActionView, so a link starting with
 * neither counts as a non-web scheme.
 */
private const val HTTP = "http://"
private const val HTTPS = "https://"
private const val QUERY_PARAM_ERROR_MESSAGE = "errorMessage"
private const val QUERY_PARAM_TOKEN = "token"
private const val MAX_PARAM_LENGTH = 100

@Composable
internal fun MassPayWebViewScreen(
    viewModel: MassPayViewModel,
    payBillsParams: PayBillsParams,
) {
    val activity = LocalContext.current as ComponentActivity
    // WindowManager.LayoutParams.FLAG_SECURE
    activity.window.clearFlags(0x2000)
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopBar(
                stringResource(id = R.string.verify_2d_title),
                showDivider = scrollState.value != 0
            ) {}
        },
        modifier = Modifier.fillMaxSize(),
    ) { innerPadding ->
        MassPayWebScreenContent(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            scrollState,
            viewModel,
            payBillsParams,
        )
    }
}

@Composable
internal fun MassPayWebScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    viewModel: MassPayViewModel,
    payBillsParams: PayBillsParams,
) {
    // remember has no keys, so the client is built once and keeps the viewModel and payBillsParams
    // from the first composition.
    val verify3dBillClient = remember {
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val isSchemeAppPayIntercepted = url.startsWith("velvetec://app.fin", ignoreCase = true)
                if (shouldStartActionView(url, isSchemeAppPayIntercepted)) {
                    // Returning false when no activity can be started lets the WebView try the
                    // link itself instead of dropping it.
                    return runCatching {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                        true
                    }.getOrElse { false }
                }
                if (isSchemeAppPayIntercepted) {
                    verify3dBill(url)
                } else {
                    view.loadUrl(url)
                    view.invalidate()
                }
                // Every path below this point claims the navigation, so the WebView never loads
                // the callback URL itself.
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // The description may be null and is passed on as is.
                val e = SdkException(error.errorCode.toLong(), error.description?.toString())
                // Errors from images, scripts or other subresources are ignored, and only a failed
                // page load ends the flow.
                if (request.isForMainFrame) viewModel.onError3D(e)
            }

            fun verify3dBill(url: String) {
                // Changing '+' to %20 lets a form-encoded space reach the decoded value as a space
                // rather than a literal plus.
                val uri = url.replace(Regex("\\+"), "%20").toUri()
                // These four values are read from uri through the getValue delegate imported from
                // util.
                val errorCode by uri
                val status by uri
                val pdfUrl by uri
                val shopBillId by uri
                // Success needs errorCode to be present but blank plus non-blank status and
                // pdfUrl; a missing errorCode (null) falls through to the error path even when
                // status and pdfUrl are set.
                if (errorCode?.isBlank() == true && !status.isNullOrBlank() && !pdfUrl.isNullOrBlank()) {
                    viewModel.billResult.status = status ?: ""
                    viewModel.onTransaction3DSucceed(
                        payBillsParams,
                        shopBillId ?: "", status ?: ""
                    )
                    return
                }
                // Absent or non-numeric codes become 0, e.g. errorCode=abc yields SdkException(0,
                // errorMessage).
                val code = errorCode?.toLongOrNull() ?: 0L
                val e = SdkException(code, uri.getQueryParameter(QUERY_PARAM_ERROR_MESSAGE))
                viewModel.onError3D(e)
            }

            // Messenger links and non-web schemes (except the app's own callback) go to external apps
            fun shouldStartActionView(url: String, isSchemeAppPayIntercepted: Boolean): Boolean =
                url.startsWith(TELEGRAM_DOMAIN) ||
                    url.startsWith(T_DOMAIN) ||
                    url.startsWith(MESSENGER_DOMAIN) ||
                    (!url.startsWith(HTTPS) && !url.startsWith(HTTP) && !isSchemeAppPayIntercepted)
        }
    }

    // The factory runs once per view, so url3D is read only when the WebView is first created; the
    // verticalScroll modifier feeds the shared scrollState that drives the top-bar divider.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                this.webViewClient = verify3dBillClient
                this.webChromeClient = (object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(consoleMessage)
                    }
                })
                this.setBackgroundColor(Color.TRANSPARENT)
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                this.settings.domStorageEnabled = true
                @SuppressLint("SetJavaScriptEnabled")
                this.settings.javaScriptEnabled = true
                this.settings.builtInZoomControls = false
                this.settings.displayZoomControls = false
                this.settings.setSupportZoom(true)
                this.isDrawingCacheEnabled = true
                this.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW)
                this.loadUrl(viewModel.url3D)
                this.invalidate()
            }
        },
        modifier = modifier.fillMaxSize().verticalScroll(scrollState),
    )
}
