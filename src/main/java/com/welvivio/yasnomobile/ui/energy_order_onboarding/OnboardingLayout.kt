/*
 * Hosts one onboarding step: it inflates a fixed frame into itself, places an optional content
 * layout inside it and fills the titles, step caption and progress bar from XML attributes. Taps
 * on the toolbar's back arrow and the continue button go to two callback properties, which are
 * read at tap time so they can be replaced after construction. A global layout listener on the
 * window's root hides the outer scene layout while the keyboard takes more than 15% of the root's
 * height, and shows it again once it falls back below that.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.OnboardingLayoutBinding

class OnboardingLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Assigned in init right after inflation; bind(this) finds the children that inflate attached
     * directly to this view.
     */
    var binding: OnboardingLayoutBinding

    /**
     * A single instance is kept so that each remove call takes off exactly the listener that was
     * added.
     */
    private val keyboardVisibilityListener = KeyboardVisibilityListener()

    var onNavigationBackPressed:
            () -> Unit = {}

    var onButtonContinuePressed:
            () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.onboarding_layout, this)
        binding = OnboardingLayoutBinding.bind(this)

        // With no attributes, the titles, caption, progress and content stay as the inflated
        // layout defines them.
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it,
                R.styleable.OnboardingLayout
            )
            val contentLayoutResId = styledAttributes.getResourceId(
                R.styleable.OnboardingLayout_contentLayout, DEFAULT_VALUE
            )

            val title = styledAttributes.getString(R.styleable.OnboardingLayout_titleText) ?: ""
            val stepsCount = styledAttributes.getInt(R.styleable.OnboardingLayout_stepsCount, DEFAULT_VALUE)
            val currentStep = styledAttributes.getInt(R.styleable.OnboardingLayout_currentStep, DEFAULT_VALUE)
            val progress = styledAttributes.getFloat(R.styleable.OnboardingLayout_progress, 0f)

            // getResourceId returns the default 0 when the attribute is absent, and 0 is never a
            // real resource id, so the content container is then left as inflated.
            if (contentLayoutResId != DEFAULT_VALUE) {
                setContentLayout(contentLayoutResId)
            }

            setCollapsedTitle(title)
            setExpandedTitle(title)
            // Step and count fall back to 0 when unset, so the caption is still formatted, with 0
            // and 0.
            binding.progressTitle.text = context.getString(R.string.onboarding_progress_title_text, currentStep, stepsCount)

            binding.progressBar.animateProgress(progress)
            // The TypedArray has to be recycled after every value has been read from it.
            styledAttributes.recycle()
        }

        // The lambdas read the property on each tap, so a callback assigned after init still takes
        // effect.
        binding.toolbar.setNavigationOnClickListener { onNavigationBackPressed.invoke() }
        binding.buttonContinue.setOnClickListener { onButtonContinuePressed.invoke() }
        setupKeyboardVisibilityListener()
    }

    /** Enables or disables the continue button under the screen's content. */
    fun setContinueButtonEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    fun setProgress(value: Float) {
        // Passes false so the bar is set without animation; animateProgress passes true.
        binding.progressBar.animateProgress(value, false)
    }

    /**
     * While loading, the continue button takes no taps.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.buttonContinue.isEnabled = !isLoading
    }

    fun animateProgress(value: Float) {
        binding.progressBar.animateProgress(value, true)
    }

    fun setTitle(value: String) {
        setExpandedTitle(value)
        setCollapsedTitle(value)
    }

    /** Sets what the toolbar's back arrow does (Kotlin callers' setter form). */
    @JvmName("setOnNavigationBackPressedAction")
    fun setOnNavigationBackPressed(action: () -> Unit) {
        // The property's generated setter has the same JVM signature, so this function needs a
        // different JVM name to compile.
        onNavigationBackPressed = action
    }

    private fun setContentLayout(layoutRes: Int) {
        val inflater = LayoutInflater.from(context)
        // Inflating against the container with attachToRoot false applies the container's layout
        // params; removeAllViews then leaves exactly one content child.
        val childView = inflater.inflate(layoutRes, binding.contentLayout, false)
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(childView)
    }

    private fun setCollapsedTitle(value: String) {
        binding.collapsedTitle.text = value
    }

    private fun setExpandedTitle(value: String) {
        binding.expandedTitle.text = value
    }

    private fun setupKeyboardVisibilityListener() {
        // Registered on the root view's observer while attached, so it fires for every layout
        // pass of the whole window; it is removed on detach and added again on attach.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardVisibilityListener)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In init there is no parent yet, so rootView is this view itself; registering again here
        // puts the listener on the attached hierarchy's root.
        setupKeyboardVisibilityListener()
    }

    override fun onDetachedFromWindow() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardVisibilityListener)
        super.onDetachedFromWindow()
    }

    private inner class KeyboardVisibilityListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val visible = binding.outerSceneLayout.isVisible
            // With a root 2000 px tall and this view at 1600 px, keyboardHeight is 400 and
            // threshold 300, so the scene is hidden; at 1900 px the difference of 100 is below 300
            // and it is shown again.
            val keyboardHeight = this@OnboardingLayout.rootView.height - this@OnboardingLayout.height
            val threshold = (0.15 * this@OnboardingLayout.rootView.height).toInt()

            val keyboardPopup = keyboardHeight > threshold

            // Visibility is changed only when it disagrees with the keyboard state, so later
            // layout passes leave it untouched.
            if (visible && keyboardPopup) {
                binding.outerSceneLayout.isGone = true
            } else if (!visible && !keyboardPopup) {
                binding.outerSceneLayout.isVisible = true
            }
        }
    }

    private companion object {
        /**
         * 0 serves as "unset" for the content id and as the fallback for both step numbers.
         */
        const val DEFAULT_VALUE = 0
    }
}
