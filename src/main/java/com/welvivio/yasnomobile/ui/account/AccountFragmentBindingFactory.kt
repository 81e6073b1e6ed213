/*
 * Builds an AccountBinding from the fragment's existing root view. requireView throws if the
 * fragment has no view yet.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.fragment.app.Fragment
import databinding.AccountBinding

internal class AccountFragmentBindingFactory : (Fragment) -> AccountBinding {
    override fun invoke(fragment: Fragment) = AccountBinding.bind(fragment.requireView())
}
