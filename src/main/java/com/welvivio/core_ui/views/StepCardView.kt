/*
 * Card that shows a step number, a title and a subtitle, and takes clicks as one unit. In init,
 * values from XML attributes pass through the same setters that callers use. setEnabled copies the
 * card's enabled state onto every bound child, so they all change state together.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.welvivio.yasnomobile.databinding.ViewStepCardBinding
import com.welvivio.yasnomobile.R

class StepCardView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs, 0), CardViewContract {
    /**
     * This is declared before init, so it already exists when init sets isEnabled and calls the
     * setters, which all write through it.
     */
    private val binding = ViewStepCardBinding.inflate(LayoutInflater.from(context), this)

    override var onCardClick: (() -> Unit) = {}

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads isEnabled back after super, so the children get the state the card actually holds.
        binding.extraView.isEnabled = isEnabled
        binding.subtitleView.isEnabled = isEnabled
        binding.actionView.isEnabled = isEnabled
        binding.titleView.isEnabled = isEnabled
        binding.imageView.isEnabled = isEnabled
    }

    /**
     * The title goes into actionView, not titleView. setSubtitle writes to titleView and setNumber
     * writes to subtitleView.
     */
    override fun setTitle(title: String) {
        binding.actionView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.titleView.text = subtitle
    }

    override fun setSubtitleSingleLine(singleLine: Boolean) {
        binding.titleView.isSingleLine = singleLine
    }

    fun setNumber(number: Int) {
        binding.subtitleView.text = number.toString()
    }

    init {
        // Without attributes nothing is set here, and the inflated layout keeps its own texts.
        attrs?.let {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.StepCardView
            )
            val enabled = array.getBoolean(5, true)
            val number = array.getInt(8, 0)
            val title = array.getString(12) ?: ""
            val subtitle = array.getString(10) ?: ""
            val singleLine = array.getBoolean(11, false)
            isEnabled = enabled
            setTitle(title)
            setSubtitle(subtitle)
            setSubtitleSingleLine(singleLine)
            setNumber(number)
            array.recycle()
        }

        // The whole card handles clicks, children never take focus
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        setOnClickListener(ViewGroupClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
