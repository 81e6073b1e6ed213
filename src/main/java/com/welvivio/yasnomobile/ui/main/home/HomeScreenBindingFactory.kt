/*
 * Builds the home screen's view binding from a fragment's already-inflated view by looking up
 * every required child by resource ID and stopping at the first one that is missing. Lookups for
 * the screen itself start at the fragment's root view. Lookups for each included card start at
 * that include's own root, because several includes reuse the same child IDs. Small bindings are
 * built first for those includes, so their children are checked before the screen binding exists.
 * All the found views and nested bindings are then passed by position into HomeScreenBinding.
 */
package com.welvivio.yasnomobile.ui.main.home

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import app.binding.HomeScreenBinding
import app.binding.CardOnlyBinding
import app.payment.ErrorCardBinding
import app.payment.ItemIconBinding
import app.payment.TitleValueRowBinding
import app.payment.StatisticCardBinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.coordinator.YasnoBottomSheetScrollView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.Lambda

/**
 * Arity-1 function object, so an instance can be passed wherever a (Fragment) -> ViewBinding is
 * expected. It keeps no state, so one instance can serve many calls, and each call builds a fresh
 * binding.
 */
class HomeScreenBindingFactory : Lambda<ViewBinding>(1), (Fragment) -> ViewBinding {
    /**
     * Call only while the fragment has a view: requireView throws IllegalStateException before the
     * view is created or after it is destroyed. There is no partial result; any missing required
     * ID ends the call with a NullPointerException instead of returning.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        val view = fragment.requireView()
        // findChildViewById searches below the given view and returns null when the ID is absent.
        // The error text comes from getResourceName, which gives a string of the form
        // package:id/actualOrdersGroup, so the message points at the exact missing view.
        val group = ViewBindings.findChildViewById<Group>(view, R.id.actualOrdersGroup)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.actualOrdersGroup)}")
        // Found views are kept in plain locals until the final constructor call; nothing is
        // attached to the fragment before every lookup has succeeded.
        val seeAllTextView = ViewBindings.findChildViewById<TextView>(view, R.id.actualOrdersSeeAllTextView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.actualOrdersSeeAllTextView)}")
        // Required by the layout but not kept in the binding
        if (ViewBindings.findChildViewById<TextView>(view, R.id.actualOrdersTextView) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.actualOrdersTextView)}")
        // Four ViewPager2 values are collected (actual orders, energy consumptions, shutdown
        // schedule, promotions). Since they share a type, only their argument positions in
        // HomeScreenBinding keep them apart.
        val ordersViewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.actualOrdersViewPager)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.actualOrdersViewPager)}")
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.appbar)}")
        // Looked up with the project's own bottom-sheet scroll view type rather than a framework
        // class, and kept in the binding under that type.
        val bottomSheetScrollView = ViewBindings.findChildViewById<YasnoBottomSheetScrollView>(view, R.id.bottomSheet)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.bottomSheet)}")
        val buttonAutoPayment = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonAutoPayment)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.buttonAutoPayment)}")
        val buttonContractsAction = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonContractsAction)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.buttonContractsAction)}")
        val buttonEmptyState = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonEmptyState)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.buttonEmptyState)}")
        val contentLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentLinearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.contentLinearLayout)}")
        val createOrderButtonCardView = ViewBindings.findChildViewById<CardView>(view, R.id.createOrderButtonCardView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.createOrderButtonCardView)}")
        // The empty-state container is looked up here and its button separately above; both go
        // into the binding as independent fields.
        val emptyState = ViewBindings.findChildViewById<LinearLayout>(view, R.id.emptyState)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.emptyState)}")
        val energyConsumptionsViewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.energy_consumptions)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.energy_consumptions)}")
        val energyContractsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.energyContractsRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.energyContractsRecyclerView)}")
        // Only this include's root is fetched here; none of its children are looked up in this
        // method, and the root is handed unchanged to ErrorCardBinding.bind.
        val `include` = ViewBindings.findChildViewById<View>(view, R.id.errorAutoPaymentLayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.errorAutoPaymentLayout)}")
        val includeCardAutoPaymentErrorBinding = ErrorCardBinding.bind(`include`)
        // From here on, the search root is the include, not the fragment view, so only buttons
        // inside this card can match.
        val includeCardPersonalAccountsAdd = ViewBindings.findChildViewById<View>(view, R.id.includeCardPersonalAccountsAdd)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.includeCardPersonalAccountsAdd)}")
        val buttonAddBusinessAccount = ViewBindings.findChildViewById<MaterialButton>(includeCardPersonalAccountsAdd, R.id.buttonAddBusinessAccount)
            ?: throw NullPointerException("Missing required view with ID: ${includeCardPersonalAccountsAdd.resources.getResourceName(
                R.id.buttonAddBusinessAccount)}")
        val buttonAddHomeAccount = ViewBindings.findChildViewById<MaterialButton>(includeCardPersonalAccountsAdd, R.id.buttonAddHomeAccount)
            ?: throw NullPointerException("Missing required view with ID: ${includeCardPersonalAccountsAdd.resources.getResourceName(
                R.id.buttonAddHomeAccount)}")
        // The include root must really be a CardView, or this cast throws ClassCastException. The
        // business button is widened to View for its slot, and the constant 2 is passed through
        // unchanged.
        val includeCardPersonalAccountsAddBinding = ItemIconBinding(includeCardPersonalAccountsAdd as CardView,
            buttonAddBusinessAccount as View, buttonAddHomeAccount, 2)
        // The e-mobility include's root is kept, and the next line requires it to be a CardView.
        val includeEmobility = ViewBindings.findChildViewById<View>(view, R.id.include_emobility)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.include_emobility)}")
        val emobilityCardView = includeEmobility as CardView
        // These four children are checked only for presence; the binding built below keeps the
        // card alone. The same IDs (iconImageView, textView28, textView29) also occur in the
        // notifications and shop includes, so each check searches inside its own include root. A
        // search from the fragment root could return the first match in any of them.
        if (ViewBindings.findChildViewById<ImageView>(includeEmobility, R.id.iconImageView) == null)
            throw NullPointerException("Missing required view with ID: ${includeEmobility.resources.getResourceName(
                R.id.iconImageView)}")
        if (ViewBindings.findChildViewById<FrameLayout>(includeEmobility, R.id.iconImageViewFrameLayout) == null)
            throw NullPointerException("Missing required view with ID: ${includeEmobility.resources.getResourceName(
                R.id.iconImageViewFrameLayout)}")
        if (ViewBindings.findChildViewById<TextView>(includeEmobility, R.id.textView28) == null)
            throw NullPointerException("Missing required view with ID: ${includeEmobility.resources.getResourceName(
                R.id.textView28)}")
        if (ViewBindings.findChildViewById<TextView>(includeEmobility, R.id.textView29) == null)
            throw NullPointerException("Missing required view with ID: ${includeEmobility.resources.getResourceName(
                R.id.textView29)}")
        // Only the card is stored. This call passes 0, while the shop card below passes 1 to the
        // same constructor.
        val include_emobilityBinding = CardOnlyBinding(emobilityCardView, 0)
        val includeLoyaltyProgram = ViewBindings.findChildViewById<View>(view, R.id.include_loyalty_program)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.include_loyalty_program)}")
        // The loyalty include must also have a CardView root; otherwise the cast throws
        // ClassCastException.
        val loyaltyProgramCardView = includeLoyaltyProgram as CardView
        val loyaltyProgramSubtitle = ViewBindings.findChildViewById<TextView>(includeLoyaltyProgram, R.id.textViewSubtitle)
            ?: throw NullPointerException("Missing required view with ID: ${includeLoyaltyProgram.resources.getResourceName(
                R.id.textViewSubtitle)}")
        val loyaltyProgramTitle = ViewBindings.findChildViewById<TextView>(includeLoyaltyProgram, R.id.textViewTitle)
            ?: throw NullPointerException("Missing required view with ID: ${includeLoyaltyProgram.resources.getResourceName(
                R.id.textViewTitle)}")
        // The same card object fills the first two slots, followed by subtitle and then title.
        // Both texts are TextViews, so swapping them would still compile but would bind the wrong
        // views.
        val includeLoyaltyProgramBinding =
            TitleValueRowBinding(loyaltyProgramCardView,
            loyaltyProgramCardView, loyaltyProgramSubtitle, loyaltyProgramTitle, 6)
        // The notifications include's root is later cast to FrameLayout rather than CardView,
        // unlike the other card includes, so its layout root must be a FrameLayout.
        val `include2` = ViewBindings.findChildViewById<View>(view, R.id.include_notifications)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.include_notifications)}")
        // Unlike the e-mobility and shop cards, every child of this include is kept. The repeated
        // IDs resolve to this include's own icon and texts because the search starts at its root.
        val notificationsIcon = ViewBindings.findChildViewById<ImageView>(`include2`, R.id.iconImageView)
            ?: throw NullPointerException("Missing required view with ID: ${`include2`.resources.getResourceName(
                R.id.iconImageView)}")
        val notificationsIconFrame = ViewBindings.findChildViewById<FrameLayout>(`include2`, R.id.iconImageViewFrameLayout)
            ?: throw NullPointerException("Missing required view with ID: ${`include2`.resources.getResourceName(
                R.id.iconImageViewFrameLayout)}")
        val notificationsDeleteImage = ViewBindings.findChildViewById<ImageView>(`include2`, R.id.image_delete_entity)
            ?: throw NullPointerException("Missing required view with ID: ${`include2`.resources.getResourceName(
                R.id.image_delete_entity)}")
        val notificationsTitle = ViewBindings.findChildViewById<TextView>(`include2`, R.id.textView28)
            ?: throw NullPointerException("Missing required view with ID: ${`include2`.resources.getResourceName(
                R.id.textView28)}")
        val notificationsText = ViewBindings.findChildViewById<TextView>(`include2`, R.id.textView29)
            ?: throw NullPointerException("Missing required view with ID: ${`include2`.resources.getResourceName(
                R.id.textView29)}")
        // The order of arguments is icon, icon frame, delete image, title text, body text. The two
        // ImageViews and the two TextViews could each be swapped without a compile error.
        val include_notificationsBinding = StatisticCardBinding(`include2` as FrameLayout,
            notificationsIcon, notificationsIconFrame, notificationsDeleteImage, notificationsTitle, notificationsText)
        // The shop include follows the same pattern as e-mobility: a CardView root, four presence
        // checks, and only the card kept.
        val includeYasnoShop = ViewBindings.findChildViewById<View>(view, R.id.include_yasno_shop)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.include_yasno_shop)}")
        val yasnoShopCardView = includeYasnoShop as CardView
        if (ViewBindings.findChildViewById<ImageView>(includeYasnoShop, R.id.iconImageView) == null)
            throw NullPointerException("Missing required view with ID: ${includeYasnoShop.resources.getResourceName(
                R.id.iconImageView)}")
        if (ViewBindings.findChildViewById<FrameLayout>(includeYasnoShop, R.id.iconImageViewFrameLayout) == null)
            throw NullPointerException("Missing required view with ID: ${includeYasnoShop.resources.getResourceName(
                R.id.iconImageViewFrameLayout)}")
        if (ViewBindings.findChildViewById<TextView>(includeYasnoShop, R.id.textView28) == null)
            throw NullPointerException("Missing required view with ID: ${includeYasnoShop.resources.getResourceName(
                R.id.textView28)}")
        if (ViewBindings.findChildViewById<TextView>(includeYasnoShop, R.id.textView29) == null)
            throw NullPointerException("Missing required view with ID: ${includeYasnoShop.resources.getResourceName(
                R.id.textView29)}")
        // Passes 1 where the e-mobility card passed 0; the two bindings are otherwise built the
        // same way.
        val include_yasno_shopBinding = CardOnlyBinding(yasnoShopCardView, 1)
        val linearLayoutEnergyContracts = ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayoutEnergyContracts)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.linearLayoutEnergyContracts)}")
        val logoImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.logoImageView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.logoImageView)}")
        // The notification area has both a Lottie animation view and a plain image view; both are
        // required and stored as separate fields.
        val notificationAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.notificationAnimationView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.notificationAnimationView)}")
        val notificationImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.notificationImageView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.notificationImageView)}")
        // shimmerImage and shutdownScheduleSkeleton are both ShimmerFrameLayouts, so their
        // positions in the final call are the only thing that distinguishes them.
        val shimmerImage = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerImage)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shimmerImage)}")
        val shutdownScheduleGroup = ViewBindings.findChildViewById<Group>(view, R.id.shutdownScheduleGroup)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleGroup)}")
        val shutdownSchedulePager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.shutdownSchedulePager)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownSchedulePager)}")
        // Only the skeleton container is stored. The seven placeholder views checked next must
        // exist, but nothing keeps a reference to them.
        val shutdownScheduleSkeleton = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shutdownScheduleSkeleton)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeleton)}")
        // Skeleton placeholders are required by the layout but not kept in the binding
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV11) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV11)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV12) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV12)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV13) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV13)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV21) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV21)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV22) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV22)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV23) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV23)}")
        if (ViewBindings.findChildViewById<View>(view, R.id.shutdownScheduleSkeletonV24) == null)
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleSkeletonV24)}")
        // The schedule title is required even though the schedule's visibility is presumably
        // handled through shutdownScheduleGroup.
        val shutdownScheduleTitle = ViewBindings.findChildViewById<TextView>(view, R.id.shutdownScheduleTitle)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.shutdownScheduleTitle)}")
        // This is the third Group collected (actual orders, shutdown schedule, statistics).
        // ConstraintLayout Groups control the visibility of the views they reference, so binding
        // the wrong one would show or hide the wrong section.
        val statisticGroup = ViewBindings.findChildViewById<Group>(view, R.id.statisticGroup)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.statisticGroup)}")
        // The swipe-to-refresh container is located like any other child of the root, not treated
        // as the root itself.
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.swipeRefreshLayout)}")
        val textTitleStatistic = ViewBindings.findChildViewById<TextView>(view, R.id.text_title_statistic)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.text_title_statistic)}")
        val viewPagerPromotions = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPagerPromotions)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.viewPagerPromotions)}")
        // The include for users without an account: its four children are looked up under its own
        // root, as with the other includes.
        val include3 = ViewBindings.findChildViewById<View>(view, R.id.withoutAccountActions)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                R.id.withoutAccountActions)}")
        val cardMeterReadings = ViewBindings.findChildViewById<CardView>(include3, R.id.cardMeterReadings)
            ?: throw NullPointerException("Missing required view with ID: ${include3.resources.getResourceName(
                R.id.cardMeterReadings)}")
        val cardPayElectricity = ViewBindings.findChildViewById<CardView>(include3, R.id.cardPayElectricity)
            ?: throw NullPointerException("Missing required view with ID: ${include3.resources.getResourceName(
                R.id.cardPayElectricity)}")
        // Two icon frames of the same type: the meter-readings frame comes before the
        // pay-electricity frame, matching the order of the cards above.
        val meterReadingsIconFrame = ViewBindings.findChildViewById<FrameLayout>(include3, R.id.iconImageViewFrameLayoutMeterReadings)
            ?: throw NullPointerException("Missing required view with ID: ${include3.resources.getResourceName(
                R.id.iconImageViewFrameLayoutMeterReadings)}")
        val payElectricityIconFrame = ViewBindings.findChildViewById<FrameLayout>(include3, R.id.iconImageViewFrameLayoutPayElectricity)
            ?: throw NullPointerException("Missing required view with ID: ${include3.resources.getResourceName(
                R.id.iconImageViewFrameLayoutPayElectricity)}")
        // Built directly with the constructor rather than bind, using the four children found
        // above. The include's root must be a LinearLayout, or this cast throws
        // ClassCastException.
        val includeGetting_started_cards_without_contractBinding = ErrorCardBinding(include3 as LinearLayout,
            cardMeterReadings,
        cardPayElectricity,
        meterReadingsIconFrame,
        payElectricityIconFrame)
        // The fragment's root view must be a CoordinatorLayout. Every later argument is
        // positional, and many share a type (Groups, ViewPager2s, MaterialButtons, TextViews), so
        // any change to HomeScreenBinding's parameter order has to be mirrored here exactly.
        return HomeScreenBinding(view as CoordinatorLayout,
            group,
        seeAllTextView,
        ordersViewPager,
        appBarLayout,
        bottomSheetScrollView,
        buttonAutoPayment,
        buttonContractsAction,
        buttonEmptyState,
        contentLinearLayout,
        createOrderButtonCardView,
        emptyState,
        energyConsumptionsViewPager,
        energyContractsRecyclerView,
        includeCardAutoPaymentErrorBinding,
        includeCardPersonalAccountsAddBinding,
        include_emobilityBinding,
        includeLoyaltyProgramBinding,
        include_notificationsBinding,
        include_yasno_shopBinding,
        linearLayoutEnergyContracts,
        logoImageView,
        notificationAnimationView,
        notificationImageView,
        shimmerImage,
        shutdownScheduleGroup,
        shutdownSchedulePager,
        shutdownScheduleSkeleton,
        shutdownScheduleTitle,
        statisticGroup,
        swipeRefreshLayout,
        textTitleStatistic,
        viewPagerPromotions,
        includeGetting_started_cards_without_contractBinding)
    }
}
