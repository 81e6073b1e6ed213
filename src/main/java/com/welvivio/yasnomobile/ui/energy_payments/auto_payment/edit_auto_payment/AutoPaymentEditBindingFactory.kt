/*
 * Builds a FragmentAutoPaymentsEditBinding for a fragment whose view already exists. Each required
 * id under the root view goes through p_2.O and is cast to its widget type. Any null result stops
 * the build through missingView.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.text.font.p_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import app.binding.ChargeDaySettingsBinding
import app.binding.FragmentAutoPaymentsEditBinding

import com.welvivio.yasnomobile.R
import com.google.android.material.appbar.AppBarLayout

import androidx.viewbinding.ViewBinding

private class AutoPaymentEditBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if this runs before the fragment has a view, so
        // call it only after the view is created.
        val rootView = fragment.requireView()
        val appbar = p_2.O(rootView, R.id.appbar) as AppBarLayout? ?: missingView(rootView, R.id.appbar)

        val buttonNotSaveAutoPayment = p_2.O(rootView, R.id.buttonNotSaveAutoPayment) as Button? ?: missingView(rootView, R.id.buttonNotSaveAutoPayment)
        val buttonRemoveAutoPayment = p_2.O(rootView, R.id.buttonRemoveAutoPayment) as Button? ?: missingView(rootView, R.id.buttonRemoveAutoPayment)
        // The content result is not kept as a plain view; it goes on to
        // ChargeDaySettingsBinding.bind.
        val contentBinding = ChargeDaySettingsBinding.bind(p_2.O(rootView, R.id.content) ?: missingView(rootView, R.id.content))

        val contentRoot = p_2.O(rootView, R.id.linearLayoutContent) as LinearLayout? ?: missingView(rootView, R.id.linearLayoutContent)
        val toolTitle = p_2.O(rootView, R.id.text_toolbar_title) as TextView? ?: missingView(rootView, R.id.text_toolbar_title)

        val toolbar = p_2.O(rootView, R.id.toolbar) as Toolbar? ?: missingView(rootView, R.id.toolbar)
        // the layout root has to be a CoordinatorLayout
        rootView as CoordinatorLayout
        // The appbar and toolbar title ids must still resolve, or the checks above throw, even
        // though only five views reach the binding. A root that is not a CoordinatorLayout fails
        // the cast with ClassCastException.
        return FragmentAutoPaymentsEditBinding(
            buttonNotSaveAutoPayment = buttonNotSaveAutoPayment,
            buttonRemoveAutoPayment = buttonRemoveAutoPayment,
            contentBinding = contentBinding,
            contentRoot = contentRoot,
            toolbar = toolbar
        )
    }

    /**
     * Returns Nothing, so it can stand on the right of each elvis. The message names the id by its
     * resource name, in the form package:id/entry.
     */
    private fun missingView(rootView: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

}
