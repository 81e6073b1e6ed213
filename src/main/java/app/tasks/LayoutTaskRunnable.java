package app.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeScreenBinding;
import databinding.OnboardingNewLayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own cases of the shrinker-merged {@link MultiTaskRunnable} (whose other cases are library
 * internals that cannot be built here): 18 keeps the new tariff plans' content clear of the bottom
 * button, 19 sizes the home screen's top block. Same arguments as there: target, kind, argument.
 */
public final class LayoutTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LayoutTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                OnboardingNewLayoutBinding tariffPlansBinding = (OnboardingNewLayoutBinding) target;
                View bottomView = (MaterialButton) argument;
                Intrinsics.checkNotNullParameter(tariffPlansBinding, "$this_adjustContentLayoutMargins");
                Intrinsics.checkNotNullParameter(bottomView, "$bottomView");
                // The bottom edge is read in a runnable posted to bottomView, which runs on a
                // later pass of its message loop, after the layout pass now pending.
                bottomView.post(() -> {
                    // Once the button has its place, the content keeps clear of it: its bottom
                    // margin is the overlap between the content's bottom edge and the button's top.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tariffPlansBinding.contentLayout.getLayoutParams();
                    params.bottomMargin = Math.max(0, tariffPlansBinding.contentLayout.getBottom() - bottomView.getTop());
                    tariffPlansBinding.contentLayout.setLayoutParams(params);
                });
                return;
            }
            case 19: {
                HomeFragment homeFragment = (HomeFragment) target;
                HomeScreenBinding binding = (HomeScreenBinding) argument;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_calculateSizeTopBlock");
                Integer topBlockHeight = null;
                if (homeFragment.selectedPosition == -1) {
                    View root = binding.root;
                    int height = root.getHeight();
                    if (root.getHeight() == 0) {
                        // Not laid out yet: try again shortly
                        binding.nestedScroll.postDelayed(new LayoutTaskRunnable(homeFragment, 19, binding), 100L);
                    } else {
                        View buttonAutoPayment = binding.buttonAutoPayment;
                        Intrinsics.checkNotNullExpressionValue(buttonAutoPayment, "buttonAutoPayment");
                        if (buttonAutoPayment.getVisibility() == 0) {
                            // The top block height is computed once and cached in
                            // selectedPosition, where -1 means not yet computed. With the
                            // auto-payment button visible (visibility 0 is View.VISIBLE) it takes
                            // 0.2875 of the root height, otherwise 0.4295; a 2000 px root gives
                            // 575 or 859.
                            homeFragment.selectedPosition = (int) (height * 0.2875d);
                        } else {
                            homeFragment.selectedPosition = (int) (height * 0.4295d);
                        }
                        topBlockHeight = homeFragment.selectedPosition;
                    }
                } else {
                    topBlockHeight = homeFragment.selectedPosition;
                }
                if (topBlockHeight != null) {
                    topBlockHeight.intValue();
                    int itemCount = homeFragment.getContractsAdapter().getItemCount();
                    // The list height starts with the spacing between items: itemCount - 1 gaps of
                    // ViewUtilsKt.dpToPxOf(10) each. With 3 items and 10 dp giving 30 px, it starts at 60.
                    int listHeight = (itemCount - 1) * (int) ViewUtilsKt.dpToPxOf(10);
                    if (itemCount != 0) {
                        // Each item is bound and measured in turn, and the running total is capped
                        // at selectedPosition. Continuing the example with items 200 px tall and a
                        // cap of 575: 60, 260, 460, then 660 is clamped to 575 and the loop stops
                        // early.
                        for (int position = 0; position < itemCount; position++) {
                            RecyclerView.Adapter contractsAdapter = homeFragment.getContractsAdapter();
                            int viewType = homeFragment.getContractsAdapter().getItemViewType(position);
                            RecyclerView recyclerView = binding.contractsRecycler;
                            RecyclerView.ViewHolder holder = contractsAdapter.createViewHolder(recyclerView, viewType);
                            homeFragment.getContractsAdapter().bindViewHolder(holder, position);
                            View itemView = holder.itemView;
                            // The width is exact at the recycler's width (1073741824 is
                            // MeasureSpec.EXACTLY). The height is MeasureSpec.UNSPECIFIED, so each
                            // item reports its natural height.
                            itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                            listHeight += itemView.getMeasuredHeight();
                            int maxHeight = homeFragment.selectedPosition;
                            if (listHeight >= maxHeight) {
                                listHeight = maxHeight;
                                break;
                            }
                        }
                    } else {
                        // With no items, the placeholder's current measured height is used in
                        // place of the gap total computed above.
                        listHeight = binding.contractsPlaceholder.getMeasuredHeight();
                    }
                    View topBlock = binding.topBlock;
                    // -1 is MATCH_PARENT for the width. The height is the clamped total, with a
                    // weight of 0.
                    topBlock.setLayoutParams(new LinearLayout.LayoutParams(-1, listHeight, 0.0f));
                    topBlock.invalidate();
                    binding.nestedScroll.invalidate();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
