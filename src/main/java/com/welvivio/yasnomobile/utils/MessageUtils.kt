package com.welvivio.yasnomobile.utils

import android.content.Context
import android.view.View
import com.google.android.gms.internal.measurement.l4_2
import java.io.File

/**
 * The app's message and file helpers under the name their callers import (the same helpers as
 * [l4_2]).
 */
object MessageUtils {
    /** Shows the message of [throwable] in a snackbar over the screen of [view] (l4_2.showError). */
    @JvmStatic
    fun showError(view: View, throwable: Throwable?) = l4_2.showError(view, throwable)

    /** Opens [file] in an app that views its type, through the app's file provider (l4_2.openFile). */
    @JvmStatic
    fun openFile(context: Context, file: File) = l4_2.openFile(context, file)
}
