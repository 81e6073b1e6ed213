/*
 * Holds the home screen's views, which the caller passes in already built; this class does no
 * inflation or lookup of its own. Each constructor argument is stored under a generic field, and
 * six of them a second time under the names the top-block sizing reads, so both names refer to one
 * view object. Nested item bindings (error cards, icon item, title-value row, statistic card,
 * card-only) are kept as bindings rather than as their root views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.welvivio.yasnomobile.ui.coordinator.YasnoBottomSheetScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.payment.ErrorCardBinding;
import app.payment.ItemIconBinding;
import app.payment.StatisticCardBinding;
import app.payment.TitleValueRowBinding;
import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final LottieAnimationView animationView;
    public final YasnoBottomSheetScrollView bottomSheet;
    public final Group contentGroup;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    /**
     * firstContainer, secondContainer and footerContainer take the three LinearLayout arguments in
     * order; the last two are also exposed as contractsPlaceholder and topBlock.
     */
    public final LinearLayout firstContainer;
    public final TextView footerText;
    public final LinearLayout footerContainer;
    public final ViewPager2 fourthPager;
    public final StatisticCardBinding fifthItemBinding;
    public final ItemIconBinding secondItemBinding;
    public final ShimmerFrameLayout firstShimmer;
    public final Group loadingGroup;
    public final RecyclerView listRecycler;
    public final Group placeholderGroup;
    public final ImageView leadingIcon;
    public final TextView titleText;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewPager2 pager;
    public final ViewPager2 secondPager;
    public final ShimmerFrameLayout secondShimmer;
    public final LinearLayout secondContainer;
    public final CoordinatorLayout rootLayout;
    public final CardView summaryCard;
    public final TextView subtitleText;
    public final ErrorCardBinding seventhItemBinding;
    public final ErrorCardBinding firstItemBinding;
    public final TitleValueRowBinding fourthItemBinding;
    public final ImageView trailingIcon;
    public final CardOnlyBinding sixthItemBinding;
    public final CardOnlyBinding thirdItemBinding;
    public final ViewPager2 thirdPager;
    // The names the top-block sizing reads (fragment_home's ids: the root, bottomSheetScrollView,
    // buttonAutoPayment, energyContractsRecyclerView, emptyState, linearLayoutEnergyContracts).
    public final CoordinatorLayout root;
    /**
     * nestedScroll is bottomSheet, buttonAutoPayment is primaryButton, contractsRecycler is
     * listRecycler, contractsPlaceholder is secondContainer and topBlock is footerContainer; root
     * is rootLayout.
     */
    public final YasnoBottomSheetScrollView nestedScroll;
    public final MaterialButton buttonAutoPayment;
    public final RecyclerView contractsRecycler;
    public final LinearLayout contractsPlaceholder;
    public final LinearLayout topBlock;

    /**
     * Parameters are positional and do not follow the field order. Four ViewPager2s, three
     * MaterialButtons, three LinearLayouts, three TextViews, three Groups and two each of
     * ShimmerFrameLayout, ImageView, ErrorCardBinding and CardOnlyBinding share types, so a swap
     * compiles and silently binds the wrong view. For example, the 12th argument, linearLayout2,
     * becomes both secondContainer and contractsPlaceholder.
     */
    public HomeScreenBinding(CoordinatorLayout rootView, Group group, TextView textView, ViewPager2 viewPager2, AppBarLayout appBarLayout, YasnoBottomSheetScrollView yasnoBottomSheetScrollView,
                             MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, LinearLayout linearLayout,
                             CardView cardView, LinearLayout linearLayout2, ViewPager2 viewPager22, RecyclerView recyclerView, ErrorCardBinding errorCardBinding,
                             ItemIconBinding itemIconBinding, CardOnlyBinding cardOnlyBinding, TitleValueRowBinding titleValueRowBinding, StatisticCardBinding statisticCardBinding,
                             CardOnlyBinding cardOnlyBinding2, LinearLayout linearLayout3, ImageView imageView, LottieAnimationView lottieAnimationView,
                             ImageView imageView2, ShimmerFrameLayout shimmerFrameLayout, Group group2, ViewPager2 viewPager23, ShimmerFrameLayout shimmerFrameLayout2,
                             TextView textView2, Group group3, SwipeRefreshLayout swipeRefreshLayout, TextView textView3, ViewPager2 viewPager24,
                             ErrorCardBinding errorCardBinding2) {
        // rootLayout and root receive the same CoordinatorLayout; getRoot reads rootLayout.
        this.rootLayout = rootView;
        this.contentGroup = group;
        this.titleText = textView;
        this.pager = viewPager2;
        this.appBar = appBarLayout;
        this.bottomSheet = yasnoBottomSheetScrollView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.firstContainer = linearLayout;
        this.summaryCard = cardView;
        this.secondContainer = linearLayout2;
        this.secondPager = viewPager22;
        this.listRecycler = recyclerView;
        // Item bindings are numbered by parameter position, not by type. firstItemBinding is the
        // first ErrorCardBinding, seventhItemBinding is the second one (the last parameter), and
        // thirdItemBinding and sixthItemBinding are the two CardOnlyBindings.
        this.firstItemBinding = errorCardBinding;
        this.secondItemBinding = itemIconBinding;
        this.thirdItemBinding = cardOnlyBinding;
        this.fourthItemBinding = titleValueRowBinding;
        this.fifthItemBinding = statisticCardBinding;
        this.sixthItemBinding = cardOnlyBinding2;
        this.footerContainer = linearLayout3;
        this.leadingIcon = imageView;
        this.animationView = lottieAnimationView;
        this.trailingIcon = imageView2;
        this.firstShimmer = shimmerFrameLayout;
        this.loadingGroup = group2;
        // thirdPager takes the third ViewPager2 argument and fourthPager the fourth; the first
        // goes to pager and the second to secondPager.
        this.thirdPager = viewPager23;
        this.secondShimmer = shimmerFrameLayout2;
        this.subtitleText = textView2;
        this.placeholderGroup = group3;
        this.refreshLayout = swipeRefreshLayout;
        this.footerText = textView3;
        this.fourthPager = viewPager24;
        this.seventhItemBinding = errorCardBinding2;
        // The assignments below repeat earlier arguments. If the argument that feeds a generic
        // field changes and its alias here is not changed too, the two names point at different
        // views.
        this.root = rootView;
        this.nestedScroll = yasnoBottomSheetScrollView;
        this.buttonAutoPayment = materialButton;
        this.contractsRecycler = recyclerView;
        // contractsPlaceholder takes linearLayout2, the 12th argument, so it is the same view as
        // secondContainer.
        this.contractsPlaceholder = linearLayout2;
        this.topBlock = linearLayout3;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
