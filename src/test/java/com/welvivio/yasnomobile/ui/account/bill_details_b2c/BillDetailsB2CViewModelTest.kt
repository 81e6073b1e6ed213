/*
 * Checks how BillDetailsB2CViewModel handles a failed fee load. It uses a fake AccountApi in which
 * every call fails the way a suspended call does. A NotFound ResourceException must end in the
 * MissingEntryError state. Any other exception must emit one ShowError event carrying its message
 * and leave the state at Loading. Waits are bounded by a timeout, so a state or event that never
 * comes fails the test instead of hanging it.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.features.FeatureToggles
import app.remote.api.AccountApi
import com.welvivio.data.repository.AccountRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.use_case.energy_personal_accounts.LoadBillDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * The private bill details screen: a bill the server does not know shows the missing-entry
 * state, any other failure goes back to loading and reports its message once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillDetailsB2CViewModelTest {

    /** A view model whose fee call fails with [failure], delivered the way a suspended call fails. */
    private fun openFailingWith(failure: Throwable): BillDetailsB2CViewModel {
        // A suspend function's last argument is its Continuation. Resuming it through its
        // interceptor with the exception and returning COROUTINE_SUSPENDED makes the call fail
        // later on its dispatcher, not by throwing at once.
        val api = fakeApi<AccountApi> { _, args ->
            @Suppress("UNCHECKED_CAST")
            (args.last() as Continuation<Any?>).intercepted().resumeWithException(failure)
            COROUTINE_SUSPENDED
        }
        val savedState = SavedStateHandle()
        // Bill 4 with fee "fee-1" is stored under the key the view model reads its arguments from.
        savedState["bill_details_b2c_arguments"] = BillDetailsB2CArguments(4, "fee-1")
        return BillDetailsB2CViewModel(LoadBillDetails(AccountRepositoryImpl(api)), savedState, FeatureToggles())
    }

    /**
     * The 5 s timeout turns a wait that never ends into a TimeoutCancellationException.
     */
    private fun <T> BillDetailsB2CViewModel.await(block: suspend BillDetailsB2CViewModel.() -> T): T =
        runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun anUnknownBillShowsTheMissingEntryState() {
        val viewModel = openFailingWith(ResourceException.NotFound("EntryNotFound", "fees", "no such fee", null))

        // Skips the Loading and Idle states and takes the first state after them.
        val state = viewModel.await { stateReadOnly.first { it !is Loading && it !is Idle } }

        assertSame(MissingEntryError.INSTANCE, state)
    }

    @Test
    fun anyOtherFailureReturnsToLoadingAndReportsItsMessage() {
        val viewModel = openFailingWith(IllegalStateException("service unavailable"))

        val event = viewModel.await { singleEventFlow.first() }

        assertEquals(ShowError("service unavailable"), event)
        // The state is read only after the event has arrived, so the failure has already been
        // handled.
        assertSame(Loading.INSTANCE, viewModel.stateReadOnly.value)
    }
}
