package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import androidx.fragment.app.Fragment

/**
 * Class is used to get Fragment
 */
internal class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the instance given at construction on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
