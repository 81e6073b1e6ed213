/*
 * Holds typed references to twenty child views of one inflated layout. bind walks the tree once,
 * checks each view in a fixed order and hands them all to a private constructor that stores them
 * in public final fields. Callers then read those fields and getRoot instead of repeating lookups,
 * and nothing here changes after construction. A missing view stops binding with a
 * NullPointerException that names its resource, and a root that is not a CoordinatorLayout fails
 * the cast only after every lookup has passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvivio.core_ui.views.YasnoSettingView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.coordinator.YasnoBottomSheetScrollView;

/**
 * The views of R.layout.fragment_settings that the screen reads.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Kept as CoordinatorLayout so getRoot can return that type; it is the view passed to bind,
     * cast once at the end.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final TextView textViewTitle;
    /**
     * Typed as the app's own scroll view class, so a view with this id but another class fails in
     * bind with a ClassCastException rather than the NullPointerException used for a missing id.
     */
    public final YasnoBottomSheetScrollView bottomSheet;
    /**
     * Eleven rows, from this one through settingViewRecurrentPaymentTypes, share the
     * YasnoSettingView type, so each of their lookups demands that same class.
     */
    public final YasnoSettingView settingViewPersonalAccounts;
    public final YasnoSettingView settingViewAddPersonalAccount;
    public final YasnoSettingView settingViewOrders;
    public final YasnoSettingView settingViewCreateNewOrder;
    public final YasnoSettingView settingViewSecurity;
    public final YasnoSettingView settingViewNotifications;
    public final YasnoSettingView settingViewPaymentsHistory;
    public final YasnoSettingView settingViewYasnoSupport;
    public final YasnoSettingView settingViewShutdowns;
    public final YasnoSettingView settingViewPaymentTypes;
    public final YasnoSettingView settingViewRecurrentPaymentTypes;
    /**
     * Declared as a plain View, so any view class carrying this id is accepted; only its presence
     * is checked.
     */
    public final View settingDividerRecurrentPaymentTypes;
    public final MaterialCardView cardViewNotifications;
    public final MaterialButton buttonLogout;
    public final TextView textViewConditionsConfidentiality;
    public final TextView textViewConditionsMaintenance;
    /**
     * The last field and the last lookup; binding reaches the constructor only once this view is
     * found too.
     */
    public final TextView textViewVersion;

    /**
     * Private, so instances come only from bind; it stores the views it is given without checking
     * them, since bind has already done so.
     */
    private FragmentSettingsBinding(CoordinatorLayout rootView, AppBarLayout appbar, TextView textViewTitle, YasnoBottomSheetScrollView bottomSheet, YasnoSettingView settingViewPersonalAccounts, YasnoSettingView settingViewAddPersonalAccount, YasnoSettingView settingViewOrders, YasnoSettingView settingViewCreateNewOrder, YasnoSettingView settingViewSecurity, YasnoSettingView settingViewNotifications, YasnoSettingView settingViewPaymentsHistory, YasnoSettingView settingViewYasnoSupport, YasnoSettingView settingViewShutdowns, YasnoSettingView settingViewPaymentTypes, YasnoSettingView settingViewRecurrentPaymentTypes, View settingDividerRecurrentPaymentTypes, MaterialCardView cardViewNotifications, MaterialButton buttonLogout, TextView textViewConditionsConfidentiality, TextView textViewConditionsMaintenance, TextView textViewVersion) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.textViewTitle = textViewTitle;
        this.bottomSheet = bottomSheet;
        this.settingViewPersonalAccounts = settingViewPersonalAccounts;
        this.settingViewAddPersonalAccount = settingViewAddPersonalAccount;
        this.settingViewOrders = settingViewOrders;
        this.settingViewCreateNewOrder = settingViewCreateNewOrder;
        this.settingViewSecurity = settingViewSecurity;
        this.settingViewNotifications = settingViewNotifications;
        this.settingViewPaymentsHistory = settingViewPaymentsHistory;
        this.settingViewYasnoSupport = settingViewYasnoSupport;
        this.settingViewShutdowns = settingViewShutdowns;
        this.settingViewPaymentTypes = settingViewPaymentTypes;
        this.settingViewRecurrentPaymentTypes = settingViewRecurrentPaymentTypes;
        this.settingDividerRecurrentPaymentTypes = settingDividerRecurrentPaymentTypes;
        this.cardViewNotifications = cardViewNotifications;
        this.buttonLogout = buttonLogout;
        this.textViewConditionsConfidentiality = textViewConditionsConfidentiality;
        this.textViewConditionsMaintenance = textViewConditionsMaintenance;
        this.textViewVersion = textViewVersion;
    }

    /**
     * Narrows the View return of ViewBinding to CoordinatorLayout, so callers get the root type
     * without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, the break leaves it
        // pointing at that missing view.
        int id;
        // Any break out of this labeled block skips the constructor and falls through to the throw
        // below. Example: if settingViewOrders is absent, id is R.id.settingViewOrders when the
        // block ends and the message names that resource.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches below rootView and skips rootView itself, so a root
            // carrying this id would not satisfy the lookup.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.bottomSheet;
            YasnoBottomSheetScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // Lookups continue in layout order; the first null among them decides which id the
            // exception reports, even if later views are missing too.
            id = R.id.settingViewPersonalAccounts;
            YasnoSettingView settingViewPersonalAccounts = ViewBindings.findChildViewById(rootView, id);
            if (settingViewPersonalAccounts == null) {
                break missingId;
            }
            id = R.id.settingViewAddPersonalAccount;
            YasnoSettingView settingViewAddPersonalAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingViewAddPersonalAccount == null) {
                break missingId;
            }
            id = R.id.settingViewOrders;
            YasnoSettingView settingViewOrders = ViewBindings.findChildViewById(rootView, id);
            if (settingViewOrders == null) {
                break missingId;
            }
            id = R.id.settingViewCreateNewOrder;
            YasnoSettingView settingViewCreateNewOrder = ViewBindings.findChildViewById(rootView, id);
            if (settingViewCreateNewOrder == null) {
                break missingId;
            }
            id = R.id.settingViewSecurity;
            YasnoSettingView settingViewSecurity = ViewBindings.findChildViewById(rootView, id);
            if (settingViewSecurity == null) {
                break missingId;
            }
            id = R.id.settingViewNotifications;
            YasnoSettingView settingViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (settingViewNotifications == null) {
                break missingId;
            }
            id = R.id.settingViewPaymentsHistory;
            YasnoSettingView settingViewPaymentsHistory = ViewBindings.findChildViewById(rootView, id);
            if (settingViewPaymentsHistory == null) {
                break missingId;
            }
            id = R.id.settingViewYasnoSupport;
            YasnoSettingView settingViewYasnoSupport = ViewBindings.findChildViewById(rootView, id);
            if (settingViewYasnoSupport == null) {
                break missingId;
            }
            id = R.id.settingViewShutdowns;
            YasnoSettingView settingViewShutdowns = ViewBindings.findChildViewById(rootView, id);
            if (settingViewShutdowns == null) {
                break missingId;
            }
            id = R.id.settingViewPaymentTypes;
            YasnoSettingView settingViewPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (settingViewPaymentTypes == null) {
                break missingId;
            }
            id = R.id.settingViewRecurrentPaymentTypes;
            YasnoSettingView settingViewRecurrentPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (settingViewRecurrentPaymentTypes == null) {
                break missingId;
            }
            id = R.id.settingDividerRecurrentPaymentTypes;
            View settingDividerRecurrentPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (settingDividerRecurrentPaymentTypes == null) {
                break missingId;
            }
            id = R.id.cardViewNotifications;
            // Returned already cast to MaterialCardView at this assignment; a view with this id
            // but another class throws a ClassCastException here instead of breaking.
            MaterialCardView cardViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (cardViewNotifications == null) {
                break missingId;
            }
            id = R.id.buttonLogout;
            // Must be a MaterialButton, so a plain Button with this id would fail the same way.
            MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogout == null) {
                break missingId;
            }
            id = R.id.textViewConditionsConfidentiality;
            TextView textViewConditionsConfidentiality = ViewBindings.findChildViewById(rootView, id);
            if (textViewConditionsConfidentiality == null) {
                break missingId;
            }
            id = R.id.textViewConditionsMaintenance;
            TextView textViewConditionsMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (textViewConditionsMaintenance == null) {
                break missingId;
            }
            id = R.id.textViewVersion;
            TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewVersion == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only here, after all twenty lookups, so a wrong root
            // type surfaces as a ClassCastException even when every child view exists.
            return new FragmentSettingsBinding((CoordinatorLayout) rootView, appbar, textViewTitle, bottomSheet, settingViewPersonalAccounts, settingViewAddPersonalAccount, settingViewOrders, settingViewCreateNewOrder, settingViewSecurity, settingViewNotifications, settingViewPaymentsHistory, settingViewYasnoSupport, settingViewShutdowns, settingViewPaymentTypes, settingViewRecurrentPaymentTypes, settingDividerRecurrentPaymentTypes, cardViewNotifications, buttonLogout, textViewConditionsConfidentiality, textViewConditionsMaintenance, textViewVersion);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
