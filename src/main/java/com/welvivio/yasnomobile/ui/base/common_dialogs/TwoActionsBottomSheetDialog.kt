/*
 * A bottom-sheet style dialog with a title, subtitle, optional image or custom layout, an error
 * card and up to two buttons, configured only through its arguments Bundle. The nested Builder
 * writes that Bundle under class-name-prefixed keys, and the lazy properties read it back the
 * first time onViewCreated or a send method touches them. A button press or a flagged cancel goes
 * through sendPrimaryResult or sendSecondaryResult. These post one result Bundle under the request
 * key and then dismiss. The companion exposes the same few key strings under several aliases so
 * that callers written against different names share one wire format.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import com.welvivio.yasnomobile.ui.main.settings.security.ActionsDialogResult
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogTwoActionsBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import formatting.HtmlUtils
import java.io.Serializable
import kotlinx.coroutines.launch
import appearance.resolveTextAppearance as resolveStyle

class TwoActionsBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_two_actions, 6) {

    private val viewModel by viewModels<TwoActionsBottomSheetViewModel>()

    companion object {
        @JvmField val CLASS_NAME: String = TwoActionsBottomSheetDialog::class.java.name
        val SIMPLE_CLASS_NAME: String = TwoActionsBottomSheetDialog::class.java.simpleName
        // Every argument key is CLASS_NAME plus a suffix, e.g. CLASS_NAME + "_title", so keys from
        // this dialog cannot collide with other arguments in the same Bundle.
        val REQUEST_KEY_ARG = CLASS_NAME + "_request_key"
        private val IMAGE_ARG = CLASS_NAME + "_image"
        private val TITLE_ARG = CLASS_NAME + "_title"
        private val SUBTITLE_ARG = CLASS_NAME + "_subtitle"
        private val ERROR_TITLE_ARG = CLASS_NAME + "_error_title"
        private val ERROR_SUBTITLE_ARG = CLASS_NAME + "_error_subtitle"
        private val TITLE_TEXT_APPEARANCE_ARG = CLASS_NAME + "_title_text_appearance"
        private val SUBTITLE_TEXT_APPEARANCE_ARG = CLASS_NAME + "_subtitle_text_appearance"
        private val PRIMARY_BUTTON_TITLE_ARG = CLASS_NAME + "_primary_button_title"
        private val SECONDARY_BUTTON_TITLE_ARG = CLASS_NAME + "_secondary_button_title"
        val ADDITIONAL_DATA_ARG = CLASS_NAME + "_additional_data"

        private val CUSTOM_VIEW_ARG = CLASS_NAME + "_custom_view"

        private val ON_CANCEL_PRESS_PRIMARY_ARG = CLASS_NAME + "_on_cancel_press_primary"
        private val ON_CANCEL_PRESS_SECOND_ARG = CLASS_NAME + "_on_cancel_press_second"

        fun defaultRequestKey(): String = CLASS_NAME
        // The primary result flag reuses the button-title argument string; the result and the
        // arguments are separate Bundles, so the shared string never clashes.
        val PRIMARY_RESULT_KEY: String = PRIMARY_BUTTON_TITLE_ARG
        @JvmField val SECONDARY_RESULT_KEY: String = SECONDARY_BUTTON_TITLE_ARG
        /**
         * The result's flag that the secondary button closed the dialog (its SECONDARY_RESULT_KEY):
         * absent or false means the primary action goes ahead.
         */
        @JvmField val ACTION_PRESS_ARG: String = SECONDARY_RESULT_KEY
        /** SECONDARY_RESULT_KEY through a getter, as the home screen's result listener reads it. */
        fun getSECONDARY_RESULT_KEY(): String = SECONDARY_RESULT_KEY
        /** CLASS_NAME through a getter, the tag the home screen shows its dialogs under. */
        fun getCLASS_NAME(): String = CLASS_NAME
        // This evaluates to the same string as ADDITIONAL_DATA_ARG, so the data comes back in the
        // result under the key it went in with.
        val ADDITIONAL_DATA_RESULT_KEY: String = CLASS_NAME + "_additional_data"

        // The keys of a result as the screens read them: the primary button, and the data handed
        // in through additionalData.
        fun resultKey(): String = PRIMARY_RESULT_KEY
        fun resultArgKey(): String = ADDITIONAL_DATA_RESULT_KEY

        // The same two keys under the names the offer details screen's result listener reads.
        val positiveResultKey: String get() = PRIMARY_RESULT_KEY
        val dataKey: String get() = ADDITIONAL_DATA_RESULT_KEY
        /** The same key, under the name the sent order screen reads the cancelled order's id by. */
        val orderIdKey: String get() = ADDITIONAL_DATA_RESULT_KEY

        // The same default key, read as a property by the auto-payment edit screen.
        val requestKey: String get() = defaultRequestKey()

        // The same default key, called as a function by the meter readings history screen and
        // read as a constant by the account screen.
        fun requestKey(): String = defaultRequestKey()
        val REQUEST_KEY: String get() = defaultRequestKey()

        // The tag the dialog is shown under, as the account screen's event handler names it.
        val TAG: String get() = CLASS_NAME
        /** The same default key, under the name the onboarding objects screen reads. */
        fun getBottomSheetResultListener(): String = defaultRequestKey()

        // The argument keys under the names that TwoActionsDialogBuilder.java writes them with.
        @JvmField val ARG_REQUEST_KEY: String = REQUEST_KEY_ARG
        @JvmField val ARG_IMAGE: String = IMAGE_ARG
        @JvmField val ARG_TITLE: String = TITLE_ARG
        @JvmField val ARG_SUBTITLE: String = SUBTITLE_ARG
        @JvmField val ARG_ERROR_TITLE: String = ERROR_TITLE_ARG
        @JvmField val ARG_ERROR_SUBTITLE: String = ERROR_SUBTITLE_ARG
        @JvmField val ARG_CUSTOM_VIEW_ID: String = CUSTOM_VIEW_ARG
        @JvmField val ARG_TITLE_TEXT_APPEARANCE: String = TITLE_TEXT_APPEARANCE_ARG
        @JvmField val ARG_SUBTITLE_TEXT_APPEARANCE: String = SUBTITLE_TEXT_APPEARANCE_ARG
        @JvmField val ARG_PRIMARY_BUTTON_TITLE: String = PRIMARY_BUTTON_TITLE_ARG
        @JvmField val ARG_SECONDARY_BUTTON_TITLE: String = SECONDARY_BUTTON_TITLE_ARG
        @JvmField val ARG_ADDITIONAL_DATA: String = ADDITIONAL_DATA_ARG
        @JvmField val ARG_IS_CANCEL_PRESS_PRIMARY_BUTTON: String = ON_CANCEL_PRESS_PRIMARY_ARG
        @JvmField val ARG_IS_CANCEL_PRESS_SECOND_BUTTON: String = ON_CANCEL_PRESS_SECOND_ARG
    }

    private val viewBinding by viewBindingFragment(DialogTwoActionsBinding::bind)

    /**
     * Lazy, so arguments must already be set before the view is created or a result is sent; a
     * missing or null entry falls back to CLASS_NAME.
     */
    private val requestKey by lazy {
        arguments?.getString(REQUEST_KEY_ARG) ?: defaultRequestKey()
    }

    /**
     * Bundle.getInt returns the default for both an absent key and a null value, so a Builder that
     * never set an image yields -1, not null.
     */
    private val resImageId by lazy {
        arguments?.getInt(IMAGE_ARG, -1)
    }

    private val title by lazy {
        arguments?.getString(TITLE_ARG)
    }

    private val subtitle by lazy {
        arguments?.getString(SUBTITLE_ARG)
    }

    private val errorTitle by lazy {
        arguments?.getString(ERROR_TITLE_ARG)
    }

    private val errorSubtitle by lazy {
        arguments?.getString(ERROR_SUBTITLE_ARG)
    }

    /**
     * Flags a cancel (back press or any other cancel) as a primary press; false when the arguments
     * or the key are missing.
     */
    private val isCanselPressPrimaryButton by lazy {
        arguments?.getBoolean(ON_CANCEL_PRESS_PRIMARY_ARG, false)?: false
    }

    private val isCanselPressSecondButton by lazy {
        arguments?.getBoolean(ON_CANCEL_PRESS_SECOND_ARG, false)?: false
    }

    private val titleTextAppearance by lazy {
        // getInt returns 0 when the key is absent or holds null, so this is non-null whenever
        // arguments exist, and 0 is skipped below rather than resolved.
        arguments?.getInt(TITLE_TEXT_APPEARANCE_ARG)
    }

    /**
     * The same 0-means-unset rule as the title appearance applies here.
     */
    private val subtitleTextAppearance by lazy {
        arguments?.getInt(SUBTITLE_TEXT_APPEARANCE_ARG)
    }

    private val primaryActionButtonTitle by lazy {
        arguments?.getString(PRIMARY_BUTTON_TITLE_ARG)
    }

    private val secondaryActionButtonTitle by lazy {
        arguments?.getString(SECONDARY_BUTTON_TITLE_ARG)
    }

    /**
     * API 33 and above use the typed getSerializable overload, while older versions cast the
     * untyped result; in both cases a missing entry gives null.
     */
    private val additionalData by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ADDITIONAL_DATA_ARG, Serializable::class.java)
            } else {
                it.getSerializable(ADDITIONAL_DATA_ARG) as? Serializable
            }
        }
    }

    /**
     * The Builder below never writes this key, so only arguments put under ARG_CUSTOM_VIEW_ID
     * select the custom-layout branch.
     */
    private val customViewId by lazy {
        arguments?.getInt(CUSTOM_VIEW_ARG, -1)
    }

    /**
     * The callback lives only in this instance and is not saved in the arguments, so after the
     * system recreates the fragment it is back to the no-op until the caller sets it again.
     */
    var onCustomViewInflate: ((contentView: View) -> Unit) = {}

    /**
     * Touches outside the sheet no longer cancel, so only an explicit cancel reaches the listener.
     * That listener applies the same primary-before-secondary rule as onCancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                if (isCanselPressPrimaryButton) {
                    sendPrimaryResult()
                } else if (isCanselPressSecondButton) {
                    sendSecondaryResult()
                }
            }
        }
    }

    /**
     * When both flags are true, only the primary result is sent; when neither is, cancelling
     * closes the dialog with no result.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (isCanselPressPrimaryButton) {
            sendPrimaryResult()
        } else if (isCanselPressSecondButton) {
            sendSecondaryResult()
        }
    }

    /** Hands [block] the button that the result code [result] (KEY_BUILDING_RESULT) stands for. */
    fun with(result: Int, block: (ActionsDialogResult) -> Unit) = block(ActionsDialogResult.of(result))

    /**
     * The result carries PRIMARY_RESULT_KEY=true, the additional data (possibly null),
     * KEY_BUILDING_RESULT=ActionsDialogResult.PRIMARY and the request key. A listener can
     * therefore branch on the boolean, on the int code or on which request key answered.
     */
    fun sendPrimaryResult() {
        val resultBundle = bundleOf(PRIMARY_RESULT_KEY to true, ADDITIONAL_DATA_RESULT_KEY to additionalData)
        resultBundle.putInt(TwoActionsDialogBuilder.KEY_BUILDING_RESULT, ActionsDialogResult.PRIMARY)
        // The request key rides along, for listeners that check which dialog answered.
        resultBundle.putString(REQUEST_KEY_ARG, requestKey)
        // Extension setFragmentResult posts to a fragment's parentFragmentManager. This line
        // reaches listeners on the parent fragment's manager, and the next reaches those on the
        // manager that holds this dialog. A listener registered on either one gets the result.
        parentFragment?.setFragmentResult(requestKey, resultBundle)
        setFragmentResult(requestKey, resultBundle)
        try {
            dismiss()
        } catch (e: Exception) {
            // a failed dismiss is ignored
        }
    }

    /**
     * Mirrors sendPrimaryResult with SECONDARY_RESULT_KEY=true and ActionsDialogResult.SECONDARY.
     * ACTION_PRESS_ARG is this same key, so a listener reading that flag sees true only here.
     */
    fun sendSecondaryResult() {
        val resultBundle = bundleOf(SECONDARY_RESULT_KEY to true, ADDITIONAL_DATA_RESULT_KEY to additionalData)
        resultBundle.putInt(TwoActionsDialogBuilder.KEY_BUILDING_RESULT, ActionsDialogResult.SECONDARY)
        // The request key rides along, for listeners that check which dialog answered.
        resultBundle.putString(REQUEST_KEY_ARG, requestKey)
        parentFragment?.setFragmentResult(requestKey, resultBundle)
        setFragmentResult(requestKey, resultBundle)
        try {
            dismiss()
        } catch (e: Exception) {
            // a failed dismiss is ignored
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // The error card starts hidden and is shown again below only when an error title was
            // given.
            cardViewError.visibility = View.GONE
            // A null title becomes an empty string for the HTML conversion, and the next line
            // hides the view in that case.
            textTitle.setText(HtmlUtils.fromHtml(title ?: ""))
            textTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A valid layout id takes this branch and skips the image, subtitle and text
            // appearances entirely; those are applied only in the else branch.
            if (customViewId != null && customViewId != -1) {
                constraintLayoutContent.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(requireContext())
                val inflatedView = inflater.inflate(customViewId!!, frameLayoutContent, false)
                frameLayoutContent.addView(inflatedView)
                // The listener fires on every layout pass of the container, not once, so
                // onCustomViewInflate may run many times with the same view and should tolerate
                // repeats.
                frameLayoutContent.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    onCustomViewInflate.invoke(inflatedView)
                }
            } else {
                constraintLayoutContent.visibility = View.VISIBLE

                // set appearance for titlte
                titleTextAppearance?.takeIf { it != 0 }?.let {
                    val resId = requireContext().resolveStyle(it)
                    textTitle.setTextAppearance(resId)
                    textTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // set appearance for subtitle
                subtitleTextAppearance?.takeIf { it != 0 }?.let {
                    val resId = requireContext().resolveStyle(it)
                    textSubtitle.setTextAppearance(resId)
                }

                // Both null arguments and the -1 default leave the image view in its layout state.
                resImageId?.let {
                    if (it != -1) {
                        contentImageView.setImageResource(it)
                        contentImageView.visibility = View.VISIBLE
                    }
                }

                textSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!subtitle.isNullOrEmpty()) {
                    // Line breaks are turned into <br/> first because HTML rendering collapses
                    // plain newlines, so "Line one\nLine two" shows on two lines.
                    textSubtitle.text = Html.fromHtml(subtitle!!.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY)
                }
                // This makes links in the HTML subtitle respond to taps.
                textSubtitle.movementMethod = LinkMovementMethod.getInstance() // to open the link
            }

            // The qualified names are needed because the binding has its own errorTitle and
            // errorSubtitle members inside this with block.
            this@TwoActionsBottomSheetDialog.errorTitle?.let {
                cardViewError.visibility = View.VISIBLE
                titleErrorTextView.text = it
            }
            // The error subtitle only sets text; the card is visible only if an error title was
            // also given.
            this@TwoActionsBottomSheetDialog.errorSubtitle?.let {
                subtitleErrorTextView.text = it
            }


            // The primary button is always shown, with empty text when no title was given.
            primaryButton.text = primaryActionButtonTitle?: ""
            secondaryButton.text = secondaryActionButtonTitle?: ""
            // Only a null title hides the secondary button; an empty string still shows an empty
            // button.
            secondaryButton.visibility = if (secondaryActionButtonTitle == null) View.GONE else View.VISIBLE

            primaryButton.setOnClickListener {
                sendPrimaryResult()
            }
            secondaryButton.setOnClickListener {
                sendSecondaryResult()
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.stateReadOnly.collect { state ->
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.singleEventFlow.collect { event ->
                    }
                }
            }
        }
    }

    /** The button that closed the dialog: the primary (positive) or the secondary (negative) one. */
    enum class ButtonClicked { POSITIVE_ACTION, NEGATIVE_ACTION }

    /**
     * Collects the dialog's configuration in nullable fields, so anything left unset is stored as
     * a null entry (or false for the two cancel flags). The dialog's lazy readers then map those
     * entries to their defaults.
     */
    class Builder {
        private var titleTextAppearanceRes: Int? = null
        private var subtitleTextAppearanceRes: Int? = null
        private var imageResId: Int? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var errorTitle: String? = null
        private var errorSubtitle: String? = null
        private var primaryActionButtonTitle: String? = null
        private var secondaryActionButtonTitle: String? = null
        private var additionalData: Serializable? = null
        private var requestKey: String? = null

        private var isCancellablePrimaryButton: Boolean = false
        private var isCancellableSecondButton: Boolean = false

        fun setImageResId(imageResId: Int?) = apply { this.imageResId = imageResId }
        fun setTitleTextAppearanceRes(titleTextAppearanceRes: Int?) = apply { this.titleTextAppearanceRes = titleTextAppearanceRes }
        fun setSubtitleTextAppearanceRes(subtitleTextAppearanceRes: Int?) = apply { this.subtitleTextAppearanceRes = subtitleTextAppearanceRes }
        fun setTitle(title: String) = apply { this.title = title }
        fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun setErrorTitle(errorTitle: String?) = apply { this.errorTitle = errorTitle }
        fun setErrorSubtitle(errorSubtitle: String?) = apply { this.errorSubtitle = errorSubtitle }
        fun setPrimaryActionButtonTitle(primaryActionButtonTitle: String) = apply { this.primaryActionButtonTitle = primaryActionButtonTitle }
        fun setSecondaryActionButtonTitle(secondaryActionButtonTitle: String?) = apply { this.secondaryActionButtonTitle = secondaryActionButtonTitle }
        fun setAdditionalData(additionalData: Serializable?) = apply { this.additionalData = additionalData }
        fun setRequestKey(requestKey: String) = apply { this.requestKey = requestKey }
        fun setCancellablePrimaryButton(isCancellable: Boolean) = apply { this.isCancellablePrimaryButton = isCancellable }
        fun setCancellableSecondButton(isCancellable: Boolean) = apply { this.isCancellableSecondButton = isCancellable }

        /**
         * A List is stored only if its runtime class implements Serializable; otherwise the safe
         * cast gives null and no data is sent back.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Serializable> setAdditionalDataAsList(additionalData: List<T>?) =
            setAdditionalData(additionalData as? Serializable)

        /**
         * The dialog keeps no Builder reference, only the Bundle, which the framework restores on
         * recreation.
         */
        fun build(): TwoActionsBottomSheetDialog {
            return TwoActionsBottomSheetDialog().apply {
                arguments = buildArguments()
            }
        }

        /**
         * bundleOf stores null values as null entries. Null strings read back as null, and null
         * ints read back through getInt as their defaults, e.g. -1 for the image.
         */
        fun buildArguments(): Bundle? {
            return bundleOf(
                IMAGE_ARG to imageResId,
                TITLE_ARG to title,
                SUBTITLE_ARG to subtitle,
                ERROR_TITLE_ARG to errorTitle,
                ERROR_SUBTITLE_ARG to errorSubtitle,
                TITLE_TEXT_APPEARANCE_ARG to titleTextAppearanceRes,
                SUBTITLE_TEXT_APPEARANCE_ARG to subtitleTextAppearanceRes,
                PRIMARY_BUTTON_TITLE_ARG to primaryActionButtonTitle,
                SECONDARY_BUTTON_TITLE_ARG to secondaryActionButtonTitle,
                ADDITIONAL_DATA_ARG to additionalData,
                REQUEST_KEY_ARG to requestKey,
                ON_CANCEL_PRESS_PRIMARY_ARG to isCancellablePrimaryButton,
                ON_CANCEL_PRESS_SECOND_ARG to isCancellableSecondButton,
            )
        }
    }

}
