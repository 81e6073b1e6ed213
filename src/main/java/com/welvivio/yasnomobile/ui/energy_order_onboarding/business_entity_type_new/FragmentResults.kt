package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Runs [listener] with each result posted under [requestKey] to this fragment's manager. */
fun Fragment.registerFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    setFragmentResultListener(requestKey, listener)
}
