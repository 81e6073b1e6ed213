package com.google.android.gms.internal.measurement

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File

/**
 * The app's snackbar helper that the shrinker moved into this package.
 */
object l4_2 {
    /** Shows [message] in a long snackbar over the screen of [view]. */
    @JvmStatic
    fun y(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** Shows [message] in a short toast. */
    @JvmStatic
    fun D(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A content URI for [file] that other apps may read, served by the app's FileProvider under
     * the authority "<package>.provider".
     */
    @JvmStatic
    fun F(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
}
