package sdk

import android.content.Context
import com.velvetec.ecomsdk.VelvetecSDK

/**
 * Sets the card payment module up before the app starts a payment in it: the module's screens
 * speak the app's language.
 */
fun Context.configurePortmoneSdk() {
    VelvetecSDK.setLanguage(resources.configuration.locales[0].language)
}
