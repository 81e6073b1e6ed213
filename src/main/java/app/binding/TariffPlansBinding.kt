package app.binding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.welvivio.core_ui.views.RecyclerPageIndicator

/**
 * The views of the tariff plans content (the onboarding layout's first content child), as
 * TariffPlansFragment.findViews looks them up.
 */
class TariffPlansBinding(
    private val root: LinearLayout,
    val recyclerPageIndicator: RecyclerPageIndicator,
    val recyclerTariffs: RecyclerView,
    val tabs: TabLayout,
    val textPaymentModelTitle: AppCompatTextView,
    val textShippingDate: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    /** The shipping date field, activated while its date picker is open. */
    @JvmField
    val activatedView: AppCompatTextView = textShippingDate
}
