/*
 * Hosts the promotion screens. On first creation it reads the promotion from PromoViewModel, makes
 * the matching fragment the start of the nav_promo graph, and installs that graph with the intent
 * extras as start arguments. On recreation this setup is skipped and the NavHostFragment's
 * restored navigation state is kept.
 */
package com.welvivio.yasnomobile.ui.promo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import com.welvivio.yasnomobile.databinding.ActivityPromoBinding

class PromoActivity : HiltActivityBase(R.layout.activity_promo, 17) {

    companion object

    private val viewModel: PromoViewModel by viewModels()

    private val binding: ActivityPromoBinding by viewBindingActivity(ActivityPromoBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController
        if (savedInstanceState == null) {
            val promotion = viewModel.promotion
            // A null promotion, or any kind other than the two handled ones, throws and stops the
            // screen from opening.
            val destination = when (promotion) {
                HomePromotion.NewAppNewPossibilities -> R.id.newAppPromoFragment
                is HomePromotion.Visa -> R.id.visaPromoFragment
                else -> throw IllegalArgumentException("No promo argument")
            }
            val graph = navController.navInflater.inflate(R.navigation.nav_promo)
            graph.setStartDestination(destination)
            navController.setGraph(graph, intent.extras)
        }
    }
}
