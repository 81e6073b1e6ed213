/*
 * Builds a card view by inflating a layout straight into itself, looking up five child views by id
 * and wrapping them in a binding that every setter later writes to. When XML attributes are given,
 * the constructor reads the enabled state, icon, title, subtitle and subtitle single-line flag and
 * applies them through the same setters used at runtime. The binding is assigned before any
 * attribute is applied, because those setters read it. Children are kept from taking focus, and a
 * click listener built from this card is installed on the card itself.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.payment.StatisticCardBinding
import com.welvivio.yasnomobile.R

class ImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : CardView(context, attrs, defStyle), CardViewContract {

    private val binding: StatisticCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_card, this)

        // Each lookup throws a NullPointerException carrying the missing id's resource name, so a
        // layout without one of these ids fails at construction instead of on a later setter call.
        val forwardIconImageView =
            ViewBindings.findChildViewById<ImageView>(this, R.id.forwardIconImageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.forwardIconImageView)
                )
        val iconFrameImageView =
            ViewBindings.findChildViewById<FrameLayout>(this, R.id.iconFrameImageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.iconFrameImageView)
                )
        val iconImageView =
            ViewBindings.findChildViewById<ImageView>(this, R.id.iconImageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.iconImageView)
                )
        val subTitleTextView =
            ViewBindings.findChildViewById<TextView>(this, R.id.subTitleTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.subTitleTextView)
                )
        val titleTextView =
            ViewBindings.findChildViewById<TextView>(this, R.id.titleTextView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.titleTextView)
                )

        // The card itself is passed as the binding's root, followed by the five children in the
        // order they were looked up.
        binding = StatisticCardBinding(
            this as android.view.View,
            forwardIconImageView,
            iconFrameImageView,
            iconImageView,
            subTitleTextView,
            titleTextView,
        )

        // Without attrs, as when the view is built in code, none of the setters run here, so the
        // layout's own texts stay and no icon resource is applied.
        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ImageCardView
            )

            // Indexes are positions in R.styleable.ImageCardView and must stay in step with
            // that array's order.
            val isEnabled = typedArray.getBoolean(5, true)
            // Defaults to 0 when the attribute is absent, and that 0 goes on to setIcon unchanged.
            val iconRes = typedArray.getResourceId(6, 0)
            // A missing title or subtitle becomes an empty string, so the setters always receive a
            // non-null value.
            val title = typedArray.getString(12) ?: ""
            val subtitle = typedArray.getString(10) ?: ""
            val subtitleSingleLine =
                typedArray.getBoolean(11, false)

            setEnabled(isEnabled)
            setTitle(title)
            setSubtitle(subtitle)
            setSubtitleSingleLine(subtitleSingleLine)
            setIcon(iconRes)

            // Recycled only after every value has been read, since a recycled typed array must not
            // be read again.
            typedArray.recycle()
        }

        // Blocks focus from reaching the children, so focus and key navigation stop at the card.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS

        setOnClickListener(ViewGroupClickListener(this, 1))
    }

    /**
     * super runs first so that isEnabled already holds the new value; each child then copies it.
     * For example, setEnabled(false) disables all five binding views.
     */
    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)
        binding.extraView.isEnabled = isEnabled
        binding.actionView.isEnabled = isEnabled
        binding.titleView.isEnabled = isEnabled
        binding.subtitleView.isEnabled = isEnabled
        binding.imageView.isEnabled = isEnabled
    }

    /**
     * The cast requires actionView to be an ImageView; any other view type there throws a
     * ClassCastException.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        (binding.actionView as ImageView).setImageResource(iconId)
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitleView.text = subtitle
    }

    override fun setSubtitleSingleLine(enabled: Boolean) {
        binding.subtitleView.isSingleLine = enabled
    }

    override fun setTitle(title: String) {
        (binding.titleView as TextView).text = title
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Defaults to a no-op until a caller assigns a handler.
     */
    override var onCardClick: () -> Unit = {}
}
