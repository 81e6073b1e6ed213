/*
 * Runs a survey in bottom-sheet dialogs. On first creation it shows the rating dialog, then takes
 * the entry source from the intent and listens for results from the rating, comment and last
 * dialogs, each through a CsiFragmentResultListener with its own index. It collects the view
 * model's state while started and finishes on the dismiss result.
 */
package com.welvivio.yasnomobile.ui.csi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.CsiEnterSource
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityCsiBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.base.CompanionArgs
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog
import kotlinx.coroutines.launch

class CsiActivity : HiltActivityBase(R.layout.activity_csi, 3) {

    private val binding by viewBinding(ActivityCsiBinding::bind)

    val viewModel by viewModels<CsiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The rating dialog is shown on first creation, before the result listeners are
        // registered.
        if (savedInstanceState == null) {
            val requestKey = CsiRatingAppBottomSheetDialog.requestKey()
            CsiRatingAppBottomSheetDialog.get(requestKey, null).show(
                supportFragmentManager,
                CsiRatingAppBottomSheetDialog.TAG
            )
        }

        // Without extras the view model keeps its default source; with extras, KEY_SOURCE must
        // hold a CsiEnterSource or the non-null cast throws.
        intent.extras?.let { extras ->
            viewModel.enterSource = extras.getSerializable("KEY_SOURCE") as CsiEnterSource
        }

        // Listeners are tied to this activity's lifecycle and registered again on every creation.
        // A result set before registration is held and delivered once the activity is started.
        supportFragmentManager.setFragmentResultListener(
            CsiRatingAppBottomSheetDialog.requestKey(),
            this,
            CsiFragmentResultListener(this, 0)
        )

        supportFragmentManager.setFragmentResultListener(
            CsiCommentAppBottomSheetDialog.requestKey(),
            this,
            CsiFragmentResultListener(this, 1)
        )

        supportFragmentManager.setFragmentResultListener(
            CsiLastAppBottomSheetDialog.requestKey(),
            this,
            CsiFragmentResultListener(this, 2)
        )

        lifecycleScope.launch {
            // Collection starts on each start and is cancelled on stop, so finish() is only called
            // while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    val result = state as? CsiResult
                    // The sheets open from the dialogs' results (CsiFragmentResultListener);
                    // the state only ends the survey.
                    when {
                        result == CsiDismissResult.INSTANCE -> {
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object : CompanionArgs()
}
