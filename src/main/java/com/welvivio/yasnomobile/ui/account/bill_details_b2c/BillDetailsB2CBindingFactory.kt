/*
 * Builds the bill details screen's view binding from a fragment's already inflated root view.
 * invoke looks up each required child by resource id in a fixed order and throws through
 * missingIdException at the first id that is absent. It wraps the three included rows in their own
 * binding types and passes the found views in order to PaymentBottomBinding. As a function from
 * Fragment to ViewBinding, an instance can be given wherever such a factory is expected.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.PaymentBottomBinding
import app.binding.TitleValueItemBinding
import app.payment.TitleValueRowBinding
import com.welvivio.core_ui.views.MessageView
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * Creates the view binding of the bill details fragment from its root view
 */
internal class BillDetailsB2CBindingFactory : (Fragment) -> ViewBinding {
    /**
     * Binds the required child views of the fragment's root view
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // run after the view is created and before it is destroyed.
        val view = fragment.requireView()

        // viewId is reused for every lookup so that, whichever step fails, the error is built from
        // the id that was just searched for.
        var viewId = R.id.appbar
        // findChildViewById searches the root's children for the id and returns null when none
        // matches; the root view itself is never matched.
        val appbar: AppBarLayout? = ViewBindings.findChildViewById(view, viewId)
        // missingIdException returns Nothing, so this return type-checks without a binding and the
        // method stops at the first missing view; views after it are never looked up.
        if (appbar == null) return missingIdException(view, viewId)

        viewId = R.id.buttonAsk
        val buttonAsk: MaterialButton? = ViewBindings.findChildViewById(view, viewId)
        if (buttonAsk == null) return missingIdException(view, viewId)

        viewId = R.id.buttonReadings
        val buttonReadings: MaterialButton? = ViewBindings.findChildViewById(view, viewId)
        if (buttonReadings == null) return missingIdException(view, viewId)

        viewId = R.id.buttonSupport
        val buttonSupport: MaterialButton? = ViewBindings.findChildViewById(view, viewId)
        if (buttonSupport == null) return missingIdException(view, viewId)

        viewId = R.id.imageViewInfoIcon
        val imageViewInfoIcon: ImageView? = ViewBindings.findChildViewById(view, viewId)
        if (imageViewInfoIcon == null) return missingIdException(view, viewId)

        viewId = R.id.linearLayoutBalanceDiff
        val balanceDiffView: View? = ViewBindings.findChildViewById(view, viewId)
        if (balanceDiffView == null) return missingIdException(view, viewId)
        // The found include is handed to its own binding type, and the outer binding keeps that
        // nested binding rather than the raw view.
        val balanceDiff = TitleValueItemBinding.bindLegacy(balanceDiffView)

        viewId = R.id.linearLayoutConsumptionsContainer
        val linearLayoutConsumptionsContainer: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
        if (linearLayoutConsumptionsContainer == null) return missingIdException(view, viewId)

        viewId = R.id.linearLayoutContent
        val linearLayoutContent: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
        if (linearLayoutContent == null) return missingIdException(view, viewId)

        viewId = R.id.linearLayoutCorrectionsContainer
        val linearLayoutCorrectionsContainer: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
        if (linearLayoutCorrectionsContainer == null) return missingIdException(view, viewId)

        viewId = R.id.linearLayoutError
        val linearLayoutError: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
        if (linearLayoutError == null) return missingIdException(view, viewId)

        viewId = R.id.linearLayoutSum
        val sumView: View? = ViewBindings.findChildViewById(view, viewId)
        if (sumView == null) return missingIdException(view, viewId)
        val linearLayoutSum = TitleValueItemBinding.bind(sumView)

        viewId = R.id.linearLayoutTotal
        val totalView: View? = ViewBindings.findChildViewById(view, viewId)
        if (totalView == null) return missingIdException(view, viewId)
        // The total row uses a different binding type, TitleValueRowBinding, from the two
        // TitleValueItemBinding rows above it.
        val linearLayoutTotal = TitleValueRowBinding.bind(totalView)

        viewId = R.id.messageViewFormedAccrual
        val messageViewFormedAccrual: MessageView? = ViewBindings.findChildViewById(view, viewId)
        if (messageViewFormedAccrual == null) return missingIdException(view, viewId)

        viewId = R.id.paymentView
        val paymentView: BottomPaymentView? = ViewBindings.findChildViewById(view, viewId)
        if (paymentView == null) return missingIdException(view, viewId)

        viewId = R.id.text_toolbar_title
        val textToolbarTitle: TextView? = ViewBindings.findChildViewById(view, viewId)
        if (textToolbarTitle == null) return missingIdException(view, viewId)

        viewId = R.id.textViewDate
        val textViewDate: TextView? = ViewBindings.findChildViewById(view, viewId)
        if (textViewDate == null) return missingIdException(view, viewId)

        viewId = R.id.textViewTitle
        val textViewTitle: TextView? = ViewBindings.findChildViewById(view, viewId)
        if (textViewTitle == null) return missingIdException(view, viewId)

        viewId = R.id.textViewType
        val textViewType: TextView? = ViewBindings.findChildViewById(view, viewId)
        if (textViewType == null) return missingIdException(view, viewId)

        viewId = R.id.toolbar
        val toolbar: Toolbar? = ViewBindings.findChildViewById(view, viewId)
        if (toolbar == null) return missingIdException(view, viewId)

        // The root view must be a CoordinatorLayout
        val root = view as CoordinatorLayout

        // Arguments are positional and must follow the PaymentBottomBinding constructor's
        // parameter order; the caller receives the result only as a ViewBinding.
        return PaymentBottomBinding(
            buttonAsk,
            buttonReadings,
            buttonSupport,
            imageViewInfoIcon,
            balanceDiff,
            linearLayoutConsumptionsContainer,
            linearLayoutContent,
            linearLayoutCorrectionsContainer,
            linearLayoutError,
            linearLayoutSum,
            linearLayoutTotal,
            messageViewFormedAccrual,
            paymentView,
            textToolbarTitle,
            textViewDate,
            textViewTitle,
            textViewType,
            toolbar,
        )
    }

    /**
     * Throw exception for missing views in a layout
     */
    private fun missingIdException(view: View, viewId: Int): Nothing {
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // names the layout id rather than its number; the exception propagates to whoever called
        // invoke.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }
}
