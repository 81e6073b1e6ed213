/*
 * Styles a Material text field with a normal and an error look, and reports the user's first input
 * to an analytics callback. The constructor reads six backgrounds and colors from attributes, with
 * bundled fallbacks. Adding an EditText child attaches a text watcher and applies the current
 * look, and toggling the error state reapplies it. Each text change restarts a 200 ms delayed job;
 * only the first job to finish sets the one-shot flag, and detaching cancels the job and clears
 * the flag.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.welvivio.core_ui.utils.deepForEach
import com.welvivio.yasnomobile.R
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.widget.TextViewCompat

@Suppress("LeakingThis")
open class YasnoTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val normalBackground: Drawable
    private val errorBackground: Drawable
    val normalHintColor: ColorStateList
    val errorHintColor: ColorStateList
    val normalIconColor: ColorStateList
    val errorIconColor: ColorStateList
    /**
     * Set as the EditText's left drawable at its intrinsic size; it does nothing while no EditText
     * is attached, and addView does not apply it later.
     */
    var startDrawable: Drawable? = null
        set(value) {
            field = value
            editText?.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
            this.refreshDrawableState()
        }

    /**
     * Gets the field's text from the delayed report; while it is null the report is dropped, but
     * analyticsSent is still set.
     */
    var onAnalyticsInput: ((String) -> Unit)? = null

    /** Sets [onAnalyticsInput]: [listener] gets the typed text once the user has edited the field. */
    @JvmName("setOnAnalyticsInputListener")
    fun setOnAnalyticsInput(listener: (String) -> Unit) {
        onAnalyticsInput = listener
    }
    @JvmField internal var analyticsJob: kotlinx.coroutines.Job? = null
    /**
     * True once a report has run, so later edits stay silent; within this class, only
     * onDetachedFromWindow clears it.
     */
    @JvmField internal var analyticsSent = false

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.YasnoTextInputLayout)
        // The indexes follow R.styleable.YasnoTextInputLayout: 3/0 are the normal/error backgrounds,
        // 4/1 the hint colors and 5/2 the icon colors. Each unset one falls back to a bundled
        // resource.
        normalBackground = styledAttributes.getDrawable(3) ?: ContextCompat.getDrawable(
            context, R.drawable.selector_text_input_background_normal
        )!!
        errorBackground = styledAttributes.getDrawable(0) ?: ContextCompat.getDrawable(
            context, R.drawable.selector_text_input_background_error
        )!!
        normalHintColor = styledAttributes.getColorStateList(4) ?: ContextCompat.getColorStateList(
            context, R.color.selector_text_input_hint_normal_color
        )!!
        errorHintColor = styledAttributes.getColorStateList(1) ?: ContextCompat.getColorStateList(
            context, R.color.selector_text_input_hint_error_color
        )!!

        normalIconColor = styledAttributes.getColorStateList(5) ?: ContextCompat.getColorStateList(
            context, R.color.selector_text_input_icon_color
        )!!
        errorIconColor = styledAttributes.getColorStateList(2) ?: ContextCompat.getColorStateList(
            context, R.color.selector_text_input_icon_error_color
        )!!
        // Each ImageView that deepForEach reaches at construction gets a transparent background
        // (color 0); views added later are not touched.
        this.deepForEach {
            if(this is ImageView) {
                setBackgroundColor(0)
            }
        }
        styledAttributes.recycle()
    }

    /**
     * Drops a report still waiting on its delay and lets a reattached field report its first input
     * again.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        analyticsJob?.cancel()
        analyticsSent = false
    }

    /**
     * isErrorEnabled picks the error or normal set for the background, the hint colors of the
     * layout and the EditText, and the drawable tint.
     */
    open fun updateColors() {
        if (isErrorEnabled) {
            editText?.background = errorBackground
            setHintTextColor(errorHintColor)
            setDefaultHintTextColor(errorHintColor)
            this.editText?.setHintTextColor(errorHintColor)
            this.editText?.let { TextViewCompat.setCompoundDrawableTintList(it, errorIconColor) }
        } else {
            editText?.background = normalBackground
            setDefaultHintTextColor(normalHintColor)
            setHintTextColor(normalHintColor)
            // Without an EditText, the normal branch stops after the layout's hint colors, as the
            // error branch does through its safe calls.
            val currentEditText = this.editText ?: return
            currentEditText.setHintTextColor(normalHintColor)
            TextViewCompat.setCompoundDrawableTintList(currentEditText, normalIconColor)
        }
    }

    private fun setupAnalyticsWatcher(editText: EditText) {
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change cancels the pending job and starts a new one, so typing "a" at 0 ms
                // and "b" at 150 ms reports "ab" at 350 ms. The new scope is not tied to the view.
                analyticsJob?.cancel()

                // report the first input once typing has paused briefly
                analyticsJob = launchAnalyticsReport(kotlinx.coroutines.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.Main
                ), editText)
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        })
    }

    // The delayed report of the first input; FieldTextWatcher starts it in a lifecycle scope.
    fun launchAnalyticsReport(scope: kotlinx.coroutines.CoroutineScope, editText: EditText) =
                scope.launch {
                    // The text is read after the delay, so the report carries the field's content
                    // at that moment.
                    delay(200)
                    if (!analyticsSent) {
                        onAnalyticsInput?.invoke(editText.text.toString())
                        analyticsSent = true
                    }
                }

    /**
     * Each EditText added gets its own watcher and the current colors.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        if (child is EditText) {
            setupAnalyticsWatcher(child)
            updateColors()
        }
    }

    /**
     * Changing the error state swaps the background and colors at once.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        updateColors()
    }
}
