/*
 * An extra entry for account pickers whose title and subtitle come from the fragment's string
 * resources, so they follow the current locale.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.yasnomobile.R

class HomeFragmentOtherSelectableItem(private val fragment: HomeFragment) : SelectableItem {
    /**
     * Fragment.getString needs an attached fragment and throws IllegalStateException otherwise, as
     * does the subtitle below.
     */
    override fun getTitle(): String
        = fragment.getString(R.string.fragment_home_other_account_title)

    override fun getSubtitle(): String
        = fragment.getString(R.string.fragment_home_other_account_subtitle)

    /**
     * Every call returns the same constant, Int.MIN_VALUE, as this entry's identifier.
     */
    override fun getIdentifier(): Int
        = Int.MIN_VALUE
}
