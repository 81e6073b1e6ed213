package com.welvivio.yasnomobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import com.welvivio.yasnomobile.R

/**
 * The app's message and file helpers: snackbars, toasts, error messages, linked texts and files
 * shown or shared through the app's file provider.
 */
object MessageUtils {
    /** Shows [message] in a long snackbar over the screen of [view]. */
    @JvmStatic
    fun showLongSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the message of [throwable] in a long snackbar over the screen of [view]; one without a
     * message shows the generic error text.
     */
    @JvmStatic
    fun showError(view: View, throwable: Throwable?) {
        showLongSnackbar(view, throwable?.localizedMessage ?: view.context.getString(R.string.something_went_wrong_text))
    }

    /**
     * Puts [text] into [editText] without [watcher] seeing it, with the cursor at its end.
     */
    @JvmStatic
    fun setTextWithoutWatcher(editText: android.widget.EditText, text: String, watcher: android.text.TextWatcher) {
        editText.removeTextChangedListener(watcher)
        editText.setText(text)
        editText.setSelection(text.length)
        editText.addTextChangedListener(watcher)
    }

    /** Shows [message] in a short snackbar over the content of [activity]. */
    @JvmStatic
    fun showShortSnackbar(activity: android.app.Activity, message: String) {
        val content: View = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show()
    }

    /** Shows [message] in a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A content URI for [file] that other apps may read, served by the app's FileProvider under
     * the authority "<package>.fileprovider".
     */
    @JvmStatic
    fun getContentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /**
     * Opens [file] in an app that views its type, through the app's file provider (authority
     * "<package>.fileprovider"), with read permission granted to that app.
     */
    @JvmStatic
    fun openFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, context.contentResolver.getType(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name))
    }

    /**
     * Shares [file] from [fragment]'s screen: the user picks the app, which gets read permission
     * through the app's file provider (authority "<package>.fileprovider").
     */
    @JvmStatic
    fun shareFile(file: File, fragment: Fragment) {
        val context = fragment.requireContext()
        val uri = getContentUri(context, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(uri))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(intent, file.name))
    }

    /**
     * Shows [text] in [textView] with its first occurrence of [linkPart] clickable; a click runs
     * [onClick]. When [linkPart] is not in [text], the text shows without a link.
     */
    @JvmStatic
    fun setTextWithLink(textView: TextView, text: String, linkPart: String, onClick: () -> Unit) {
        val spannable = SpannableString(text)
        val start = text.indexOf(linkPart)
        if (start >= 0) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick()
                },
                start,
                start + linkPart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
