package com.welvivio.yasnomobile.ui.csi.rating

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogCsiRatingBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.utils.showErrorSnackbar

class CsiRatingAppBottomSheetDialog: HiltInjectableDialog(
    R.layout.dialog_csi_rating,
    21
){
    companion object{
        val TAG: String = CsiRatingAppBottomSheetDialog::class.java.simpleName

        val DEFAULT_REQUEST_KEY: String = CsiRatingAppBottomSheetDialog::class.java.simpleName

        const val NO_SELECTION = -1

        const val RESULT_KEY = "BUNDLE_RESULT_RATING_DATA"

        @JvmField
        val REQUEST_KEY_ARG = "${TAG}_request_key"

        @JvmField
        val ADDITIONAL_DATA_ARG = "${TAG}_additional_data"
    }

    private val viewBinding by viewBinding(DialogCsiRatingBinding::bind)

    private val viewModel: CsiRatingDialogConfig by viewModels()

    /**
     * Without a caller-supplied key, results go out under DEFAULT_REQUEST_KEY.
     */
    private val requestKey: String by lazy {
        arguments?.getString(REQUEST_KEY_ARG) ?: DEFAULT_REQUEST_KEY
    }

    private val ratingViews = mutableListOf<View>()

    private var defaultSize: Int? = null
    private var selectedSize: Int? = null

    private var selectedIndex: Int? = null

    /**
     * Cancelling reports NO_SELECTION under the same key, to both the parent fragment and this
     * dialog, so listeners on either side always get a result.
     */
    override fun onCancel(dialog: DialogInterface) {
        val bundle = bundleOf(RESULT_KEY to NO_SELECTION)
        parentFragment?.setFragmentResult(requestKey, bundle)
        this.setFragmentResult(requestKey, bundle)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       with(viewBinding){
           // getDimension returns pixels; toInt truncates, and the dp fallbacks apply only when
           // there is no context.
           defaultSize = (context?.resources?.getDimension(R.dimen.csi_rating_default_size) ?: 40.dpToPx()).toInt()
           selectedSize = (context?.resources?.getDimension(R.dimen.csi_rating_select_size) ?: 50.dpToPx()).toInt()

           secondaryButton.setOnClick {
               val bundle = bundleOf(RESULT_KEY to NO_SELECTION)
               parentFragment?.setFragmentResult(requestKey, bundle)
               this@CsiRatingAppBottomSheetDialog.setFragmentResult(requestKey, bundle)
               dismiss()
           }

           primaryButton.setOnClick {
               // Without a selection, a message is shown and the dialog stays open.
               if(selectedIndex == null) {
                   context?.let { context ->
                       this@CsiRatingAppBottomSheetDialog.view?.let { rootView ->
                           rootView.showErrorSnackbar(context.getString(R.string.dialog_csi_rating_no_select_message))
                       }
                   }
               }
               else {
                   // The result is the zero-based position in ratingViews, so tapping
                   // imageRatingThree sends 2; valid values are 0 to 4, and -1 means no rating.
                   val bundle = bundleOf(RESULT_KEY to selectedIndex)
                   parentFragment?.setFragmentResult(requestKey, bundle)
                   this@CsiRatingAppBottomSheetDialog.setFragmentResult(requestKey, bundle)
                   dismiss()
               }
           }
           // The order of insertion sets each view's rating index.
           ratingViews.add(imageRatingOne)
           ratingViews.add(imageRatingTwo)
           ratingViews.add(imageRatingThree)
           ratingViews.add(imageRatingFour)
           ratingViews.add(imageRatingFive)

           ratingViews.forEachIndexed { index, view ->

               view.setOnClick {
                   selectedIndex = index

                   // Selected rating is fully opaque and enlarged, the others are dimmed at default size
                   ratingViews.forEachIndexed { index, view ->
                       val (alpha, size) =
                           if(index == selectedIndex) 1f to  selectedSize
                           else 0.5f to defaultSize

                       view.alpha = alpha
                       // Both size updates assume every rating view sits directly in a
                       // ConstraintLayout; otherwise this cast throws.
                       val params = view.layoutParams as ConstraintLayout.LayoutParams
                       params.height = size ?: 0
                       params.width = size ?: 0
                       // Reassigning layoutParams triggers a new layout pass.
                       view.layoutParams = params
                   }
               }


               // Every rating starts at the default size before any selection.
               val params = view.layoutParams as ConstraintLayout.LayoutParams
               params.height =  defaultSize ?: 0
               params.width =  defaultSize ?: 0
               view.layoutParams = params
           }
       }
    }

}
