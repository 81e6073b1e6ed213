/*
 * Checks that LoadPaymentHistory, called as (offset, account), passes its arguments to
 * loadPaymentHistory in the order account, then offset. fakeApi records each call's arguments.
 */
package com.welvivio.domain.use_case

import com.welvivio.data.repository.fakeApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repositories.PaymentsRepository

/** The payment history screen pages by offset, for one account or (null) for all of them. */
class LoadPaymentHistoryTest {

    @Test
    fun offsetAndAccountReachTheRepositoryInTheirPlaces() {
        val calls = mutableListOf<List<Any?>>()
        val repository = fakeApi<PaymentsRepository> { name, args ->
            assertEquals("loadPaymentHistory", name)
            calls += args.toList()
            flowOf(Pair(emptyList<Any>(), 0))
        }

        runBlocking {
            LoadPaymentHistory(repository)(40, 7)
            LoadPaymentHistory(repository)(0, null)
        }

        // (40, 7) arrives as [7, 40] and (0, null) as [null, 0], so a null account is passed
        // through unchanged.
        assertEquals(listOf(listOf<Any?>(7, 40), listOf<Any?>(null, 0)), calls)
    }
}
