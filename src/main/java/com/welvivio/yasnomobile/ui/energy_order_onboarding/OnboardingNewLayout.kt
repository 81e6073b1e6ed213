/*
 * Hosts one onboarding step with a primary button and an optional additional button. It inflates
 * its frame into itself, puts an optional content layout into a container and fills the title,
 * progress bar and both button texts from XML attributes. Taps on the toolbar's back arrow and on
 * the two buttons go to three callback properties, which are read at tap time so they can be
 * reassigned after construction. Progress goes through StepProgressBar.updateProgress, with a flag
 * that chooses an animated or an immediate update.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welvivio.core_ui.views.StepProgressBar
import com.welvivio.yasnomobile.R
import databinding.OnboardingNewLayoutBinding

class OnboardingNewLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    var binding: OnboardingNewLayoutBinding

    var onNavigationBackPressed: () -> Unit = {}
    var onButtonPrimaryPressed: () -> Unit = {}
    var onButtonAdditionalPressed: () -> Unit = {}

    /** Sets what the toolbar's back arrow does (Kotlin callers' setter form). */
    @JvmName("setOnNavigationBackPressedAction")
    fun setOnNavigationBackPressed(action: () -> Unit) {
        // The property's generated setter has the same JVM signature, so this function needs a
        // different JVM name to compile.
        onNavigationBackPressed = action
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.onboarding_layout_new, this)
        binding = OnboardingNewLayoutBinding.bind(this)

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it,
                R.styleable.OnboardingNewLayout
            )
            val contentLayoutResId = styledAttributes.getResourceId(
                R.styleable.OnboardingNewLayout_contentLayout, DEFAULT_VALUE
            )

            val title = styledAttributes.getString(R.styleable.OnboardingNewLayout_titleText) ?: ""
            val stepsCount = styledAttributes.getInt(R.styleable.OnboardingNewLayout_stepsCount, DEFAULT_VALUE)
            val currentStep = styledAttributes.getInt(R.styleable.OnboardingNewLayout_currentStep, DEFAULT_VALUE)
            val progress = styledAttributes.getFloat(R.styleable.OnboardingNewLayout_progress, 0f)
            // Falls back to the all_continue string when the attribute is missing.
            val continuePrimaryText = styledAttributes.getString(R.styleable.OnboardingNewLayout_buttonPrimaryText) ?: context.getString(R.string.all_continue)
            // Stays null when the attribute is missing, and setAdditionalButtonTitle then hides
            // the button.
            val continueAdditionalText = styledAttributes.getString(R.styleable.OnboardingNewLayout_buttonAdditionalText)

            // A value of 0 means the attribute was absent, because getResourceId returns the
            // default then; the container is left as inflated.
            if (contentLayoutResId != DEFAULT_VALUE) {
                setContentLayout(contentLayoutResId)
            }

            // Both setters write the same text view, so the title is set twice with the same
            // value.
            setCollapsedTitle(title)
            setExpandedTitle(title)

            StepProgressBar.updateProgress(binding.progressBar, progress)
            setPrimaryButtonTitle(continuePrimaryText)
            setAdditionalButtonTitle(continueAdditionalText)
            // The TypedArray has to be recycled after every value has been read from it.
            styledAttributes.recycle()
        }

        // Each lambda reads its property on every tap, so callbacks assigned after init are used.
        binding.toolbar.setNavigationOnClickListener { onNavigationBackPressed.invoke() }
        binding.buttonPrimary.setOnClickListener { onButtonPrimaryPressed.invoke() }
        binding.buttonAdditional.setOnClickListener { onButtonAdditionalPressed.invoke() }
    }

    fun setProgress(value: Float) {
        StepProgressBar.updateProgress(binding.progressBar, value, false)
    }

    fun animateProgress(value: Float) {
        StepProgressBar.updateProgress(binding.progressBar, value, true)
    }

    fun setPrimaryButtonTitle(value: String) {
        binding.buttonPrimary.text = value
    }

    // The additional button is hidden when no title is given
    fun setAdditionalButtonTitle(value: String?) {
        // Only null hides the button; an empty string keeps it visible with no text.
        binding.buttonAdditional.isVisible = value != null
        binding.buttonAdditional.text = value
    }

    fun setTitle(value: String) {
        binding.titleTextView.text = value
    }

    fun setContentLayout(layoutRes: Int) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot false applies the container's layout params without adding the view, and
        // removeAllViews then leaves exactly one child.
        val childView = inflater.inflate(layoutRes, binding.contentLayout, false)
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(childView)
    }

    /**
     * setTitle, setCollapsedTitle and setExpandedTitle all write titleTextView, so whichever runs
     * last decides the text.
     */
    fun setCollapsedTitle(value: String) {
        binding.titleTextView.text = value
    }

    fun setExpandedTitle(value: String) {
        binding.titleTextView.text = value
    }

    private companion object {
        /**
         * 0 serves as "unset" for the content id and as the fallback for both step numbers.
         */
        const val DEFAULT_VALUE = 0
    }
}
