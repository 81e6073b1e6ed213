/*
 * Routes results from the home screen's bottom-sheet dialogs, plus pull-to-refresh, back into
 * HomeFragment. Each instance is bound to one fragment and one index. onRefresh ignores the index
 * and always reloads data through the fragment's HomeViewModel. onFragmentResult reads the result
 * bundle according to the index and then does one of these: launches a view-model coroutine for a
 * chosen account, opens the support dialog, starts an onboarding or account activity, or opens the
 * comment dialog after a low rating.
 */
package com.welvivio.yasnomobile.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;


/**
 * One class serves several fragment results. The index is fixed at construction and selects the
 * branch in onFragmentResult(). Index 6, and any index without its own case, runs the rating branch under
 * default.
 */
public final class HomeFragmentListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed for the life of the listener; the same value must be used when registering it for a
     * given request key, or the wrong branch runs.
     */
    public final int index;
    /**
     * The fragment whose view model, context and child fragment manager every branch uses.
     */
    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment homeFragment, int i10) {
        this.index = i10;
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh() {
        // A refresh reloads the home data through the fragment's view model.
        HomeFragment homeFragment = this.fragment;
        // Throws if the fragment reference is null, before the view model is touched.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ((HomeViewModel) homeFragment.createViewModel()).loadHomeData(false);
    }

    // The index selects which fragment result this listener handles.
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Each case rechecks the fragment and both arguments for null before reading the bundle.
        switch (this.index) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                SelectListBottomSheetDialog.defaults.getClass();
                // getInt falls back to 0, so a bundle without the key selects the first pending
                // item.
                int i10 = bundle.getInt(SelectListBottomSheetDialog.defaults.getResultSelectItemKey(), 0);
                // The selected position is checked against the current pending list; for example,
                // with 3 pending items a result of 3 only prints the value and nothing is
                // launched.
                if (i10 >= ((HomeViewModel) homeFragment.createViewModel()).getPendingItems().size()) {
                    System.out.println((Object) (" REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_PAYMENT >> " + i10));
                    return;
                } else {
                    HomeViewModel model = (HomeViewModel) homeFragment.createViewModel();
                    // The work runs in the view model's scope, so it outlives this callback and is
                    // cancelled when the view model is cleared; PayForAccount gets the model and
                    // the selected position.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PayForAccount(model, i10).invoke(continuation));
                    return;
                }
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                SelectListBottomSheetDialog.defaults.getClass();
                int i11 = bundle.getInt(SelectListBottomSheetDialog.defaults.getResultSelectItemKey(), 0);
                // Same bound check as case 0, against the same pending list, for the
                // meter-readings selection.
                if (i11 >= ((HomeViewModel) homeFragment2.createViewModel()).getPendingItems().size()) {
                    System.out.println((Object) ("tester >>>> REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_METER_READINGS >> " + i11));
                    return;
                } else {
                    HomeViewModel model2 = (HomeViewModel) homeFragment2.createViewModel();
                    // InputReadingsForAccount receives the model and the selected position,
                    // launched the same way as the payment case.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InputReadingsForAccount(model2, i11).invoke(continuation));
                    return;
                }
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Only the secondary action leads anywhere: it logs the support-button event and
                // then opens the support dialog. A primary or empty result does nothing.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getSECONDARY_RESULT_KEY())) {
                    homeFragment3.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(homeFragment3);
                    return;
                }
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Same handling as index 2, for another dialog's request key.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getSECONDARY_RESULT_KEY())) {
                    homeFragment4.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(homeFragment4);
                    return;
                }
                return;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Same handling as index 2 and 3.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getSECONDARY_RESULT_KEY())) {
                    homeFragment5.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(homeFragment5);
                    return;
                }
                return;
            case 5:
                HomeFragment homeFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment6, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                QuestionBottomSheetDialog.Companion defaultConfig = QuestionBottomSheetDialog.Companion;
                defaultConfig.getClass();
                // When the primary button was chosen, the int stored under the additional-data key
                // is passed to the onboarding intent. getInt gives 0 if that key is absent.
                if (bundle.containsKey(defaultConfig.getPrimaryButtonSelectedArg())) {
                    int i12 = bundle.getInt(defaultConfig.getAdditionalDataKey());
                    OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                    Context requireContext = homeFragment6.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    companion.getClass();
                    homeFragment6.startActivity(companion.createIntent(requireContext, i12));
                    return;
                }
                // Every other outcome still opens onboarding, but with a plain intent that carries
                // no extras.
                OnboardingActivity.Companion companion2 = OnboardingActivity.Companion;
                FragmentActivity requireActivity = homeFragment6.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                companion2.getClass();
                homeFragment6.startActivity(new Intent(requireActivity, (Class<?>) OnboardingActivity.class));
                return;
            case 7:
                HomeFragment homeFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment7, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Object accountIdResult;
                try {
                    // getInt returns 0 for a missing key, so in that case 0 is still passed to the
                    // account screen. Only a thrown exception leads to the failure path.
                    accountIdResult = Integer.valueOf(bundle.getInt("ARGUMENT_ACCOUNT_ID"));
                } catch (Throwable e) {
                    accountIdResult = kotlin.ResultKt.createFailure(e);
                }
                // A failure is turned into null, which skips the navigation below.
                Integer accountId = (Integer) (!(accountIdResult instanceof Result.Failure) ? accountIdResult : null);
                if (accountId != null) {
                    int intValue = accountId.intValue();
                    AccountActivity.Companion accountCompanion = AccountActivity.Companion;
                    Context accountContext = homeFragment7.requireContext();
                    Intrinsics.checkNotNullExpressionValue(accountContext, "requireContext(...)");
                    accountCompanion.getClass();
                    homeFragment7.startActivity(accountCompanion.createIntent(accountContext, intValue));
                }
                return;
            default:
                HomeFragment homeFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment8, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CsiRatingAppBottomSheetDialog.Companion.getClass();
                // The rating defaults to 0 when absent, so a bundle without the key still opens
                // the comment dialog.
                int i13 = bundle.getInt(CsiRatingAppBottomSheetDialog.RESULT_KEY, 0);
                // Only ratings 0, 1 or 2 ask for a comment; for example, 2 opens the dialog, while
                // 3 or higher, or a negative value, ends with no action.
                if (i13 >= 0 && i13 < 3) {
                    // The comment dialog gets the dialog's default request key. Its title and
                    // additional data are passed as null.
                    String generateRequestKey = CsiCommentAppBottomSheetDialog.Companion.requestKey();
                    Intrinsics.checkNotNullParameter(generateRequestKey, "requestKey");
                    CsiCommentAppBottomSheetDialog csiCommentAppBottomSheetDialog2 = CsiCommentAppBottomSheetDialog.Companion.create(generateRequestKey, null, null);
                    FragmentManager childFragmentManager = homeFragment8.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The dialog is shown on the fragment's child manager and tagged with the
                    // dialog's class name.
                    csiCommentAppBottomSheetDialog2.show(childFragmentManager, CsiCommentAppBottomSheetDialog.Companion.getCLASS_NAME());
                    return;
                }
                return;
        }
    }
}
