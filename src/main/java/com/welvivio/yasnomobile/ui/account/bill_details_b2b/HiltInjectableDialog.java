/*
 * Bottom-sheet dialogs share this base to join Hilt, and the int variant tells it which concrete
 * dialog it is. On attach it builds a ContextWrapper around the host context once. It then runs
 * injectDialog once, which casts the lazily created fragment component to ScreenComponent and
 * stores the AnalyticsTracker from provider13 in the subclass; two variants also get a new
 * FeatureToggles. getContext hands out that wrapper, onGetLayoutInflater clones the inflater over
 * a wrapper that carries this fragment, and getDefaultViewModelProviderFactory routes through
 * DefaultViewModelFactories. The component manager is created lazily under componentLock, and most
 * methods switch on variant even though their branches match outside injectDialog.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.features.FeatureToggles;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CInfoDialog;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.ViewEvent;
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment;
import com.welvivio.yasnomobile.ui.base.common_dialogs.BottomSheetTagProvider;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogDismissListener;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogInputOptions;
import com.welvivio.yasnomobile.ui.base.common_dialogs.DialogOptions;
import com.welvivio.yasnomobile.ui.base.common_dialogs.Dismissible;
import com.welvivio.yasnomobile.ui.base.common_dialogs.InformationBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.Selectable;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionListener;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountCallbacks;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectDialogMarker;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectableItemMarker;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.SelectDateBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.SelectDateItem;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayItem;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.ConnectEnergyContractsViaPersonalDataBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_via_personal_data.PersonalDataMarkerInterface;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.ConnectYasnoCabinetDialogFragment;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.YasnoCabinetMarkerInterface;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundListener;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsListener;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasListener;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentCallbacks;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastCallbacks;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingCallbacks;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.EntrepreneurAction;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.LegalEntityAction;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.EntrepreneurEventListener;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.LegalEntityListener;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.FindLocalityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.MeteringPointsActions;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsItem;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.YourObjectsUiEvent;
import com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_payments.save_card.SavePaymentCardCallbacks;

/**
 * Subclasses pass a layout id and a variant number. The number must match the subclass's own type,
 * because injectDialog casts this to the class picked by that number, and a mismatch throws
 * ClassCastException on the first attach. Numbers outside 0 to 28, negatives included, take the
 * default branch, which expects SavePaymentCardBottomSheetDialog. Implementing
 * GeneratedComponentManager<Object> is what lets generatedComponent() be called on the fragment
 * itself.
 */
public abstract class HiltInjectableDialog extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until getComponent first runs. It is volatile so that a thread that sees it non-null in
     * the unlocked check of getComponent also sees a fully built manager and not a partly built
     * one.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Assigned only inside initComponentManager, right after componentManager is created, from a
     * flag read off the host context. While it is true, getContext keeps returning the stored
     * wrapper even after super.getContext() has gone null, for example once the fragment is
     * detached.
     */
    public boolean disableGetContextFix;
    /**
     * Makes injectDialog a one-time step per instance. onAttach calls injectDialog on every
     * attach, and only the call that still sees false assigns the subclass fields.
     */
    public boolean injected;

    /**
     * The layout id goes straight to BaseBottomSheetFragment and variant is fixed for the life of
     * the instance. componentLock is created here, before any lifecycle callback can reach
     * getComponent, so the lock always exists when the double-checked creation runs.
     */
    public HiltInjectableDialog(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    // Index of the concrete dialog subclass this shared base serves
    public final int variant;
    /**
     * Wrapper around the host context that also carries this fragment, built once by
     * initComponentManager and null before the first attach. getContext returns it, and
     * onAttach(Activity) uses whether it is null to tell a first attach from a later one.
     */
    public ContextWrapper componentManager;
    /**
     * Monitor for creating generatedComponent. It is final, so every thread that races to create
     * the manager locks the same object.
     */
    public final Object componentLock;

    /**
     * Every variant follows the same rule. With no host context and the flag off it returns null,
     * as the inherited getContext would; otherwise it makes sure the wrapper exists and returns it
     * instead of the bare host context. Example: before attach, super.getContext() is null and the
     * flag is false, so the result is null; after onAttach the stored wrapper is returned.
     */
    @Override
    public final Context getContext() {
        // These nested tests on variant only choose among branches with identical bodies. Variants
        // 0, 1, 2 and 28 and all other numbers give the same result.
        if (variant != 0) {
            if (variant != 1) {
                ContextWrapper wrapper;
                // Variant 2 branch; it matches the others, returning null until there is a host
                // context or the flag is set.
                if (variant == 2) {
                    wrapper = null;
                    // When disableGetContextFix is true, componentManager was already built, since
                    // the flag is set only after the wrapper. initComponentManager then does
                    // nothing, and the old wrapper comes back even without a live host context.
                    if (super.getContext() != null || disableGetContextFix) {
                        initComponentManager();
                        wrapper = componentManager;
                    }
                    return wrapper;
                } else if (variant != 28) {
                    ContextWrapper wrapper1 = null;
                    // Same guard as the other branches: the wrapper is never built from a null
                    // host context on this path unless the flag was already set, and by then the
                    // wrapper exists.
                    if (super.getContext() != null || disableGetContextFix) {
                        initComponentManager();
                        wrapper1 = componentManager;
                    }
                    return wrapper1;
                } else {
                    // Variant 28 branch; its body matches the others.
                    ContextWrapper wrapper2 = null;
                    if (super.getContext() != null || disableGetContextFix) {
                        initComponentManager();
                        wrapper2 = componentManager;
                    }
                    return wrapper2;
                }
            } else {
                // Variant 1 branch; its body matches the others.
                ContextWrapper wrapper3 = null;
                if (super.getContext() != null || disableGetContextFix) {
                    initComponentManager();
                    wrapper3 = componentManager;
                }
                return wrapper3;
            }
        } else {
            // Variant 0 branch; its body matches the others.
            ContextWrapper wrapper4 = null;
            if (super.getContext() != null || disableGetContextFix) {
                initComponentManager();
                wrapper4 = componentManager;
            }
            return wrapper4;
        }
    }

    /**
     * Builds the wrapper only while componentManager is null, so repeated calls from getContext
     * and from every onAttach keep the first wrapper and cost only a null check. The variant tests
     * pick among identical bodies.
     */
    public final void initComponentManager() {
        if (variant != 0) {
            if (variant != 1) {
                if (variant == 2) {
                    // First call only: once the wrapper is assigned, this block is skipped on
                    // every later call, including calls after a detach.
                    if (componentManager == null) {
                        // The host context read here becomes the base of the wrapper. On the
                        // onAttach path it is read after the inherited attach has run.
                        Context originalContext = super.getContext();
                        // The wrapper is given both the host context and this fragment, so code
                        // that receives it from getContext can reach the fragment as well as the
                        // host.
                        componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
                        // The flag is read from the host context after the wrapper is assigned.
                        // getContext relies on this order: whenever the flag is true, a wrapper
                        // already exists.
                        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    }
                } else if (variant != 28) {
                    if (componentManager == null) {
                        Context originalContext = super.getContext();
                        // Same creation as the variant 2 branch; the variant plays no part in how
                        // the wrapper is built.
                        componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
                        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    }
                } else {
                    if (componentManager == null) {
                        Context originalContext = super.getContext();
                        componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
                        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    }
                }
            } else {
                if (componentManager == null) {
                    Context originalContext = super.getContext();
                    // Variant 1 path, identical to the others.
                    componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
                    disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            }
        } else {
            if (componentManager == null) {
                Context originalContext = super.getContext();
                // Variant 0 path, identical to the others.
                componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }
    }

    /**
     * Fills each subclass's injected fields from the fragment component. The result of
     * generatedComponent() is cast first to a type picked per variant and then to ScreenComponent,
     * whose appComponent.provider13 supplies the tracker, so the component must implement both
     * types or a ClassCastException is thrown. injected is set before the lookup, so if the lookup
     * throws, a later call will not try again.
     */
    public final void injectDialog() {
        switch (variant) {
            // Variant 0: this is taken as InvoicePaymentDetailsDialogFragment and the component is
            // viewed as ViewIntent before ScreenComponent.
            case 0:
                if (!injected) {
                    // Set before the fields are assigned, so a second attach skips the casts and
                    // the provider lookup completely.
                    injected = true;
                    ((InvoicePaymentDetailsDialogFragment) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((ViewIntent) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 1: this is taken as BillDetailsB2CInfoDialog, with the component viewed
            // through ViewEvent.
            case 1:
                if (!injected) {
                    injected = true;
                    ((BillDetailsB2CInfoDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((ViewEvent) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 2: InformationBottomSheetDialog, component viewed through
            // BottomSheetTagProvider.
            case 2:
                if (!injected) {
                    injected = true;
                    ((InformationBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((BottomSheetTagProvider) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 3: QuestionBottomSheetDialog, component viewed through DialogOptions.
            case 3:
                if (!injected) {
                    injected = true;
                    ((QuestionBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((DialogOptions) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 4: TextInputBottomSheetDialog, component viewed through DialogInputOptions.
            case 4:
                if (!injected) {
                    injected = true;
                    ((TextInputBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((DialogInputOptions) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 5: TextInputNoHintBottomSheetDialog, component viewed through
            // DialogDismissListener.
            case 5:
                if (!injected) {
                    injected = true;
                    ((TextInputNoHintBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((DialogDismissListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 6: TwoActionsBottomSheetDialog, component viewed through Dismissible.
            case 6:
                if (!injected) {
                    injected = true;
                    ((TwoActionsBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((Dismissible) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 7: YasnoSupportBottomSheetDialog, component viewed through Selectable.
            case 7:
                if (!injected) {
                    injected = true;
                    ((YasnoSupportBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((Selectable) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 8: MenuActionBottomSheet, component viewed through MenuActionListener.
            case 8:
                if (!injected) {
                    injected = true;
                    ((MenuActionBottomSheet) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((MenuActionListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 9: RemoveOrAddAccountBottomSheetDialog, component viewed through
            // RemoveOrAddAccountCallbacks.
            case 9:
                if (!injected) {
                    injected = true;
                    ((RemoveOrAddAccountBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((RemoveOrAddAccountCallbacks) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 10: Select2ListBottomSheetDialog, component viewed through
            // SelectableItemMarker.
            case 10:
                if (!injected) {
                    injected = true;
                    ((Select2ListBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((SelectableItemMarker) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 11: SelectListBottomSheetDialog, component viewed through
            // SelectDialogMarker.
            case 11:
                if (!injected) {
                    injected = true;
                    ((SelectListBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((SelectDialogMarker) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 12: SelectDateBottomSheetDialog, component viewed through SelectDateItem.
            case 12:
                if (!injected) {
                    injected = true;
                    ((SelectDateBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((SelectDateItem) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 13: SelectDayBottomSheetDialog, component viewed through SelectDayItem.
            case 13:
                if (!injected) {
                    injected = true;
                    ((SelectDayBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((SelectDayItem) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 14: ConnectEnergyContractsViaPersonalDataBottomSheetDialog, component viewed
            // through PersonalDataMarkerInterface.
            case 14:
                if (!injected) {
                    injected = true;
                    ((ConnectEnergyContractsViaPersonalDataBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((PersonalDataMarkerInterface) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 15: ConnectYasnoCabinetDialogFragment, component viewed through
            // YasnoCabinetMarkerInterface.
            case 15:
                if (!injected) {
                    injected = true;
                    ((ConnectYasnoCabinetDialogFragment) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((YasnoCabinetMarkerInterface) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 16: EntryNotFoundBottomSheetDialog, component viewed through
            // EntryNotFoundListener.
            case 16:
                if (!injected) {
                    injected = true;
                    ((EntryNotFoundBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((EntryNotFoundListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 17: ManyRequestsBottomSheetDialog, component viewed through
            // ManyRequestsListener.
            case 17:
                if (!injected) {
                    injected = true;
                    ((ManyRequestsBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((ManyRequestsListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 18: OnlyGasBottomSheetDialog, component viewed through OnlyGasListener.
            case 18:
                if (!injected) {
                    injected = true;
                    ((OnlyGasBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((OnlyGasListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 19: CsiCommentAppBottomSheetDialog, component viewed through
            // CsiCommentCallbacks.
            case 19:
                if (!injected) {
                    injected = true;
                    ((CsiCommentAppBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((CsiCommentCallbacks) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 20: CsiLastAppBottomSheetDialog, component viewed through CsiLastCallbacks.
            case 20:
                if (!injected) {
                    injected = true;
                    ((CsiLastAppBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((CsiLastCallbacks) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 21: CsiRatingAppBottomSheetDialog, component viewed through
            // CsiRatingCallbacks.
            case 21:
                if (!injected) {
                    injected = true;
                    ((CsiRatingAppBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((CsiRatingCallbacks) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 22: FindEntrepreneurBottomSheetDialog, component viewed through
            // EntrepreneurAction. This is one of only two variants that set a second field.
            case 22:
                if (!injected) {
                    injected = true;
                    // The cast is kept in a local because two fields are assigned on the same
                    // instance.
                    FindEntrepreneurBottomSheetDialog dialog = (FindEntrepreneurBottomSheetDialog) this;
                    dialog.analyticsService = (AnalyticsTracker) ((ScreenComponent) ((EntrepreneurAction) generatedComponent())).appComponent.provider13.get();
                    // The feature manager is a fresh FeatureToggles built here rather than taken
                    // from the component, so each dialog instance gets its own.
                    dialog.featureManager = new FeatureToggles();
                }
                break;
            // Variant 23: FindLegalEntityBottomSheetDialog, component viewed through
            // LegalEntityAction, with the same two fields as variant 22.
            case 23:
                if (!injected) {
                    injected = true;
                    FindLegalEntityBottomSheetDialog dialog = (FindLegalEntityBottomSheetDialog) this;
                    dialog.analyticsService = (AnalyticsTracker) ((ScreenComponent) ((LegalEntityAction) generatedComponent())).appComponent.provider13.get();
                    // As in variant 22, this is a new FeatureToggles per instance, not one
                    // provided by the component.
                    dialog.featureManager = new FeatureToggles();
                }
                break;
            // Variant 24: FindEntrepreneurNewBottomSheetDialog, component viewed through
            // EntrepreneurEventListener; only the tracker is set.
            case 24:
                if (!injected) {
                    injected = true;
                    ((FindEntrepreneurNewBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((EntrepreneurEventListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 25: FindLegalEntityNewBottomSheetDialog, component viewed through
            // LegalEntityListener; only the tracker is set.
            case 25:
                if (!injected) {
                    injected = true;
                    ((FindLegalEntityNewBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((LegalEntityListener) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 26: the FindLocalityBottomSheetDialog imported from the
            // electricity_metering_points package, component viewed through MeteringPointsActions.
            case 26:
                if (!injected) {
                    injected = true;
                    ((FindLocalityBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((MeteringPointsActions) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 27: TariffPlanDetailsBottomSheetDialog, component viewed through
            // TariffPlanDetailsItem.
            case 27:
                if (!injected) {
                    injected = true;
                    ((TariffPlanDetailsBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((TariffPlanDetailsItem) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Variant 28: the FindLocalityBottomSheetDialog from the your_objects dialogs package,
            // a different class from the one used by variant 26, hence the fully qualified cast;
            // component viewed through YourObjectsUiEvent.
            case 28:
                if (!injected) {
                    injected = true;
                    ((com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((YourObjectsUiEvent) generatedComponent())).appComponent.provider13.get();
                }
                break;
            // Every variant other than 0 to 28, negatives included, lands here and is taken as
            // SavePaymentCardBottomSheetDialog, with the component viewed through
            // SavePaymentCardCallbacks.
            default:
                if (!injected) {
                    injected = true;
                    ((SavePaymentCardBottomSheetDialog) this).analyticsService = (AnalyticsTracker) ((ScreenComponent) ((SavePaymentCardCallbacks) generatedComponent())).appComponent.provider13.get();
                }
                break;
        }
    }

    /**
     * Every variant builds a FragmentComponentManager around this fragment. In this class it is
     * called only from getComponent while componentLock is held, so concurrent first calls build
     * one manager between them.
     */
    public final FragmentComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            case 16:
                return new FragmentComponentManager(this);
            case 17:
                return new FragmentComponentManager(this);
            case 18:
                return new FragmentComponentManager(this);
            case 19:
                return new FragmentComponentManager(this);
            case 20:
                return new FragmentComponentManager(this);
            case 21:
                return new FragmentComponentManager(this);
            case 22:
                return new FragmentComponentManager(this);
            case 23:
                return new FragmentComponentManager(this);
            case 24:
                return new FragmentComponentManager(this);
            case 25:
                return new FragmentComponentManager(this);
            case 26:
                return new FragmentComponentManager(this);
            case 27:
                return new FragmentComponentManager(this);
            case 28:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Meets the GeneratedComponentManager contract by delegating to the lazily created manager;
     * every branch does the same. Within this class its caller is injectDialog, which casts the
     * result to the per-variant type and to ScreenComponent.
     */
    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponent().generatedComponent();
            case 1:
                return getComponent().generatedComponent();
            case 2:
                return getComponent().generatedComponent();
            case 3:
                return getComponent().generatedComponent();
            case 4:
                return getComponent().generatedComponent();
            case 5:
                return getComponent().generatedComponent();
            case 6:
                return getComponent().generatedComponent();
            case 7:
                return getComponent().generatedComponent();
            case 8:
                return getComponent().generatedComponent();
            case 9:
                return getComponent().generatedComponent();
            case 10:
                return getComponent().generatedComponent();
            case 11:
                return getComponent().generatedComponent();
            case 12:
                return getComponent().generatedComponent();
            case 13:
                return getComponent().generatedComponent();
            case 14:
                return getComponent().generatedComponent();
            case 15:
                return getComponent().generatedComponent();
            case 16:
                return getComponent().generatedComponent();
            case 17:
                return getComponent().generatedComponent();
            case 18:
                return getComponent().generatedComponent();
            case 19:
                return getComponent().generatedComponent();
            case 20:
                return getComponent().generatedComponent();
            case 21:
                return getComponent().generatedComponent();
            case 22:
                return getComponent().generatedComponent();
            case 23:
                return getComponent().generatedComponent();
            case 24:
                return getComponent().generatedComponent();
            case 25:
                return getComponent().generatedComponent();
            case 26:
                return getComponent().generatedComponent();
            case 27:
                return getComponent().generatedComponent();
            case 28:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }

    /**
     * Double-checked creation. The unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two threads that both saw null from building two
     * managers. Example: threads A and B both see null; A takes the lock and creates the manager,
     * then B takes the lock, sees it is set, and returns A's manager. Every branch repeats this
     * logic.
     */
    public final FragmentComponentManager getComponent() {
        switch (variant) {
            case 0:
                // Fast path: after the first creation, callers return here without locking.
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        // Second test under the lock; without it a thread that waited on the lock
                        // would replace the manager the first thread just built.
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                // Reads the volatile field again; on every path it is non-null by this point.
                return generatedComponent;
            case 1:
                // Variant 1 follows the same double-checked steps as variant 0.
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 2:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 3:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 4:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 5:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 6:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 7:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 8:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 9:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 10:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 11:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 12:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 13:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 14:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 15:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 16:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 17:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 18:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 19:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 20:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 21:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 22:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 23:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 24:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 25:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 26:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 27:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            case 28:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
            // Variants outside 0 to 28 share the same creation logic, so the lazy manager does not
            // depend on variant.
            default:
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponent();
                        }
                    }
                }
                return generatedComponent;
        }
    }

    /**
     * Every variant runs the same three steps in this order: the inherited attach, then the
     * wrapper, then injection. The wrapper is built from super.getContext() and the injection
     * reads generatedComponent(), so both come after the inherited attach.
     */
    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when the
                // host has an activity. On a first attach the retention check there therefore runs
                // while componentManager is still null.
                super.onAttach(context);
                // Builds the wrapper on the first attach; any later attach keeps the existing
                // wrapper.
                initComponentManager();
                // Does its work only the first time, because of the injected flag. A reattached
                // instance keeps the tracker it already holds.
                injectDialog();
                break;
            case 1:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 2:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 3:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 4:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 5:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 6:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 7:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 8:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 9:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 10:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 11:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 12:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 13:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 14:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 15:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 16:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 17:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 18:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 19:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 20:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 21:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 22:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 23:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 24:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 25:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 26:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 27:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            case 28:
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
            default:
                // Variants outside 0 to 28 attach the same way; only injectDialog tells them
                // apart.
                super.onAttach(context);
                initComponentManager();
                injectDialog();
                break;
        }
    }

    // Clones the inflater around this fragment's component context wrapper.
    private LayoutInflater wrapInflater(LayoutInflater inflater) {
        // createContextWrapper takes the inflater's context plus this fragment, and cloneInContext
        // returns a new inflater over that wrapper. The passed inflater is left unchanged, and
        // views inflated for this dialog see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Every variant passes the inflater from super, together with this fragment, to wrapInflater and
     * returns what it gives back. The branches do not differ.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // savedInstanceState is only passed through to the inherited method; this override never
        // reads it.
        switch (variant) {
            case 0:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 1:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 2:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 3:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 4:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 5:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 6:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 7:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 8:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 9:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 10:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 11:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 12:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 13:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 14:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 15:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 16:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 17:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 18:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 19:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 20:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 21:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 22:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 23:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 24:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 25:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 26:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 27:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            case 28:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
            default:
                return wrapInflater(super.onGetLayoutInflater(savedInstanceState));
        }
    }

    /**
     * Every variant passes this fragment and the inherited factory to
     * DefaultViewModelFactories.getFragmentFactory and returns the result, so ViewModels requested
     * through the default provider go through Hilt, with the inherited factory passed in as the
     * delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Runs the inherited attach, then requires that no wrapper exists yet or that the wrapper's
     * activity is this very activity; otherwise Preconditions.checkState fails with the message
     * shown. Example: on the first attach componentManager is null and the check passes; if the
     * same instance later attaches to a new activity, the stored wrapper still leads to the old
     * one and the check fails.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Holds the retention check's result, computed the same way in every branch.
        boolean condition;
        switch (variant) {
            case 0:
                super.onAttach(activity);
                // The activity is compared by identity, so a new instance of the same activity
                // class also fails the check.
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                // Fails at attach time so a fragment carried over to a new activity does not keep
                // using a wrapper and component tied to the old one.
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 1:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 2:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 3:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 4:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 5:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 6:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 7:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 8:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 9:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 10:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 11:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 12:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 13:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 14:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 15:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 16:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 17:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 18:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 19:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 20:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 21:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 22:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 23:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 24:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 25:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 26:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 27:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            case 28:
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
            default:
                // Variants outside 0 to 28 apply the same retention check as the numbered ones.
                super.onAttach(activity);
                condition = componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
                Preconditions.checkState(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0], this);
                break;
        }
    }
}
