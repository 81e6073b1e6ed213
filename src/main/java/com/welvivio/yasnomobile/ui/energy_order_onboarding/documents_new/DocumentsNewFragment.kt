/*
 * Runs an onboarding screen where the user downloads template documents, uploads filled-in files
 * and sends an order. The fragment binds three lists to two adapters and passes their clicks to
 * DocumentsNewViewModel. Each time the view model's state flow emits, it redraws the lists, step
 * groups, subtitle, expected-date message and primary button. An upload takes two steps: a row
 * click stores the document id in the view model's saved state and opens a content picker, and the
 * picker result reads that id back to find the document. Progress comes from the activity-scoped
 * OnboardingViewModel, and one-shot events go to DocumentsNewEventCollector.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.documents.state.DocumentInfo
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.utils.DocumentOpener
import com.welvivio.yasnomobile.utils.MessageUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.DocumentsNewContentBinding
import app.binding.OnboardingNewBinding
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.LegalEntityType.ENTREPRENEUR
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new.LegalEntityType.LEGAL_ENTITY

@AndroidEntryPoint
class DocumentsNewFragment :
    Hilt_DocumentsNewFragment<
        DocumentsNewState,
        DocumentsNewEvent,
        OnboardingNewBinding,
        DocumentsNewViewModel>() {

    /**
     * Scoped to this fragment, unlike onboardingViewModel below, which is shared through the
     * activity so that step progress and logout are common to the onboarding screens.
     */
    override val viewModel: DocumentsNewViewModel by viewModels()

    companion object {
        /** The send-order button of [fragment], as the shared click listener calls it. */
        fun onSendOrderClick(fragment: DocumentsNewFragment) = fragment.viewModel.sendOrder()
    }

    private val viewBinding: OnboardingNewBinding by
    viewBinding(OnboardingNewBinding::bind)

    val rootLayout: OnboardingNewLayout
        get() = viewBinding.root

    val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Lazy because requireContext() needs an attached fragment; its first use is in onCreate,
     * where it registers result listeners before any view exists.
     */
    private val onboardingMenuDelegate: OnboardingFragmentHelper by lazy {
        OnboardingFragmentHelper(
            requireContext(),
            this,
            analyticsService,
            onboardingViewModel::logout
        )
    }

    /**
     * A single instance is set on both download lists, so both show the same submitted list and
     * only their visibility, chosen by legal entity type, decides which one the user sees. The
     * first lambda asks the view model to download a document, the second opens a file through
     * MessageUtils.
     */
    private val documentDownloadAdapter by lazy {
        DocumentsAdapter(
            { documentInfo -> viewModel.downloadFile(documentInfo) },
            { MessageUtils.openFile(requireContext(), it) }
        )
    }

    private val documentUploadAdapter by lazy {
        UploadDocumentsAdapter(
            { documentInfo ->
                viewModel.savedState["uploadDocumentId"] = documentInfo.id
                filePickerLauncher.launch("*/*")
            },
            { documentInfo -> viewModel.removeDocument(documentInfo) }
        )
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.applicationSubmissionEE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingMenuDelegate.registerResultListeners()
    }

    override fun onStart() {
        super.onStart()
        // The step flow is collected only while RESUMED (see below), so this sets the bar from
        // currentStep for the span between start and resume.
        rootLayout.setProgress(onboardingViewModel.currentStep)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which includes returning from the file picker or from app
        // settings.
        viewModel.checkDocumentsUpToDate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingMenuDelegate.bindClickListener(rootLayout.binding.menuIconImageView)

        // The documents content is taken to be the first child of contentLayout; updateUI binds
        // that same child again on every state.
        val layout = this.rootLayout.binding.contentLayout.getChildAt(0)
        val binding = DocumentsNewContentBinding.bind(layout)
        rootLayout.binding.buttonAdditional.visibility = View.VISIBLE
        rootLayout.binding.buttonPrimary.text = getString(R.string.fragment_documents_order_button_title)

        binding.downloadDocumentsEntrepreneurList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemSpacing(
                resources.getDimensionPixelSize(R.dimen.spacing_vertical_document_download_list)
            )
            adapter = documentDownloadAdapter
        }

        binding.downloadDocumentsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemSpacing(
                resources.getDimensionPixelSize(R.dimen.spacing_vertical_document_download_list)
            )
            adapter = documentDownloadAdapter
        }

        binding.uploadDocumentsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemSpacing(
                resources.getDimensionPixelSize(R.dimen.spacing_document_upload_item)
            )
            adapter = documentUploadAdapter
        }

        // Only the span substring of the subtitle becomes clickable; tapping it opens an external
        // signing page through DocumentOpener, using childFragmentManager.
        MessageUtils.setTextWithLink(
            binding.step2SubTitleTextView,
            getString(R.string.fragment_documents_step2_subtitle_text),
            getString(R.string.fragment_documents_step2_subtitle_text_span)
        ) {
            DocumentOpener.openLink(
                requireContext(),
                "https://ca.diia.gov.ua/sign",
                childFragmentManager
            )
        }

        rootLayout.binding.buttonPrimary.setOnClickListener {
            viewModel.sendOrder()
        }
        rootLayout.onNavigationBackPressed = { findNavController().popBackStack() }

        val statesOwner = viewLifecycleOwner
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // from the latest state when it returns, so views are only touched while the view
        // lifecycle is started.
        statesOwner.lifecycleScope.launch {
            statesOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    val step1EntrepreneurViews = listOf(
                        binding.downloadDocumentsEntrepreneurList,
                    )

                    // The entrepreneur list is hidden only for LEGAL_ENTITY and shown for
                    // ENTREPRENEUR and every other value.
                    step1EntrepreneurViews.forEach {
                        it.isVisible = when (state.legalEntityType) {
                            LEGAL_ENTITY -> false
                            ENTREPRENEUR -> true
                            else -> true
                        }
                    }
                    val step1LegalEntityViews = listOf(
                        binding.downloadDocumentsList
                    )
                    // The mirror of the rule above: the legal-entity list is hidden only for
                    // ENTREPRENEUR, so for any type other than the two named, both lists are
                    // visible.
                    step1LegalEntityViews.forEach {
                        it.isVisible = when (state.legalEntityType) {
                            LEGAL_ENTITY -> true
                            ENTREPRENEUR -> false
                            else -> true
                        }
                    }

                    binding.subtitleTextView.text = getString(state.subTitleTextId)
                    // expectedOrderDays both picks the plural form and fills the format argument;
                    // for 5 days, the form for 5 is chosen with 5 put into it.
                    binding.expectedShippingDateMessageView.setTitle(
                        DiiaPluralUtils.getPluralText(
                            context = requireContext(),
                            resId = R.plurals.documents_order_expected_date_subtitle,
                            count = state.expectedOrderDays,
                            args = *arrayOf(state.expectedOrderDays),
                        )
                    )
                    updateUI(state)
                }
            }
        }

        val progressOwner = viewLifecycleOwner
        progressOwner.lifecycleScope.launch {
            // Collected only while RESUMED, so progress changes emitted while paused reach the bar
            // through onStart's currentStep read.
            progressOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect { progress ->
                    rootLayout.setProgress(progress)
                }
            }
        }

        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view model's one-shot events (an error, the sent order, a downloaded file to
                // open, the way back to the start) go to the screen's event collector.
                viewModel.singleEventFlow.collect(DocumentsNewEventCollector(this@DocumentsNewFragment, 0))
            }
        }

        // Storage permissions are requested only on versions below Q, and only when at least one
        // of the two is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val requiredPermissions = listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!AppHelpers.hasPermissions(requireContext(), requiredPermissions)) {
                permissionLauncher.launch(requiredPermissions.toTypedArray())
            }
        }
    }

    //region permissions and results

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Any denied entry makes this false; for example, read granted and write denied
                // leads to the dialog. When every entry is granted, nothing further happens.
                if (permissionsMap.values.all { it }) {
                    // All required permissions are granted
                } else {
                    // Handle permissions not granted
                    val firstPermissionKey = permissionsMap.keys.firstOrNull()
                    if (firstPermissionKey != null) {
                        // The dialog always names external storage, whichever permission was
                        // denied; the first key is only checked for existence.
                        showPermissionDeniedDialog(
                            context = getString(R.string.permission_name_external_storage),
                        )
                    }
                }
            }
        }

    /**
     * The context parameter is the permission's display name, put into the manual-permission
     * message. The positive button opens app settings, and the negative button carries an empty
     * action.
     */
    private fun showPermissionDeniedDialog(context: String) {
        createRationaleMessageDialog(
            bodyTextResId =
            getString(
                R.string.alert_dialog_manual_permission_message,
                context
            ),
            bodyTextContentDescriptionResId =
            getString(R.string.tb_alert_dialog_message_description),
            positiveBtn =
            Pair(
                getString(R.string.universal_settings)
            ) { openAppSettings() },
            negativeBtn =
            Pair(
                getString(R.string.alert_dialog_cancel_button_title)
            ) {}
        ).show()
    }

    /**
     * GetContent yields null when the user cancels, in which case nothing is uploaded and the
     * saved id stays in saved state.
     */
    private val filePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let {
                uploadDocument(
                    viewModel = viewModel,
                    uri = it
                )
            }
        }

    //endregion

    //region private methods

    private fun updateUI(
        state: DocumentsNewState
    ) {
        val layout = this.rootLayout.binding.contentLayout.getChildAt(0)
        DocumentsNewContentBinding.bind(layout).apply {
            // While the order is SHIPPING or PRINTING, all three step groups are hidden; NONE and
            // REJECTED show them, so after a rejection the user can go through the steps again.
            when (state.orderStatus) {
                DocumentsOrderStatus.SHIPPING -> {
                    step1Group.isVisible = false
                    step2Group.isVisible = false
                    step3Group.isVisible = false
                }

                DocumentsOrderStatus.PRINTING -> {
                    step1Group.isVisible = false
                    step2Group.isVisible = false
                    step3Group.isVisible = false
                }

                DocumentsOrderStatus.NONE,
                DocumentsOrderStatus.REJECTED -> {
                    step1Group.isVisible = true
                    step2Group.isVisible = true
                    step3Group.isVisible = true
                }
            }

            // The download list goes to the one adapter shared by both download RecyclerViews.
            documentDownloadAdapter.submitList(state.downloadDocumentsList)
            documentUploadAdapter.submitList(state.uploadDocumentsList)

            val isNextEnabled = state.actionButtonEnabled
            // The primary button's enabled state comes only from the state; the view model decides
            // when sending is allowed.
            rootLayout.binding.buttonPrimary.isEnabled = isNextEnabled
        }
    }

    /**
     * Uploads the file the picker returned for the document whose id was saved when its row was
     * clicked. Without a saved id, or with no listed document of that id, nothing is uploaded.
     */
    private fun uploadDocument(viewModel: DocumentsNewViewModel, uri: Uri) {
        // A missing id, for example when no upload row was clicked, returns early.
        val documentId = viewModel.savedState.get<Int>("uploadDocumentId") ?: return
        // Each current item is cast to DocumentInfo, and the first one with the saved id is used.
        val document = documentUploadAdapter.currentList
            .firstOrNull { (it as DocumentInfo).id == documentId } as DocumentInfo? ?: return
        // The id is passed again alongside the document it was used to find.
        viewModel.uploadFile(uri, document, documentId)
    }

    //endregion
}
