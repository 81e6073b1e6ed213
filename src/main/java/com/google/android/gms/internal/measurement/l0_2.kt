package com.google.android.gms.internal.measurement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welvivio.yasnomobile.App
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.yasnomobile.R
import androidx.core.view.isVisible
import app.binding.ActiveDotBinding
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import timeslots.TimeslotViewBinder

/**
 * The app's helpers that the shrinker moved into this package.
 */
object l0_2 {
    /**
     * Shows the biometric sign-in prompt over the screen of [context] (or, for the application
     * context, over the app's current screen) and reports its end to [callback]. Without a usable
     * sensor or a screen to show it on, the callback gets the matching error at once.
     */
    @JvmStatic
    fun showBiometricPrompt(context: Context, callback: BiometricPrompt.AuthenticationCallback) {
        val status = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (status != BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onAuthenticationError(status, context.getString(R.string.login_biometric_disabled))
            return
        }
        var base: Context? = context
        while (base !is FragmentActivity && base is ContextWrapper) base = base.baseContext
        val activity = base as? FragmentActivity ?: (context.applicationContext as? App)?.currentActivity as? FragmentActivity
        if (activity == null) {
            callback.onAuthenticationError(BiometricPrompt.ERROR_HW_UNAVAILABLE, context.getString(R.string.login_biometric_disabled))
            return
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_login_title))
            .setDescription(activity.getString(R.string.biometric_login_description))
            .setNegativeButtonText(activity.getString(R.string.biometric_propose_button_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo)
    }

    /**
     * Opens [url] in the app that handles it; throws ActivityNotFoundException when none does (the
     * callers fall back then). [fragmentManager] is the callers' host, kept for their calls.
     */
    @JvmStatic
    fun openLink(context: Context, url: String, fragmentManager: FragmentManager) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Puts [text] on the clipboard under [label].
     */
    @JvmStatic
    fun copyToClipboard(context: Context, label: CharSequence?, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Shows the icon of an order status in [imageView]: a check for an approved or connected
     * order, an error mark for a rejected or cancelled one, a clock while it is still in progress.
     */
    @JvmStatic
    fun showOrderStatusIcon(imageView: ImageView, status: OrderStatus?, context: Context) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                when (status) {
                    OrderStatus.Approved, OrderStatus.ApprovedPartially, OrderStatus.Connected -> R.drawable.vector_success_check_20
                    OrderStatus.Rejected, OrderStatus.CanceledByUser -> R.drawable.ic_error
                    else -> R.drawable.vector_clock_20
                }
            )
        )
    }

    /** Shows the name of an order status in [textView], as the orders list shows it. */
    @JvmStatic
    fun showOrderStatusName(textView: TextView, status: OrderStatus?, context: Context) {
        textView.text = status?.name
    }

    /**
     * The background colour of an order status message: green for an approved or connected order,
     * red for a rejected or cancelled one, the brand tint while it is still in progress.
     */
    @JvmStatic
    fun orderStatusMessageColor(status: OrderStatus?, context: Context): Int = ContextCompat.getColor(
        context,
        when (status) {
            OrderStatus.Approved, OrderStatus.ApprovedPartially, OrderStatus.Connected -> R.color.success_100
            OrderStatus.Rejected, OrderStatus.CanceledByUser -> R.color.red300
            else -> R.color.secondary_brand_100
        }
    )

    /**
     * One timeslot column of the home screen's shutdown card, drawn as a schedule row (TimeslotViewBinder):
     * background and time range, title and icon, with the active dot while [isNow]. During an
     * emergency shutdown every slot is drawn as off, whatever its planned state.
     */
    @JvmStatic
    fun bindShutdownCardTimeslot(binding: ActiveDotBinding, context: Context, timeslot: ShutdownTimeslot, isNow: Boolean, emergency: Boolean) {
        val shown = if (emergency) timeslot.copy(state = SlotState.Off) else timeslot
        binding.activeDotView.isVisible = isNow
        TimeslotViewBinder.bindActiveState(binding, context, shown, isNow)
        TimeslotViewBinder.bindTimeslot(binding, context, shown)
        TimeslotViewBinder.bindTimeslotDetails(binding, context, shown)
    }
}
