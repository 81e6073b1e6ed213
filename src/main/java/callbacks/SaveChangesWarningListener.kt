package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditFragment

/**
 * The answer to the add/edit screen's "save with missing data?" sheet: the primary action saves
 * the point without validating it again; the other action leaves the user editing.
 * [kind] is the shrinker's index of this merged listener (18: the add/edit screen's warning).
 */
class SaveChangesWarningListener(
    private val fragment: YourObjectAddEditFragment,
    private val kind: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean(TwoActionsBottomSheetDialog.PRIMARY_RESULT_KEY, false)) {
            fragment.viewModel.saveChanges(false)
        }
    }
}
