package velvetec

import android.content.Context
import sdk.configurePortmoneSdk

/** Sets the card payment module up before a screen starts a card flow in it. */
fun Context.configureVelvetecSdk() = configurePortmoneSdk()
