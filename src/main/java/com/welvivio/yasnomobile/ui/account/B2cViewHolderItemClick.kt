/*
 * Zero-argument callback that reports the account at the holder's current row to the adapter's
 * more-click handler.
 */
package com.welvivio.yasnomobile.ui.account

import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.energy_personal_account.Account
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class B2cViewHolderItemClick(private val holder: B2cAccountViewHolder, private val adapter: AccountCardAdapter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // NO_POSITION means the holder has no current adapter row, so the click is dropped.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // The item is looked up at click time, so the id follows the row if items shifted after
        // binding.
        val accowner = adapter.getItem(holder.bindingAdapterPosition) as Account
        adapter.onMoreClick(accowner.id)
    }
}
