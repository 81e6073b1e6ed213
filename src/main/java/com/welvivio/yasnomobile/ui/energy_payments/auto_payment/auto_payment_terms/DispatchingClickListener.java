/*
 * Routes one View click to one of twenty-four handlers, chosen by the integer id given at
 * construction together with the object that handler acts on. Most handlers pop their fragment's
 * navigation back stack, and where the pop fails they finish the hosting activity. Some log an
 * analytics event first, and others call a screen's own method, show a logout confirmation dialog,
 * finish the activity outright, or open the app's store page. Each case casts the target to the
 * class it expects, so the caller must pair id and object correctly. Both fields are final, so a
 * given listener always runs the same branch.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.EnergyPaymentHistoryBackPressedEvent;
import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsBackPressedEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentCreateFragment;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment.AutoPaymentEditFragment;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment.AutoPaymentInfoFragment;
import com.welvivio.yasnomobile.ui.energy_payments.history.PaymentsHistoryFragment;
import com.welvivio.yasnomobile.ui.energy_payments.history.details.PaymentsHistoryDetailsFragment;
import com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list.PaymentMethodsFragment;
import com.welvivio.yasnomobile.ui.error_screens.TryAgainErrorFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.LoyaltyFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.details.LoyaltyDetailsFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.OfferDetailsFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.PartnerOffersFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old.PartnerOffersOldFragment;
import com.welvivio.yasnomobile.ui.main.loyalty.settings.LoyaltySettingsFragment;
import com.welvivio.yasnomobile.ui.main.notifications.details.NotificationsDetailsFragment;
import com.welvivio.yasnomobile.ui.main.notifications.list.NotificationsFragment;
import com.welvivio.yasnomobile.ui.main.notifications.settings.NotificationsSettingsFragment;
import com.welvivio.yasnomobile.ui.main.settings.SettingsFragment;
import com.welvivio.yasnomobile.ui.main.settings.security.SecurityFragment;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.ShutdownScheduleFragment;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule_new.ShutdownScheduleNewFragment;
import com.welvivio.yasnomobile.ui.promo.NewAppPromoFragment;
import com.welvivio.yasnomobile.ui.promo.VisaPromoFragment;
import com.welvivio.yasnomobile.ui.updates.UpdateActivity;
import com.welvivio.yasnomobile.utils.DocumentOpener;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/* Click listener shared by several screens; classId selects which handler runs for the target. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 to 23 each have their own case, and any other value falls to
     * the default branch, which does nothing.
     */
    public final int classId;

    /**
     * The object the chosen handler acts on. A null passes the cast but is then rejected with an
     * exception by checkNotNullParameter when the view is clicked.
     */
    public final Object target;

    /**
     * Stores the pair as given without checking it. A mismatch between id and target only shows up
     * later, as a ClassCastException on click.
     */
    public DispatchingClickListener(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; every branch works only from target.
        switch (this.classId) {
            case 0:
                // The cast needs target to be this fragment class; any other type throws
                // ClassCastException here, before any navigation happens.
                AutoPaymentTermsAndConditionsFragment autoPaymentTermsAndConditionsFragment = (AutoPaymentTermsAndConditionsFragment) this.target;
                Intrinsics.checkNotNullParameter(autoPaymentTermsAndConditionsFragment, "this$0");
                // Only pops the back stack. A false return, meaning there was nothing to pop, is
                // ignored, so the screen stays open, unlike the cases that fall back to finishing
                // the activity.
                FragmentKt.findNavController(autoPaymentTermsAndConditionsFragment).popBackStack();
                return;
            case 1:
                AutoPaymentCreateFragment autoPaymentCreateFragment = (AutoPaymentCreateFragment) this.target;
                Intrinsics.checkNotNullParameter(autoPaymentCreateFragment, "this$0");
                // popBackStack returns true when an entry was popped. False means this screen is
                // the first destination left, so the activity is finished instead of leaving the
                // user on it.
                if (FragmentKt.findNavController(autoPaymentCreateFragment).popBackStack()) {
                    return;
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this fallback relies on the click arriving while the fragment is
                // attached.
                autoPaymentCreateFragment.requireActivity().finish();
                return;
            case 2:
                AutoPaymentEditFragment autoPaymentEditFragment = (AutoPaymentEditFragment) this.target;
                Intrinsics.checkNotNullParameter(autoPaymentEditFragment, "this$0");
                if (FragmentKt.findNavController(autoPaymentEditFragment).popBackStack()) {
                    return;
                }
                autoPaymentEditFragment.requireActivity().finish();
                return;
            case 3:
                AutoPaymentInfoFragment autoPaymentInfoFragment = (AutoPaymentInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(autoPaymentInfoFragment, "this$0");
                if (FragmentKt.findNavController(autoPaymentInfoFragment).popBackStack()) {
                    return;
                }
                autoPaymentInfoFragment.requireActivity().finish();
                return;
            case 4:
                PaymentsHistoryFragment paymentsHistoryFragment = (PaymentsHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentsHistoryFragment, "this$0");
                // The back-press event is tracked before navigating, so it is logged whether the
                // screen pops or the activity finishes.
                paymentsHistoryFragment.getAnalyticsService().trackEvent(EnergyPaymentHistoryBackPressedEvent.INSTANCE);
                if (FragmentKt.findNavController(paymentsHistoryFragment).popBackStack()) {
                    return;
                }
                paymentsHistoryFragment.requireActivity().finish();
                return;
            case 5:
                PaymentsHistoryDetailsFragment paymentsHistoryDetailsFragment = (PaymentsHistoryDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentsHistoryDetailsFragment, "this$0");
                if (FragmentKt.findNavController(paymentsHistoryDetailsFragment).popBackStack()) {
                    return;
                }
                paymentsHistoryDetailsFragment.requireActivity().finish();
                return;
            case 6:
                PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentMethodsFragment, "this$0");
                // Same order as the history screen: the event is sent first, then the pop, with
                // finishing the activity as the fallback.
                paymentMethodsFragment.getAnalyticsService().trackEvent(EnergyPaymentMethodsBackPressedEvent.INSTANCE);
                if (FragmentKt.findNavController(paymentMethodsFragment).popBackStack()) {
                    return;
                }
                paymentMethodsFragment.requireActivity().finish();
                return;
            case 7:
                // Hands the whole click to a static method of the fragment, passing the target as
                // its argument, with no null check at this call site.
                TryAgainErrorFragment.onTryAgainClicked((TryAgainErrorFragment) this.target);
                return;
            case 8:
                LoyaltyFragment loyaltyFragment = (LoyaltyFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                // Asks createViewModel for the view model and forwards the action click to it; the
                // result of the action is left to that view model.
                loyaltyFragment.createViewModel().onActionClick();
                return;
            case 9:
                LoyaltyDetailsFragment loyaltyDetailsFragment = (LoyaltyDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltyDetailsFragment, "this$0");
                // Back handling is left to the fragment's finishIfLastScreen rather than done here
                // with popBackStack.
                loyaltyDetailsFragment.finishIfLastScreen();
                return;
            case 10:
                OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(offerDetailsFragment, "this$0");
                if (FragmentKt.findNavController(offerDetailsFragment).popBackStack()) {
                    return;
                }
                offerDetailsFragment.requireActivity().finish();
                return;
            case 11:
                PartnerOffersFragment partnerOffersFragment = (PartnerOffersFragment) this.target;
                Intrinsics.checkNotNullParameter(partnerOffersFragment, "this$0");
                if (FragmentKt.findNavController(partnerOffersFragment).popBackStack()) {
                    return;
                }
                partnerOffersFragment.requireActivity().finish();
                return;
            case 12:
                PartnerOffersOldFragment partnerOffersOldFragment = (PartnerOffersOldFragment) this.target;
                Intrinsics.checkNotNullParameter(partnerOffersOldFragment, "this$0");
                if (FragmentKt.findNavController(partnerOffersOldFragment).popBackStack()) {
                    return;
                }
                partnerOffersOldFragment.requireActivity().finish();
                return;
            case 13:
                LoyaltySettingsFragment loyaltySettingsFragment = (LoyaltySettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(loyaltySettingsFragment, "this$0");
                if (FragmentKt.findNavController(loyaltySettingsFragment).popBackStack()) {
                    return;
                }
                // Unlike the other fallbacks, this one writes a debug line through Timber before
                // finishing the activity.
                Timber.Forest.d("finishing activity", new Object[0]);
                loyaltySettingsFragment.requireActivity().finish();
                return;
            case 14:
                NotificationsDetailsFragment notificationsDetailsFragment = (NotificationsDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationsDetailsFragment, "this$0");
                if (FragmentKt.findNavController(notificationsDetailsFragment).popBackStack()) {
                    return;
                }
                notificationsDetailsFragment.requireActivity().finish();
                return;
            case 15:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                if (FragmentKt.findNavController(notificationsFragment).popBackStack()) {
                    return;
                }
                notificationsFragment.requireActivity().finish();
                return;
            case 16:
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationsSettingsFragment, "this$0");
                if (FragmentKt.findNavController(notificationsSettingsFragment).popBackStack()) {
                    return;
                }
                notificationsSettingsFragment.requireActivity().finish();
                return;
            case 17:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A fixed request key string identifies this dialog; title and both button labels
                // are filled from string resources below before build is called.
                TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder("REQUEST_KEY_LOGOUT_DIALOG");
                // getString resolves against the fragment's context, so the fragment must be
                // attached when the click arrives.
                String string = settingsFragment.getString(R.string.dialog_profile_logout_question);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                twoActionsDialogBuilder.title = string;
                String string2 = settingsFragment.getString(R.string.dialog_profile_logout_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                twoActionsDialogBuilder.secondaryButtonTitle = string2;
                String string3 = settingsFragment.getString(R.string.dialog_profile_logout_yes_logout);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                twoActionsDialogBuilder.primaryButtonTitle = string3;
                // build creates the DialogFragment from the fields set above, so every assignment
                // must come before this call.
                DialogFragment build = twoActionsDialogBuilder.build();
                FragmentManager childFragmentManager = settingsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Shown through the child fragment manager, so the dialog belongs to the settings
                // fragment rather than the activity, tagged with the bottom sheet dialog's class
                // name.
                build.show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                return;
            case 18:
                SecurityFragment securityFragment = (SecurityFragment) this.target;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                // As in case 0, a false return from popBackStack is ignored and no activity is
                // finished.
                FragmentKt.findNavController(securityFragment).popBackStack();
                return;
            case 19:
                ShutdownScheduleFragment shutdownScheduleFragment = (ShutdownScheduleFragment) this.target;
                Intrinsics.checkNotNullParameter(shutdownScheduleFragment, "this$0");
                if (FragmentKt.findNavController(shutdownScheduleFragment).popBackStack()) {
                    return;
                }
                shutdownScheduleFragment.requireActivity().finish();
                return;
            case 20:
                ShutdownScheduleNewFragment shutdownScheduleNewFragment = (ShutdownScheduleNewFragment) this.target;
                Intrinsics.checkNotNullParameter(shutdownScheduleNewFragment, "this$0");
                if (FragmentKt.findNavController(shutdownScheduleNewFragment).popBackStack()) {
                    return;
                }
                shutdownScheduleNewFragment.requireActivity().finish();
                return;
            case 21:
                NewAppPromoFragment newAppPromoFragment = (NewAppPromoFragment) this.target;
                Intrinsics.checkNotNullParameter(newAppPromoFragment, "this$0");
                // The promo screens close the whole activity directly without touching the back
                // stack.
                newAppPromoFragment.requireActivity().finish();
                return;
            case 22:
                VisaPromoFragment visaPromoFragment = (VisaPromoFragment) this.target;
                Intrinsics.checkNotNullParameter(visaPromoFragment, "this$0");
                visaPromoFragment.requireActivity().finish();
                return;
            case 23:
                // Here the target is an activity, not a fragment, so the package name and fragment
                // manager come straight from it.
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                Intrinsics.checkNotNullParameter(updateActivity, "this$0");
                // The build suffixes are cut off the package name, so both store links name the
                // released app. For example, a package ending in ".dev" yields the id without it.
                String packageName = updateActivity.getPackageName();
                // Each suffix is checked once, in list order, and only at the end of the name;
                // removeSuffix returns the string unchanged when it does not end with the suffix.
                // For example, a name ending in ".test.dev" loses only ".dev", since ".test" was
                // checked while ".dev" was still attached.
                for (String str : (List<String>) CollectionsKt.listOf(new String[]{".demo", ".test", ".uat", ".dev"})) {
                    Intrinsics.checkNotNullExpressionValue(packageName, "element");
                    packageName = StringsKt.removeSuffix(packageName, (CharSequence) str);
                }
                Object result;
                // Any Throwable from the store-app attempt is caught and kept as the result
                // instead of escaping onClick.
                try {
                    // The first attempt uses the market scheme link built from the trimmed package
                    // id.
                    String str2 = "market://details?id=" + packageName;
                    FragmentManager supportFragmentManager = updateActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    DocumentOpener.openLink(updateActivity, str2, supportFragmentManager);
                    // Unit.INSTANCE marks success, so result holds either Unit or the caught
                    // Throwable.
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = th;
                }
                // A Unit result means openLink returned normally, so no fallback is tried; only a
                // thrown Throwable leads on to the web link.
                if (!(result instanceof Throwable)) {
                    return;
                }
                // The store app link failed, so open the web page instead
                String str3 = "https://play.google.com/store/apps/details?id=" + packageName;
                // The same activity fragment manager is fetched again and passed for the web link.
                FragmentManager supportFragmentManager2 = updateActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                // This second openLink call is not wrapped in a try, so anything it throws leaves
                // onClick.
                DocumentOpener.openLink(updateActivity, str3, supportFragmentManager2);
                return;
            // Ids 24 and up were the material library's own click listeners (date picker, the
            // text field's clear-text and password-toggle icons), merged in by the shrinker; the
            // library installs its own, so nothing in the app passes those ids.
            default:
                return;
        }
    }
}
