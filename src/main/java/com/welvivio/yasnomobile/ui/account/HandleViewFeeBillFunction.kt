/*
 * Wraps AccountFragment.handleViewFeeBill as a two-argument function value bound to a fragment
 * receiver. While the view model state is Loading, invoking it does nothing. Otherwise it launches
 * the handler on the Default dispatcher in the view model's scope.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.payments.AccountB2CPayments
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleViewFeeBillFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        AccountFragment::class.java,
        "handleViewFeeBill",
        "handleViewFeeBill(Lcom/welvivio/domain/models/payments/AccountB2CPayments;Ljava/lang/String;)V",
        0,
    ),
    Function2<AccountB2CPayments, String, Any?>
{
    override fun invoke(b2c: AccountB2CPayments, byUrl: String) {
        val fragment = receiver as AccountFragment
        // Because apply is inline, the return below exits invoke itself.
        fragment.createViewModel().apply {
            // Ignore the request while the screen is still loading
            if (stateReadOnly.value is Loading) return
            this.viewModelScope.launch(Dispatchers.Default) {
                // The handler receives the view model itself so it can act on it.
                fragment.handleViewFeeBill(b2c, this@apply, byUrl)
            }
        }
    }
}
