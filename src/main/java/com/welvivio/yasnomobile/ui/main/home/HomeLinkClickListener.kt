/*
 * Routes home-screen link taps by action code, either to the loyalty tab or to one of two fixed
 * web pages opened through DocumentOpener.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.view.View
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.main.MainActivity
import com.welvivio.yasnomobile.utils.DocumentOpener

// action: 0 opens the loyalty tab, 1 the shop page, anything else the store page
class HomeLinkClickListener(private val fragment: HomeFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Simulates a tap on the activity's loyalty view; this throws if the host isn't
            // MainActivity or the view is absent.
            0 -> (fragment.activity as MainActivity).binding.root
                .findViewById<View>(R.id.loyaltyFragment)!!.performClick()

            1 -> DocumentOpener.openLink(
                fragment.requireContext(),
                "https://shop.provider.example/",
                fragment.childFragmentManager
            )

            else -> DocumentOpener.openLink(
                fragment.requireContext(),
                "https://play.google.com/store/apps/details?id=com.example.app",
                fragment.childFragmentManager
            )
        }
    }
}
