package com.welvivio.yasnomobile.ui.updates

import android.os.Bundle
import android.view.View
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms.DispatchingClickListener

/**
 * The screen App starts, over a cleared task, when the backend's minimum supported version is
 * above the app's. Its one button opens the store page of this package (DispatchingClickListener
 * case 23). Variant 18 selects the UpdateActivity branch of HiltActivityBase.
 */
class UpdateActivity : HiltActivityBase(R.layout.activity_update, 18) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.buttonUpdate)!!.setOnClickListener(DispatchingClickListener(this, 23))
    }
}
