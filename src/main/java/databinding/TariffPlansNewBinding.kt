package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.welvivio.yasnomobile.R

/**
 * The views of the new tariff plans step's content (R.layout.tariff_plans_new_content), as
 * TariffPlansNewEventCollector and TariffPlanResultListener use them.
 */
class TariffPlansNewBinding(
    private val root: LinearLayout,
    @JvmField val tabsView: FrameLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val contentLinearLayout: LinearLayout,
    @JvmField val shippingDateTextView: AppCompatTextView,
    @JvmField val linearLayoutTariffs: LinearLayout,
    @JvmField val recyclerTariffs: RecyclerView,
    @JvmField val noTariffsLinearLayout: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    /** The shipping date field, activated while its date picker is open. */
    @JvmField
    val tariffPlansView: AppCompatTextView = shippingDateTextView

    companion object {
        /** Finds each view under [rootView]; a missing one throws, naming its id. */
        @JvmStatic
        fun bind(rootView: View): TariffPlansNewBinding = TariffPlansNewBinding(
            rootView as LinearLayout,
            find(rootView, R.id.tabsView),
            find(rootView, R.id.tabLayout),
            find(rootView, R.id.contentLinearLayout),
            find(rootView, R.id.shippingDateTextView),
            find(rootView, R.id.linearLayoutTariffs),
            find(rootView, R.id.recycler_tariffs),
            find(rootView, R.id.noTariffsLinearLayout),
        )

        private fun <T : View> find(rootView: View, id: Int): T =
            ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
}
