/*
 * Shows the screen after a successful card payment, from which the user can save the receipt PDF
 * to shared storage or have it emailed. SuccessScreen sets up the window, keyboard-driven
 * scrolling, analytics and back handling, then places SuccessScreenContent inside a Scaffold with
 * a top bar. The content reads the bill and the prefilled email from CardPaymentViewModel,
 * observes its emailSent LiveData for toasts and its viewState for the send button's spinner.
 * Saving goes through checkWritePermission, which asks for storage permission when needed, and
 * then loadReceipt, which queues the receipt URL with the system DownloadManager.
 */
package com.velvetec.ecomsdk.ui.success

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Context.DOWNLOAD_SERVICE
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.WindowManager
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.R
import com.velvetec.ecomsdk.data.Bill
import com.velvetec.ecomsdk.data.ButtonName
import com.velvetec.ecomsdk.data.ScreenName
import com.velvetec.ecomsdk.ui.components.DescriptionText
import com.velvetec.ecomsdk.ui.components.TextButton
import com.velvetec.ecomsdk.ui.components.TopBar
import com.velvetec.ecomsdk.ui.components.input.EmailInputField
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.isValidEmail
import com.velvetec.ecomsdk.util.shortToast
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Asked for at runtime only below API 29; on newer versions checkWritePermission reports it as
 * granted without asking.
 */
private const val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE

@Composable
fun SuccessScreen(viewModel: CardPaymentViewModel, analyticsViewModel: AnalyticsViewModel) {
    // The cast requires the composable to be hosted directly by a ComponentActivity; any other
    // Context throws ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    // Runs on every recomposition and removes the window flag that blocks screenshots and screen
    // recording, so this screen can be captured.
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Scroll the content by the keyboard height whenever the keyboard changes
    val keyboardHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    val lastKeyboardHeight = remember { mutableStateOf(0) }
    // Keyed on the inset height, so this reruns whenever the keyboard opens, closes or resizes.
    // Only the growth since the previous height is scrolled; when the keyboard closes nothing scrolls.
    LaunchedEffect(keyboardHeight) {
        // Example: the keyboard opens from 0 to 800 px, so delta is 800 and the content scrolls
        // 800 px down; closing back to 0 gives -800, which is ignored but resets the baseline to
        // 0.
        val delta = keyboardHeight - lastKeyboardHeight.value
        lastKeyboardHeight.value = keyboardHeight
        if (delta > 0) {
            scrollState.scrollBy(delta.toFloat())
        }
    }

    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    // Keyed on Unit, so the screen-entered event fires once each time the screen enters
    // composition, not on recompositions.
    LaunchedEffect(Unit) {
        analyticsViewModel.onScreenEntered(ScreenName.Success)
    }

    // Back closes the whole activity instead of returning to earlier payment steps; the top bar's
    // back action does the same.
    BackHandler(enabled = true) { activity.finish() }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(id = R.string.payment_success_title),
                false,
                onBack = { activity.finish() }
            )
        },
        content = { innerPadding ->
            SuccessScreenContent(
                modifier = Modifier.padding(innerPadding),
                scrollState = scrollState,
                viewModel = viewModel,
                analyticsViewModel = analyticsViewModel
            )
        }
    )
}

@Composable
fun SuccessScreenContent(
    modifier: Modifier,
    scrollState: ScrollState,
    viewModel: CardPaymentViewModel,
    analyticsViewModel: AnalyticsViewModel
) {
    val context = LocalContext.current
    // Prefilled once from the payment parameters; remember has no key, so later recompositions
    // keep what the user typed.
    var email by remember { mutableStateOf(viewModel.paymentParams.emailAddress ?: "") }
    val onEmailChange: (String) -> Unit = { email = it }

    // Collected as State and compared below to show the loading spinner on the send button.
    val viewState = viewModel.viewState.collectAsState()

    // Registered during composition so the result callback survives; on a grant it repeats the
    // same download steps as the click handler, and a denial does nothing, with no toast or retry.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                context.shortToast(R.string.loading)
                val manager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                loadReceipt(viewModel.billSuccess, manager)
            }
        }

    val activity = LocalContext.current as ComponentActivity

    // Keyed on the activity, so one observer is registered per activity and removed when the
    // content leaves composition, which keeps recompositions from stacking duplicate toasts;
    // LiveData delivers only while the activity is at least started.
    DisposableEffect(activity) {
        val observer = Observer<Boolean> {
            if (it) {
                context.shortToast(R.string.payment_receipt_was_send)
            } else {
                context.shortToast(R.string.payment_receipt_was_send_error)
            }
        }
        viewModel.emailSent.observe(activity, observer)
        onDispose { viewModel.emailSent.removeObserver(observer) }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon comes from the SDK-wide style; the null description leaves it decorative for
        // accessibility services.
        Image(
            painter = painterResource(id = VelvetecSDK.getAppStyle().iconSuccess),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 48.dp)
        )
        DescriptionText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.payment_success_description)
        )

        EmailInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            focusRequester = FocusRequester(),
            value = email,
            onValueChange = onEmailChange,
        )

        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.payment_success_download_btn),
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable {
                    // Analytics is logged before the permission check, so a click counts even if
                    // the permission is then refused.
                    analyticsViewModel.onButtonClicked(ButtonName.SuccessSave)
                    // On API 29 and later this is true without a prompt; otherwise the launcher
                    // asks and its callback performs the download.
                    if (checkWritePermission(context)) {
                        context.shortToast(R.string.loading)
                        val manager = context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                        loadReceipt(viewModel.billSuccess, manager)
                    } else {
                        permissionLauncher.launch(writePermission)
                    }
                },
            color = Color(VelvetecSDK.getAppStyle().paymentSuccessDownload.textColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(VelvetecSDK.getAppStyle().paymentSuccessDownload.font))
        )

        // Enabled only while the typed text passes isValidEmail; the spinner shows while viewState
        // is Option1Loading, and the result arrives through the emailSent observer above.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            text = stringResource(R.string.payment_success_send_btn),
            enabled = email.isValidEmail(),
            isLoading = viewState.value == ViewState.Option1Loading,
            onClick = {
                analyticsViewModel.onButtonClicked(ButtonName.SuccessSend)
                viewModel.sendReceiptByEmail(viewModel.billSuccess.billId, email)
            }
        )
    }
}

/**
 * Returns true on API 29 and later without checking; below that it reflects the current grant of
 * the write permission.
 */
private fun checkWritePermission(context: Context): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            || ContextCompat.checkSelfPermission(
        context,
        writePermission
    ) == PackageManager.PERMISSION_GRANTED
}

private fun loadReceipt(
    bill: Bill,
    manager: DownloadManager
) {
    // Collapses each run of whitespace into one underscore, e.g. "North  River Water" becomes
    // "North_River_Water".
    val payeeName = bill.payeeName.replace("\\s+".toRegex(), "_")
    // Gives a two-digit day and month and a four-digit year joined by underscores; if formatting
    // throws, date is null and the template writes the literal text null, e.g. "Name_null.pdf".
    val date = runCatching {
        SimpleDateFormat(
            "dd_MM_yyyy",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
    }.getOrNull()
    val fileName = "${payeeName}_$date.pdf"

    // The target is a receipt subfolder of the public Documents directory; this code does not
    // create it, and DownloadManager receives the path as it is.
    val directory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        "receipt"
    )
    val file = File(directory, fileName)
    // receiptUrl is parsed without checks; the MIME type is looked up from the pdf extension, and
    // the notification stays visible after completion so the user can open the file.
    val request = DownloadManager.Request(Uri.parse(bill.receiptUrl)).apply {
        setTitle(fileName)
        setMimeType(
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension("pdf")
        )
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationUri(Uri.fromFile(file))
    }
    // Returns at once; the download runs in the system service and the returned id is not kept, so
    // this screen gets no completion or failure callback.
    manager.enqueue(request)
}
