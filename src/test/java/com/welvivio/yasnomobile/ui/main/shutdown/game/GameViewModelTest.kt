/*
 * Checks how GameViewModel turns each of its four calls into a state and a one-off event. It uses
 * an in-memory GameRepository: rating and stats echo their input, setPlayer succeeds and
 * setScore's flow throws. The calls run one after another, with the main looper drained after
 * each. The four events are then collected together from singleEventFlow, so that flow has to keep
 * them until they are collected.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game

import android.app.Application
import android.os.Looper
import com.welvivio.data.repository.GameRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The outage game's calls to its server: each answer becomes the state of its own kind
 * and goes back to the page, and a failed call is reported as that call's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameViewModelTest {

    private val server = object : GameRepository {
        override fun loadRating(data: String): Flow<String> = flowOf("rating of $data")
        override fun loadStats(data: String): Flow<String> = flowOf("stats of $data")
        override fun setPlayer(data: String): Flow<Unit> = flowOf(Unit)
        // The exception is raised only when the flow is collected, not when setScore returns it.
        // The failure therefore reaches the view model during collection.
        override fun setScore(data: String): Flow<Unit> = flow { throw IllegalStateException("score refused") }
    }

    /**
     * All four loaders wrap the same fake, so every call lands on server.
     */
    private val viewModel = GameViewModel(RatingLoader(server), StatsLoader(server), PlayerSetter(server), ScoreSetter(server))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun answersBecomeTheirOwnStatesAndAFailedCallItsOwnError() {
        viewModel.getRating("group-1")
        idle()
        assertEquals(DataRating("rating of group-1"), viewModel.stateReadOnly.value)

        viewModel.getStats("group-1")
        idle()
        assertEquals(DataStats("stats of group-1"), viewModel.stateReadOnly.value)

        viewModel.setPlayerData("player")
        idle()
        assertSame(DataPlayer.INSTANCE, viewModel.stateReadOnly.value)

        viewModel.setScoreData("score")
        idle()
        // The failed score call leaves the previous state, DataPlayer, in place; the failure
        // appears only among the events.
        assertSame(DataPlayer.INSTANCE, viewModel.stateReadOnly.value)
        // take(4) stops collecting after the expected four events. If fewer arrive within 200 ms,
        // this gives null and the comparison below fails.
        val events = runBlocking { withTimeoutOrNull(200) { viewModel.singleEventFlow.take(4).toList() } }
        // A success event is the JavaScript the page runs: emitToClient with the call's name, plus
        // the answer as a quoted second argument for rating and stats. setPlayer carries no
        // payload.
        assertEquals(
            listOf(
                GameViewModel.Event.EmitToClient("window.emitToClient(\"getRating\", \"rating of group-1\")"),
                GameViewModel.Event.EmitToClient("window.emitToClient(\"getStats\", \"stats of group-1\")"),
                GameViewModel.Event.EmitToClient("window.emitToClient(\"setPlayer\")"),
                ErrorScoreData.INSTANCE,
            ),
            events,
        )
    }
}
