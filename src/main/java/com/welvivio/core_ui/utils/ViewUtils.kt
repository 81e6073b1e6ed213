package com.welvivio.core_ui.utils

import com.welvivio.core_ui.extensions.dp
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.forEach
import com.welvivio.core_ui.views.binding.internal.checkMainThread
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Visits the receiver first, then recurses depth-first into every child; a view that is not a
 * ViewGroup ends that branch.
 */
fun View.forEachView(function: View.() -> Unit) {
    function()
    (this as? ViewGroup ?: return).forEach { it.forEachView(function) }
}

/**
 * Returns whatever hideSoftInputFromWindow reports, or false if anything throws along the way.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        clearFocus()
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignore: Throwable) {
        false
    }
}

fun View.setOnClick(action: () -> Unit) {
    val listener = DebouncedClickListener(action)
    setOnClickListener(listener)
}

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

/**
 * Emits the current text first, then the text after each completed edit.
 */
fun TextInputEditText.textChanges(): Flow<Editable?> {
    return callbackFlow {

        // Must be collected on the main thread
        checkMainThread()

        // Create an instance of the text listener
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // trySend does not suspend, so an edit that arrives after the channel closes is
                // dropped.
                trySend(s)
            }
        }

        // Add the text listener
        addTextChangedListener(listener)

        // Suspends until the collector cancels; the watcher is removed only here, so each
        // collection adds and removes exactly one.
        awaitClose {
            // Remove the text watcher on close
            removeTextChangedListener(listener)
        }
    }
        .onStart { emit(text) }
}

/**
 * Runs [function] on every descendant of the receiver, depth-first; the receiver itself is not
 * visited.
 */
fun View.deepForEach(function: View.() -> Unit) {
    (this as? ViewGroup ?: return).forEach { it.forEachView(function) }
}

/** Density-independent pixels to pixels, with the system display density. */
fun Int.dpToPx(): Float = dp

/** Leaves [space] pixels below every item of the list but the last. */
fun androidx.recyclerview.widget.RecyclerView.addSpaceItemDecoration(space: Int) {
    addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION && position < state.itemCount - 1) {
                outRect.bottom = space
            }
        }
    })
}

/** Shows [error]'s message in a snackbar on this view; without a message, the generic error text. */
fun View.showErrorSnackbar(error: Throwable?) {
    showErrorSnackbar(error?.message ?: context.getString(com.welvivio.yasnomobile.R.string.error_unknown))
}

/** Shows [message] in a snackbar on this view. */
fun View.showErrorSnackbar(message: String) {
    com.google.android.material.snackbar.Snackbar.make(this, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
}

/** Converts dp to pixels, as Int.dpToPx does; for callers that pass the value. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Float = dp.dpToPx()

/** Adds the same padding on the left and the right, keeping top and bottom. */
fun View.addHorizontalPadding(padding: Int) {
    setPadding(paddingLeft + padding, paddingTop, paddingRight + padding, paddingBottom)
}

/** Calls action with the position of each newly selected tab. */
fun com.google.android.material.tabs.TabLayout.doOnTabSelected(action: (Int) -> Unit) {
    addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) = action(tab.position)
        override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
        override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
    })
}
