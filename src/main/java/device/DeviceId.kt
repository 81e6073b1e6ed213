package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id this device sends with its push token: Android's id for the app and the user.
 */
@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
