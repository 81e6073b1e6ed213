package com.welvivio.core_ui.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.TitleValueRowBinding
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.yasnomobile.R
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * A title row with a switch. Tapping anywhere on the row is forwarded to the switch as a click.
 */
class YasnoSwitchToggle(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: TitleValueRowBinding
    var onCheckedListener: ((Boolean) -> Unit)? = null
    var checked: Boolean = false
        set(value) {
            field = value
            (binding.valueView as MaterialSwitch).isChecked = value
        }

    var title: String = ""
        set(value) {
            field = value
            (binding.titleView as TextView).text = value
            // An empty title hides the text view, so the row shows no blank label.
            (binding.titleView as TextView).visibility = if (field.isEmpty()) GONE else VISIBLE
        }

    init {

        val view = LayoutInflater.from(context).inflate(
            R.layout.view_switch_toggle, this, false /* attachToRoot */
        )
        addView(view)

        // here we take care of getting references to our views and making sure we got them
        val noClickView = view.findViewById<View>(R.id.noClickView)
        val toggle = view.findViewById<MaterialSwitch>(R.id.switchView)
        val titleView = view.findViewById<TextView>(R.id.textView)
        // The error names the first missing view, checked in this order: noClickView, switchView,
        // textView.
        if (noClickView == null || toggle == null || titleView == null) {
            val missingId = if (noClickView == null) R.id.noClickView
            else if (toggle == null) R.id.switchView else R.id.textView
            val resName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resName")
        }
        binding = TitleValueRowBinding(view as LinearLayout, noClickView, toggle, titleView, 0)

        if(attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.YasnoSwitchToggle
            )
            // The indexes follow R.styleable.YasnoSwitchToggle: 1 is the title and 0 is the initial
            // checked state. A missing title becomes "", which hides the label.
            title = styledAttributes.getString(1) ?: ""
            checked = styledAttributes.getBoolean(0, false)
            styledAttributes.recycle()
        }
        // The listener is registered only after the XML attributes are applied, so setting the
        // initial checked state does not reach it.
        (binding.valueView as MaterialSwitch).setOnCheckedChangeListener(CheckedChangeListener(this))
        this.setOnClick {
            // The row's click is replayed on the switch, so the row behaves like a tap on the
            // switch itself: pressed, as CheckedChangeListener takes only a pressed switch's change.
            (binding.valueView as MaterialSwitch).isPressed = true
            (binding.valueView as MaterialSwitch).performClick()
            (binding.valueView as MaterialSwitch).isPressed = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this view did not save is passed to the superclass unchanged.
        if(state !is ToggleSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setCheckedIgnoringListener(state.checked)
        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = ToggleSavedState(superState)
        savedState.checked = checked
        return savedState
    }
    /**
     * onCheckedListener is null while checked is assigned. Afterwards the previous value is
     * restored, even if it was null.
     */
    fun setCheckedIgnoringListener(checkedValue: Boolean) {
        val tmpListener = onCheckedListener
        onCheckedListener = null
        checked = checkedValue
        // put back listener
        onCheckedListener = tmpListener
    }

    /** The same, under the name the security screen calls it by. */
    fun setCheckedSilently(checkedValue: Boolean) = setCheckedIgnoringListener(checkedValue)

    override fun setEnabled(enabled: Boolean) {
        (binding.valueView as MaterialSwitch).isEnabled = enabled
        (binding.titleView as TextView).isEnabled = enabled
        isClickable = enabled
        invalidate()
    }

    /** Sets the listener that a user's toggle reaches (Kotlin callers' setter form). */
    @JvmName("setOnCheckedListenerFunction")
    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedListener = listener
    }

    /** Sets the checked state (Kotlin callers' setter form). */
    @JvmName("setCheckedValue")
    fun setChecked(value: Boolean) {
        checked = value
    }
}
