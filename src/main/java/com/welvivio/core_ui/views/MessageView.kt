/*
 * Builds a message banner by inflating a layout as a separate child, finding its icon, title and
 * subtitle, and keeping them in a binding. Optional XML attributes set the background tint, text
 * color, icon, title, subtitle and corner radius, and a default info icon is used when no icon is
 * given. Every title or subtitle setter re-runs a visibility check that hides an empty text view.
 * Both text views get link movement, and a global layout listener that receives the binding and
 * this view is attached to the inflated root once setup is done.
 */
package com.welvivio.core_ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.MessageViewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.core_ui.extensions.fromHtml

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: MessageViewBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so `view` is the layout's own
        // root and not this ConstraintLayout; the lookups and the cast to ConstraintLayout below
        // depend on that.
        val view = LayoutInflater.from(context).inflate(R.layout.view_message, this, false)

        addView(view)

        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView)
            )
        // The same inflated root fills two positions of the binding.
        val cardRoot = view as ConstraintLayout
        val subtitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitleTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.subtitleTextView)
            )
        val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView)
            )

        binding = MessageViewBinding(
            cardRoot,
            iconImageView,
            cardRoot,
            subtitleTextView,
            titleTextView,
            1,
        )

        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.MessageView
            )

            // Both colors fall back to transparent, so when attrs exist but no text color is set,
            // the title and subtitle are drawn transparent.
            val backgroundColor = typedArray.getColor(
                1,
                Color.TRANSPARENT
            )
            val textColor = typedArray.getColor(
                5,
                Color.TRANSPARENT
            )
            // Without an icon attribute, the default info drawable is shown.
            val iconRes = typedArray.getResourceId(
                3,
                R.drawable.vector_info_20
            )
            val title = typedArray.getString(6) ?: ""
            val subtitle = typedArray.getString(4) ?: ""
            // The corner radius falls back to a dimension resource when the attribute is absent.
            val borderRadius =
                typedArray.getDimension(
                    2,
                    resources.getDimension(R.dimen.corner_radius_message_view),
                )

            setBackgroundColor(backgroundColor)
            setTextColor(textColor)
            setIcon(iconRes)
            setTitle(title)
            setSubtitle(subtitle)

            // The cast requires the root's background to be a GradientDrawable; a missing
            // background or one of another type throws here. The radius goes on the drawable
            // itself, while setBackgroundColor only tints it, so the rounded shape and the color
            // can be combined.
            val shape: GradientDrawable = cardRoot.background as GradientDrawable
            shape.cornerRadius = borderRadius
            cardRoot.background = shape

            typedArray.recycle()
        }

        // Set outside the attrs block so that links in the text respond to taps even when the view
        // is built without attrs.
        titleTextView.movementMethod = LinkMovementMethod()
        subtitleTextView.movementMethod = LinkMovementMethod()

        cardRoot.viewTreeObserver.addOnGlobalLayoutListener(
            MessageLayoutListener(
                binding,
                this
            )
        )
    }

    /**
     * GONE rather than INVISIBLE, so an empty line takes no space. For example, setTitle("") hides
     * the title and lets the subtitle move up.
     */
    private fun updateVisibility() {
        binding.titleView.visibility = if ((binding.titleView as TextView).text.isNotEmpty()) View.VISIBLE
        else View.GONE
        binding.subtitleView.visibility = if ((binding.subtitleView as TextView).text.isNotEmpty()) View.VISIBLE
        else View.GONE
    }

    /**
     * Spanned text is set as given, so its spans are kept.
     */
    fun setSubtitle(subtitle: Spanned) {
        (binding.subtitleView as TextView).text = subtitle
        updateVisibility()
    }

    fun setTitle(title: Spanned) {
        (binding.titleView as TextView).text = title
        updateVisibility()
    }

    fun setSubtitle(subtitle: String) {
        (binding.subtitleView as TextView).text = subtitle
        updateVisibility()
    }

    /**
     * The String title goes through fromHtml before it is shown, while setSubtitle(String) sets
     * plain text, so markup in a subtitle string is not converted.
     */
    fun setTitle(title: String) {
        (binding.titleView as TextView).text = title.fromHtml()
        updateVisibility()
    }

    /**
     * Fills the whole view as an error screen: [title] on top, [buttonText] under it, and a tap on
     * the view runs [buttonAction].
     */
    fun setFullViewData(title: String, buttonText: String, buttonAction: () -> Unit) {
        setTitle(title)
        setSubtitle(buttonText)
        // Replaces any click listener this view had before; each tap calls buttonAction.
        setOnClickListener { buttonAction() }
    }

    /**
     * Overridden so the color tints the card root's background instead of replacing it, which
     * keeps the rounded GradientDrawable set in init.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.cardRoot.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setIcon(@DrawableRes icon: Int) {
        (binding.iconView as ImageView).setImageResource(icon)
    }

    fun setTextColor(@ColorInt color: Int) {
        (binding.titleView as TextView).setTextColor(color)
        (binding.subtitleView as TextView).setTextColor(color)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

}
