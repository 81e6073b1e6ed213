/*
 * Returns the same captured fragment every time it is called.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
