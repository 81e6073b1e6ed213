/*
 * Saves the group id of the loaded schedule in the view model, then starts GameActivity with the
 * on-screen centre of the tapped image as circular reveal extras. The default window animation is
 * switched off, so GameActivity itself can animate in from that point.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.app.ActivityOptions
import android.widget.ImageView
import com.welvivio.yasnomobile.ui.main.shutdown.game.GameActivity

class GameLaunchAction(private val uiState: ShutdownScheduleUiState, private val fragment: ShutdownScheduleFragment, private val view: ImageView): () -> Unit {

    override fun invoke() {
        // Precondition: the state given at construction must be LoadedData, otherwise this cast
        // throws ClassCastException before anything runs.
        uiState as ShutdownScheduleUiState.LoadedData
        val groupId = uiState.groupId
        fragment.provideViewModel().let { viewModel ->
            viewModel.saveCurGroupId(groupId)
        }

        val intent = GameActivity.createGameIntent(fragment.requireActivity(), groupId)
        // Screen coordinates are used so the point matches the new activity's full-screen window,
        // not this fragment's layout.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: the view at x = 300 with width 100 gives centerX = 350.
        val centerX = location[0] + view.width / 2
        // Example: the view at y = 1000 with height 80 gives centerY = 1040.
        val centerY = location[1] + view.height / 2
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", centerX)
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", centerY)
        // Disable the default activity transition
        val activityOptions = ActivityOptions.makeCustomAnimation(
            fragment.requireActivity(),
            0,
            0
        )
        // Zero enter and exit animation resources mean no visible system transition.
        fragment.requireActivity().startActivity(intent, activityOptions.toBundle())
    }
}
