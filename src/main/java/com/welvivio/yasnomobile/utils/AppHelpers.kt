package com.welvivio.yasnomobile.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.binding.ActiveDotBinding
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.App
import com.welvivio.yasnomobile.R
import timeslots.TimeslotViewBinder

/**
 * The app's small screen helpers: text masks, enum choices kept in intents and saved state,
 * statistics period titles, permission checks, the biometric prompt, the clipboard, order status
 * icons, names and colours, and the home screen's shutdown timeslots.
 */
object AppHelpers {
    /** The text a mask gave. */
    class Text(@JvmField val text: String)

    /** The outcome of [formatWithMask]: the formatted text. */
    class Result(@JvmField val formattedText: Text)

    /**
     * Formats [text] with [mask]: each `_` inside square brackets takes the next letter or digit
     * of the text, and every other mask character is written as it stands (a text character equal
     * to it is taken along). Formatting stops when the text runs out, e.g. "+380501234567" with
     * "+[___] [__] [___] [__] [__]" gives "+380 50 123 45 67".
     */
    @JvmStatic
    fun formatWithMask(text: String, mask: String): Result {
        val out = StringBuilder()
        var pos = 0
        var inBrackets = false
        for (m in mask) {
            // Text characters that cannot fill a slot are skipped.
            while (pos < text.length && inBrackets && m == '_' && !text[pos].isLetterOrDigit()) pos++
            if (pos >= text.length) break
            when {
                m == '[' -> inBrackets = true
                m == ']' -> inBrackets = false
                inBrackets && m == '_' -> out.append(text[pos++])
                else -> {
                    out.append(m)
                    if (text[pos] == m) pos++
                }
            }
        }
        return Result(Text(out.toString()))
    }

    /** Puts an enum choice into [intent] under [key] as its ordinal (-1 for none), as [saveEnum] does. */
    @JvmStatic
    fun putEnumExtra(intent: android.content.Intent, key: String, value: Enum<*>?) {
        intent.putExtra(key, value?.ordinal ?: -1)
    }

    /**
     * Saves an enum choice under [key] as its ordinal (-1 for none); the view models read it back
     * with `get<Int>(key)` and `values()[it]` when it is not negative.
     */
    @JvmStatic
    fun saveEnum(savedState: SavedStateHandle, key: String, value: Enum<*>?) {
        savedState[key] = value?.ordinal ?: -1
    }

    /**
     * The title of a statistics period: "N months" for the last 6, 12 or 24 months, else its
     * first and last month, e.g. "січ 2024 – черв 2024".
     */
    @JvmStatic
    fun periodTitle(period: StatisticPeriod, context: Context): String {
        if (period.isLast6M() || period.isLast12M() || period.isLast24M()) {
            val months = period.monthsOnPeriod.toInt()
            return context.resources.getQuantityString(R.plurals.months_without_html, months, months)
        }
        return period.startDate.formatDateTime("LLL yyyy", true) + " – " +
            period.endDateInclude.formatDateTime("LLL yyyy", true)
    }

    /** True when every one of [permissions] is granted to the app. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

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
