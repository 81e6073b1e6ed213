/*
 * Shows HTML title text cut to a line limit, with a separate ellipsis view, and removes the limit
 * once expanded. Each property setter writes straight to its bound view. The expanded and
 * titleMaxLines setters each check the other's value, so the line limit applies only while
 * collapsed. Clicks on children are forwarded to the layout's own listener.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvivio.core_ui.utils.deepForEach
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ViewExpandableTextBinding
import com.welvivio.core_ui.extensions.fromHtml
import app.text2.UrlClickMovementMethod

class YasnoExpandableTextLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * As the setters below show, iconView holds the title text and rootView holds the ellipsis
     * text.
     */
    private val binding = ViewExpandableTextBinding.inflate(LayoutInflater.from(context), this)

    var linkMovementMethod: UrlClickMovementMethod? = null
        set(value) {
            field = value
            binding.iconView.movementMethod = value
        }

    var titleMaxLines = 2
        set(value) {
            field = value
            // While expanded, the new limit is only stored; it takes effect on collapse.
            binding.iconView.maxLines = if (expanded) Int.MAX_VALUE else value
        }

    var title: String = ""
        set(value) {
            field = value
            binding.iconView.text = value.fromHtml()
        }

    var ellipsis: String = ""
        set(value) {
            field = value
            binding.rootView.text = value.fromHtml()
        }

    var expanded: Boolean = false
        set(value) {
            field = value
            // Expanding hides the ellipsis view and lifts the title's line limit. Collapsing
            // restores both.
            binding.rootView.isVisible = !value
            binding.iconView.maxLines = if (value) Int.MAX_VALUE else titleMaxLines
        }

    var commonTextAppearance = R.style.YasnoTextAppearance_Additional
        set(value) {
            field = value
            binding.iconView.setTextAppearance(value)
            binding.rootView.setTextAppearance(value)
        }

    var ellipsisBackgroundColor = Color.WHITE
        set(value) {
            field = value
            binding.rootView.setBackgroundColor(value)
        }

    init {
        // The property defaults above bypass their setters, so without attributes the inflated
        // views keep their own layout values.
        attrs?.let {
            val styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.YasnoExpandableTextLayout)

            title = styledAttributes.getString(
                4
            ) ?: ""

            ellipsis = styledAttributes.getString(1) ?: ""

            titleMaxLines = styledAttributes.getInt(
                5,
                titleMaxLines
            )

            expanded = styledAttributes.getBoolean(
                3,
                expanded
            )

            // This is applied after the texts are set; setTextAppearance changes text styling, not
            // the text itself.
            commonTextAppearance = styledAttributes.getResourceId(
                0,
                commonTextAppearance
            )

            ellipsisBackgroundColor = styledAttributes.getColor(
                2,
                ellipsisBackgroundColor
            )

            styledAttributes.recycle()
        }
        // Each of these listeners forwards to this layout's performClick, which runs the layout's
        // own listener, set on the next line.
        deepForEach { setOnClickListener { this@YasnoExpandableTextLayout.performClick() } }
        setOnClickListener(ViewGroupClickListener(this, 0))
    }
}
