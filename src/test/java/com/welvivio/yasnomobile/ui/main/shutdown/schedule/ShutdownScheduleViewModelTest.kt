/*
 * Builds the older schedule view model over fake repositories and a saved state that holds address
 * 7 as its argument. It then polls until the state becomes LoadedData, with no call from the test
 * starting the load. The fake shutdowns repository answers loadWeekSchedule with a week map and
 * every other method with the single address. The blackout, provider and file fakes answer null.
 * The assertions read the mode, the group id and which cells of day 4 are fully off.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.tasks.ShutdownRepository
import com.welvivio.data.local.GroupSettingsStorageImpl
import com.welvivio.data.remote.dto.shutdown.ShutdownTimeSlotDto
import com.welvivio.data.repository.IndexedFlow
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.manager.FileManager
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import com.welvivio.domain.use_case.Download
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.ProviderRepository
import repository.BlackoutRepository
import java.time.Duration
import repositories.ShutdownRepository as ShutdownsRepository

/**
 * The older outage schedule screen loads on its own once opened: the week of the
 * address's group, in the week mode, with the group as the current one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShutdownScheduleViewModelTest {

    @Test
    fun openedScreenLoadsTheWeekOfTheAddressGroup() {
        val app = RuntimeEnvironment.getApplication()
        val address = ShutdownAddress(id = 7, regionId = 1, name = "Main street, 5", group = 3, dso = null)
        // Group "3" maps to day "4", which maps to one Off slot from 18.0 to 20.0. The keys are
        // strings, as in the DTO map.
        val week = mapOf("3" to mapOf("4" to listOf(ShutdownTimeSlotDto(18.0, 20.0, "Off"))))
        // The lambda receives each called method's name. Any method other than loadWeekSchedule
        // gets a flow of the one-address list.
        val shutdowns = fakeApi<ShutdownsRepository> { name, _ ->
            if (name == "loadWeekSchedule") IndexedFlow(flowOf(week), 3) else flowOf(listOf(address))
        }
        // One settings storage is shared by the account store and the first ShutdownRepository.
        val settings = GroupSettingsStorageImpl(app)
        // The saved state's key and argument give id 7, which matches the address whose group 3
        // the assertions expect.
        val viewModel = ShutdownScheduleViewModel(
            store.AccountStore(settings),
            ShutdownRepository(settings),
            ShutdownRepository(shutdowns),
            ShutdownFlowSelector(shutdowns, fakeApi<BlackoutRepository> { _, _ -> null }, 0),
            Download(fakeApi<ProviderRepository> { _, _ -> null }, fakeApi<FileManager> { _, _ -> null }),
            SavedStateHandle(mapOf("schedule_argument_key" to ShutdownScheduleViewModel.ShutdownScheduleArgument(7, listOf(address)))),
        )

        // Polls at most 100 rounds. Each round advances the main looper's clock by 100 ms and
        // sleeps 10 ms so that work on other threads can post back. That allows about 10 s of
        // looper time before giving up.
        var waited = 0
        while (viewModel.stateReadOnly.value !is ShutdownScheduleUiState.LoadedData && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        // If loading never finished, this cast throws instead of the assertions below failing.
        val loaded = viewModel.stateReadOnly.value as ShutdownScheduleUiState.LoadedData
        assertEquals(ScheduleMode.Week, loaded.mode)
        assertEquals("3", loaded.groupId)
        // Day 4's row: the Off slot from 18.0 to 20.0 fills indexes 18 and 19 entirely, and no
        // other index is fully Off.
        assertEquals(listOf(18, 19), loaded.groupSchedule.table[4].indices.filter { loaded.groupSchedule.table[4][it] == TableSlotState.Full(SlotState.Off) })
    }
}
