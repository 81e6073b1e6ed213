/*
 * Shows notifications in a RecyclerView list that mixes date headers and notification cards:
 * getItemViewType picks a kind per item and onCreateViewHolder builds the matching holder. Binding
 * fills a header with its formatted date, or a card with a title, an optional subtitle, a
 * background for read or unread, and an icon from IconRegistry. Tapping a card passes its
 * Notification to onItemClick. Binding the row five before totalCount calls onNearEnd so the
 * caller can load more. The caller must keep totalCount up to date alongside the items it submits,
 * and items are compared with the given diff callback cast to the item type.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DocumentItemBinding
import app.binding.TextOnlyBinding
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.models.notifications.Notification
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback
import com.google.android.material.card.MaterialCardView
import ui.icons.IconRegistry

/**
 * onItemClick receives the tapped card's Notification, while onNearEnd receives the current
 * totalCount rather than a position.
 */
class NotificationListAdapter(
    private val onItemClick: (Notification) -> Unit,
    private val onNearEnd: (Int) -> Unit,
) :
    ListAdapter<NotificationsListItem, RecyclerView.ViewHolder>(TariffPlanDiffCallback(26) as DiffUtil.ItemCallback<NotificationsListItem>) {

    /**
     * Count passed to [onNearEnd] once the bound position reaches five before it
     */
    var totalCount: Int = 0

    /**
     * Type 0 means header and type 1 means notification card, and onCreateViewHolder uses the same
     * numbers, so both must change together; any other item kind throws here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is HeaderListItem -> 0
            is NotificationListItem -> 1
            else -> throw IllegalArgumentException("Invalid view type")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The header layout's root must itself be a TextView, or the cast fails when the
            // holder is created.
            0 -> HeaderViewHolder(
                TextOnlyBinding(
                    (inflater.inflate(
                        R.layout.item_notification_header,
                        parent,
                        false
                    ) ?: throw NullPointerException("rootView")) as TextView,
                    2
                )
            )

            1 -> {
                // Binds the item views by hand, failing on the first missing child view
                val rootView = inflater.inflate(R.layout.item_notification, parent, false)
                // The card root is passed twice to the binding below, once as its root and once as
                // the card.
                val cardView = rootView as MaterialCardView
                val iconContainer = ViewBindings.findChildViewById<View>(rootView, R.id.frameLayoutIconContainer) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.frameLayoutIconContainer)
                    )
                val iconImage = ViewBindings.findChildViewById<View>(rootView, R.id.imageViewIcon) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.imageViewIcon)
                    )
                val menuImage = ViewBindings.findChildViewById<View>(rootView, R.id.menu_image) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.menu_image)
                    )
                val subtitleText = ViewBindings.findChildViewById<View>(rootView, R.id.textSubtitle) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.textSubtitle)
                    )
                val titleText = ViewBindings.findChildViewById<View>(rootView, R.id.textTitle) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.textTitle)
                    )
                NotificationViewHolder(
                    DocumentItemBinding(
                        cardView,
                        cardView,
                        iconContainer,
                        iconImage,
                        menuImage,
                        subtitleText,
                        titleText,
                        4
                    ),
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder from the same item, so a
     * HeaderViewHolder always meets a HeaderListItem at that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val date = getItem(position) as HeaderListItem
                holder.binding.textView.text = date.date.formatDateTime("d MMM yyyy", true)
            }

            is NotificationViewHolder -> {

                val listItem = getItem(position) as NotificationListItem
                holder.binding.run {
                    (statusView as TextView).text = listItem.notification.title
                    // A null subtitle hides the view with GONE so it takes no space, while any
                    // non-null value, even an empty one, keeps it visible.
                    nameView.text = listItem.notification.subtitle
                    nameView.visibility =
                        if (listItem.notification.subtitle == null) View.GONE else View.VISIBLE

                    // Unread notifications get background_rounded_card_20, and read ones get the
                    // background_rounded_card_20_transparency70 drawable.
                    root.setBackgroundDrawable(
                        if (listItem.notification.isUnreadMessage) {
                            holder.itemView.context.getDrawable(R.drawable.background_rounded_card_20)
                        } else {
                            holder.itemView.context.getDrawable(R.drawable.background_rounded_card_20_transparency70)
                        }
                    )

                    // The image is cleared when the registry does not map the icon to a resource.
                    IconRegistry.getIconResId(listItem.notification.icon)?.let {
                        iconView.setImageResource(
                            it
                        )
                    } ?: iconView.setImageDrawable(null)
                }
            }
        }
        // This check runs for both holder kinds because headers take up positions too. With
        // totalCount 40, binding position 35 calls onNearEnd(40). A totalCount under 5 never
        // matches, and the call repeats each time that row is bound again.
        if (position == totalCount - 5) {
            onNearEnd(totalCount)
        }
    }

    /**
     * ViewHolder for the date header
     */
    private class HeaderViewHolder(val binding: TextOnlyBinding) :
        RecyclerView.ViewHolder(binding.textView)

    /**
     * ViewHolder for notification items
     */
    private inner class NotificationViewHolder(val binding: DocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder is inner so the click handler can reach onItemClick and the adapter's
         * getItem.
         */
        init {
            binding.root.setOnClick {
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed; without this check getItem would receive -1 and throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClick
                onItemClick((getItem(adapterPosition) as NotificationListItem).notification)
            }
        }
    }
}
