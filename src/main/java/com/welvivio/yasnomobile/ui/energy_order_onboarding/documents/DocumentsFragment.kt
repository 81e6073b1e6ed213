package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.documents.state.DocumentInfo
import app.binding.OnboardingBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.account.SwitchClickListener
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.utils.AppHelpers
import com.welvivio.yasnomobile.utils.MessageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * The documents step of the older onboarding flow (DocumentsNewFragment is the newer one): it lists
 * the order's documents to download or open, its continue button sends the order, and the step
 * progress and the view model's events go to DocumentsFlowCollector.
 */
@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment<
    DocumentsUiState, DocumentsUiEvent, OnboardingBinding, DocumentsViewModel
    >() {

    private val viewBinding: OnboardingBinding by viewBindingFragment { fragment ->
        OnboardingBinding(fragment.requireView().findViewById(R.id.onboardingLayout))
    }

    override val viewModel: DocumentsViewModel by viewModels()

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /** The onboarding layout, whose step progress bar DocumentsFlowCollector kind 0 sets. */
    val progressView: OnboardingLayout
        get() = viewBinding.onboardingLayout

    /**
     * Lazy, so requireContext() in the open callback runs only on a click. A row downloads its
     * document; a downloaded one (DownloadCanceledEvent carries its file) is opened.
     */
    private val documentsAdapter by lazy {
        DocumentsAdapter(
            { documentInfo: Any? -> viewModel.downloadFile(documentInfo as DocumentInfo) },
            { file: Any? -> MessageUtils.openFile(requireContext(), file as File) }
        )
    }

    /**
     * Picks the signed file of the document whose id is saved under "uploadDocumentId"; registered
     * as a property, before the fragment is created, as the Activity Result API requires.
     */
    private val signedFilePicker =
        registerForActivityResult<String, android.net.Uri?>(ActivityResultContracts.GetContent(), DocumentsResultCallback(this, 1))

    /** Storage permissions below Android 10; a refusal leads back to the start (DocumentsResultCallback kind 0). */
    private val storagePermissions =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(ActivityResultContracts.RequestMultiplePermissions(), DocumentsResultCallback(this, 0))

    /**
     * The documents to sign: a row without a file picks one to upload, an uploaded one can be
     * removed.
     */
    private val documentUploadAdapter by lazy {
        DocumentUploadAdapter(
            { documentInfo: Any? ->
                viewModel.savedStateHandle["uploadDocumentId"] = (documentInfo as DocumentInfo).id
                signedFilePicker.launch("*/*")
            },
            { documentInfo: Any? -> viewModel.removeDocument(documentInfo as DocumentInfo) }
        )
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.applicationSubmissionEE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(progressView) {
            onNavigationBackPressed = { findNavController().navigateUp() }
            binding.buttonContinue.setOnClickListener(SwitchClickListener(this@DocumentsFragment, 21))
        }

        // The list sits in the content layout (documents_content) the onboarding layout inflates.
        (view.findViewById<RecyclerView>(R.id.downloadDocumentsList) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentsAdapter
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val requiredPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!AppHelpers.hasPermissions(requireContext(), requiredPermissions)) {
                storagePermissions.launch(requiredPermissions.toTypedArray())
            }
        }

        (view.findViewById<RecyclerView>(R.id.uploadDocumentsList) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentUploadAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    // The continue button waits while the documents load or the order is sent.
                    progressView.setIsLoading(state !is LoadedData)
                    if (state is LoadedData) {
                        documentsAdapter.submitList(state.documentsInfo)
                        documentUploadAdapter.submitList(state.documentsInfo)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(DocumentsFlowCollector(this@DocumentsFragment, 1))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect(DocumentsFlowCollector(this@DocumentsFragment, 0))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        progressView.setProgress(onboardingViewModel.currentStep)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return to the screen.
        viewModel.checkDocumentsUpToDate()
    }

    companion object {
        /** The continue button of [fragment] (SwitchClickListener case 21). */
        fun sendOrder(fragment: DocumentsFragment) = fragment.viewModel.sendOrder()
    }
}
