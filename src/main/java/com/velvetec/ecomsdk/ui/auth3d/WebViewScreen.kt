/*
 * Shows a 3-D Secure verification page in a WebView inside a Compose scaffold, posting the form
 * data held by CardPaymentViewModel to its URL. WebScreenContent builds one remembered
 * WebViewClient that reports page loads, errors and console messages to AnalyticsViewModel, hands
 * messenger links and non-web links to other apps, and turns the callback URL into either an error
 * or a successful bill. Results go back through viewModel.onError or onTransactionSucceed. The
 * back button calls idle on the payment view model before popping the back stack.
 */
package com.velvetec.ecomsdk.ui.auth3d

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.data.error.SdkException
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.util.getValue

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(
  navController: NavController,
  viewModel: CardPaymentViewModel,
  analyticsViewModel: AnalyticsViewModel
) {
  val context = LocalContext.current as ComponentActivity
  // This runs on every composition rather than inside an effect, and with FLAG_SECURE cleared the
  // window can be captured while this screen is shown.
  context.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
  // The Unit key runs the effect once each time the screen enters composition, so recompositions
  // do not send the screen event again.
  LaunchedEffect(Unit) {
    analyticsViewModel.onScreenEntered(ScreenName.Verification3D)
  }
  val scrollState = rememberScrollState()
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      TopBar(
        title = stringResource(id = R.string.verify_2d_title),
        showDivider = scrollState.value != 0,
        onBack = {
          viewModel.idle()
          navController.popBackStack()
        }
      )
    }
  ) {
    WebScreenContent(modifier = Modifier.padding(it), scrollState, analyticsViewModel, viewModel)
  }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebScreenContent(
  modifier: Modifier,
  scrollState: ScrollState,
  analyticsViewModel: AnalyticsViewModel,
  viewModel: CardPaymentViewModel,
) {
  // remember keeps one client across recompositions, so the WebView that the factory creates once
  // always holds this same object.
  val verify3dBillClient = remember {
    object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        // A null url becomes "", and take caps the analytics value at MAX_PARAM_LENGTH characters.
        analyticsViewModel.onUrlLoaded((url.orEmpty()).take(MAX_PARAM_LENGTH))
      }

      override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
      ) {
        val sdkException = SdkException(
          code = error.errorCode.toLong(),
          message = error.description?.toString()
        )
        analyticsViewModel.onErrorReceived(
          request.isForMainFrame,
          request.url.toString(),
          sdkException.code,
          (sdkException.message.orEmpty()).take(MAX_PARAM_LENGTH)
        )

        // Only main-frame failures end the flow; failed images, scripts and other subresources are
        // only reported to analytics.
        if (request.isForMainFrame) {
          viewModel.onError(sdkException)
        }
      }

      /**
       * Returning true stops the WebView's own navigation: http(s) pages are loaded by hand, other
       * links go to an activity, and the callback URL is parsed but never loaded.
       */
      override fun shouldOverrideUrlLoading(wView: WebView, url: String): Boolean {
        analyticsViewModel.onLoadUrl(url.take(MAX_PARAM_LENGTH))
        val isSuccessFillBack = url.startsWith("velvetec://app.fin", ignoreCase = true)

        if (shouldStartActionView(url, isSuccessFillBack)) {
          // If no app handles the intent, startActivity throws, and runCatching turns that into
          // false so the WebView tries the URL itself.
          return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .runCatching {
              wView.context.startActivity(this)
              true
            }
            .getOrDefault(false)
        }

        if (isSuccessFillBack) {
          verify3dBill(url)
        } else {
          wView.loadUrl(url)
          wView.invalidate()
        }
        return true
      }

      // Messenger links and non-web schemes (except the payment callback) are handed to other apps
      fun shouldStartActionView(url: String, isSuccessFillBack: Boolean) =
        url.startsWith(TELEGRAM_DOMAIN) ||
            url.startsWith(T_DOMAIN) ||
            url.startsWith(MESSENGER_DOMAIN) ||
            (!url.startsWith(HTTPS) && !url.startsWith(HTTP) && !isSuccessFillBack)

      fun verify3dBill(url: String) {
        // Every plus sign in the URL becomes %20 before parsing, so a plus in a query value reads
        // back as a space.
        val uri = Uri.parse(url.replace("\\+".toRegex(), "%20"))
        val errorCode by uri
        val status by uri
        val pdfUrl by uri
        // Success requires an empty error code together with a status and a receipt link
        if (errorCode?.isBlank() != true ||
          status.isNullOrBlank() ||
          pdfUrl.isNullOrBlank()
        ) {
          // With no errorCode, errorCode is null, null != true holds and this branch runs with
          // code 0; "51" gives code 51, and a non-numeric "abc" also gives 0.
          viewModel.onError(
            SdkException(
              code = errorCode?.toLongOrNull() ?: 0,
              message = uri.getQueryParameter(QUERY_PARAM_ERROR_MESSAGE)
            )
          )
        } else {
          // The bill is filled in place and the same object is passed on; this.status is needed
          // because the local status shadows the property.
          viewModel.verify3dData.bill.run {
            this.status = status.orEmpty()
            receiptUrl = pdfUrl.orEmpty()
            token = uri.getQueryParameter(QUERY_PARAM_TOKEN).orEmpty()
          }
          viewModel.onTransactionSucceed(viewModel.verify3dData.bill)
        }
      }
    }
  }

  AndroidView(
    factory = { context ->
      WebView(context).apply {
        webViewClient = verify3dBillClient
        webChromeClient = object : WebChromeClient() {
          override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // On a null message, toString gives "null" and the other fields fall back to "" and 0.
            analyticsViewModel.onConsoleMessage(
              consoleMessage.toString(),
              consoleMessage?.message().orEmpty(),
              consoleMessage?.sourceId().orEmpty(),
              consoleMessage?.lineNumber() ?: 0
            )
            // The default result leaves the message to the WebView's own console logging.
            return super.onConsoleMessage(consoleMessage)
          }
        }
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Compatibility mode lets an https page load some http subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Every load goes to the network instead of the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        @Suppress("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(true)
        settings.displayZoomControls = false
        isDrawingCacheEnabled = true
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_LOW

        // postUrl sends the UTF-8 bytes of postData as a POST body; it runs only when the factory
        // creates the view, not on recomposition.
        postUrl(
          viewModel.verify3dData.url,
          viewModel.verify3dData.postData.toByteArray()
        )
        invalidate()
      }
    },
    modifier = modifier.fillMaxWidth()
  )
}

/**
 * Applied to loaded URLs and error messages sent to analytics; the failing request URL in
 * onErrorReceived is sent uncut.
 */
private const val MAX_PARAM_LENGTH = 100
private const val QUERY_PARAM_ERROR_MESSAGE = "errorMessage"
private const val QUERY_PARAM_TOKEN = "token"
/**
 * These https prefixes are tested before the scheme check, so such links open in another app
 * instead of the WebView.
 */
private const val TELEGRAM_DOMAIN = "https://telegram.org/"
private const val T_DOMAIN = "https://t.me"
private const val MESSENGER_DOMAIN = "https://www.messenger.com"
private const val HTTP = "http://"
private const val HTTPS = "https://"
