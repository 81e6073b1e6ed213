/*
 * Holds the application-wide dependency graph as one object. The constructor pairs each of 113
 * Provider fields with a SwitchingProvider id and wraps it so that its object is built on the
 * first get() and cached after that. Static accessors hand those wrapped providers, or objects
 * made from them, to the rest of the graph. The two builder methods create the activity-retained
 * and service components from this instance. No dependency is built while the component is
 * constructed, and the one static state touched is CsiManager.instance.
 */
package com.welvivio.yasnomobile;

import com.google.common.collect.ImmutableSet;

import com.welvivio.data.local.SettingsStorage;
import com.welvivio.domain.use_case.auth.GetAuthDataStore;
import com.welvivio.domain.use_case.auth.SignOutUseCase;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.receivers.ReceiverEntryPoint;
import config.RemoteConfigRepository;
import app.features.FeatureToggles;
import session.SessionInteractor;

import android.app.Service;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

/**
 * Hilt reaches this graph by casting the object to the entry-point interfaces it implements, such
 * as the two builder entry points whose methods appear below. Each instance caches its own objects
 * in its provider fields, so two instances would hold separate copies of everything except
 * CsiManager, whose instance lives in a static field.
 */
public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, ReceiverEntryPoint, MarkerInterface, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    public final AppModule retrofit;
    /**
     * Returned as is by getApplicationContextModule; with the AppModule it is one of the two
     * values the constructor receives from outside.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Kept as a field so the anonymous builders in retainedComponentBuilder and
     * serviceComponentBuilder can pass the component on, since inside those classes this names the
     * builder, not the component.
     */
    public final AppComponent appComponent = this;
    /**
     * The fields use the raw Provider type, so get() yields Object and each caller must cast, as
     * createSessionInteractor and getCsiManager do. After construction each field holds a caching
     * wrapper, not the SwitchingProvider itself.
     */
    public Provider provider0;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    public Provider provider22;
    public Provider provider23;
    public Provider provider24;
    public Provider provider25;
    public Provider provider26;
    public Provider provider27;
    public Provider provider28;
    public Provider provider29;
    public Provider provider30;
    public Provider provider31;
    public Provider provider32;
    public Provider provider33;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Provider provider38;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Provider provider42;
    public Provider provider43;
    public Provider provider44;
    public Provider provider45;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider53;
    public Provider provider54;
    public Provider provider55;
    public Provider provider56;
    public Provider provider57;
    public Provider provider58;
    public Provider provider59;
    public Provider provider60;
    public Provider provider61;
    public Provider provider62;
    public Provider provider63;
    public Provider provider64;
    public Provider provider65;
    public Provider provider66;
    public Provider provider67;
    public Provider provider68;
    public Provider provider69;
    public Provider provider70;
    public Provider provider71;
    public Provider provider72;
    public Provider provider73;
    public Provider provider74;
    public Provider provider75;
    public Provider provider76;
    public Provider provider77;
    public Provider provider78;
    public Provider provider79;
    public Provider provider80;
    public Provider provider81;
    public Provider provider82;
    public Provider provider83;
    public Provider provider84;
    public Provider provider85;
    public Provider provider86;
    public Provider provider87;
    public Provider provider88;
    public Provider provider89;
    public Provider provider90;
    public Provider provider91;
    public Provider provider92;
    public Provider provider93;
    public Provider provider94;
    public Provider provider95;
    public Provider provider96;
    public Provider provider97;
    public Provider provider98;
    public Provider provider99;
    public Provider provider100;
    public Provider provider101;
    public Provider provider102;
    public Provider provider103;
    public Provider provider104;
    public Provider provider105;
    public Provider provider106;
    public Provider provider107;
    public Provider provider108;
    public Provider provider109;
    public Provider provider110;
    public Provider provider111;
    public Provider provider112;
    /**
     * Declared after provider112 though its id is 1; field order has no effect, since the
     * constructor assigns every field explicitly by id.
     */
    public Provider provider1;

    /**
     * Only wires the graph: DoubleCheck.provider and SingleCheck.provider store the
     * SwitchingProvider without calling it, so nothing is built here and the order of the provider
     * assignments doesn't matter. SwitchingProvider receives this while later fields are still
     * null, which holds up only as long as no get() runs before the constructor returns.
     */
    public AppComponent(AppModule retrofit, ApplicationContextModule applicationContextModule) {
        // Both modules are final and set before any provider field, so they are in place by the
        // time any wrapper first asks its SwitchingProvider for an object.
        this.applicationContextModule = applicationContextModule;
        this.retrofit = retrofit;
        // Each provider gets this instance plus an id, and the ids are a reordering of 0 to 112,
        // each used exactly once. Each field is named by its id, as SwitchingProvider reads it:
        // provider3 carries id 3.
        this.provider0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.provider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.provider7 = DoubleCheck.provider(new SwitchingProvider(this, 7));
        // Every id is held once through DoubleCheck, except the worker factories 27, 31 and 32,
        // which go through SingleCheck. Changing which wrapper an id uses changes how often that
        // provider builds its object.
        this.provider6 = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.provider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.provider8 = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.provider9 = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.provider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.provider11 = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.provider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.provider13 = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.provider10 = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.provider15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.provider18 = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.provider19 = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.provider17 = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.provider20 = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.provider16 = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.provider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.provider21 = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.provider2 = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.provider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.provider23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.provider22 = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.provider26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.provider25 = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.provider24 = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.provider29 = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.provider30 = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.provider28 = DoubleCheck.provider(new SwitchingProvider(this, 28));
        // SingleCheck caches the first result but takes no lock, so two threads racing on the
        // first get() may each build an object, and one result replaces the other. The DoubleCheck
        // wrappers lock, so each of them returns one instance for the life of this component.
        this.provider27 = SingleCheck.provider(new SwitchingProvider(this, 27));
        this.provider31 = SingleCheck.provider(new SwitchingProvider(this, 31));
        this.provider32 = SingleCheck.provider(new SwitchingProvider(this, 32));
        this.provider33 = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.provider35 = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.provider37 = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.provider36 = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.provider34 = DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.provider38 = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.provider39 = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.provider42 = DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.provider41 = DoubleCheck.provider(new SwitchingProvider(this, 41));
        this.provider43 = DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.provider40 = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.provider45 = DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.provider44 = DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.provider46 = DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.provider48 = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.provider47 = DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.provider49 = DoubleCheck.provider(new SwitchingProvider(this, 49));
        this.provider50 = DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.provider51 = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.provider53 = DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.provider52 = DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.provider54 = DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.provider55 = DoubleCheck.provider(new SwitchingProvider(this, 55));
        this.provider56 = DoubleCheck.provider(new SwitchingProvider(this, 56));
        this.provider57 = DoubleCheck.provider(new SwitchingProvider(this, 57));
        this.provider58 = DoubleCheck.provider(new SwitchingProvider(this, 58));
        this.provider59 = DoubleCheck.provider(new SwitchingProvider(this, 59));
        this.provider60 = DoubleCheck.provider(new SwitchingProvider(this, 60));
        this.provider61 = DoubleCheck.provider(new SwitchingProvider(this, 61));
        this.provider62 = DoubleCheck.provider(new SwitchingProvider(this, 62));
        this.provider63 = DoubleCheck.provider(new SwitchingProvider(this, 63));
        this.provider64 = DoubleCheck.provider(new SwitchingProvider(this, 64));
        this.provider67 = DoubleCheck.provider(new SwitchingProvider(this, 67));
        this.provider66 = DoubleCheck.provider(new SwitchingProvider(this, 66));
        this.provider68 = DoubleCheck.provider(new SwitchingProvider(this, 68));
        this.provider65 = DoubleCheck.provider(new SwitchingProvider(this, 65));
        this.provider69 = DoubleCheck.provider(new SwitchingProvider(this, 69));
        this.provider70 = DoubleCheck.provider(new SwitchingProvider(this, 70));
        this.provider71 = DoubleCheck.provider(new SwitchingProvider(this, 71));
        this.provider73 = DoubleCheck.provider(new SwitchingProvider(this, 73));
        this.provider72 = DoubleCheck.provider(new SwitchingProvider(this, 72));
        this.provider76 = DoubleCheck.provider(new SwitchingProvider(this, 76));
        this.provider75 = DoubleCheck.provider(new SwitchingProvider(this, 75));
        this.provider74 = DoubleCheck.provider(new SwitchingProvider(this, 74));
        this.provider79 = DoubleCheck.provider(new SwitchingProvider(this, 79));
        this.provider78 = DoubleCheck.provider(new SwitchingProvider(this, 78));
        this.provider77 = DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.provider80 = DoubleCheck.provider(new SwitchingProvider(this, 80));
        this.provider81 = DoubleCheck.provider(new SwitchingProvider(this, 81));
        this.provider82 = DoubleCheck.provider(new SwitchingProvider(this, 82));
        this.provider83 = DoubleCheck.provider(new SwitchingProvider(this, 83));
        this.provider84 = DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.provider85 = DoubleCheck.provider(new SwitchingProvider(this, 85));
        this.provider87 = DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.provider86 = DoubleCheck.provider(new SwitchingProvider(this, 86));
        this.provider88 = DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.provider89 = DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.provider90 = DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.provider93 = DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.provider94 = DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.provider92 = DoubleCheck.provider(new SwitchingProvider(this, 92));
        this.provider91 = DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.provider95 = DoubleCheck.provider(new SwitchingProvider(this, 95));
        this.provider96 = DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.provider97 = DoubleCheck.provider(new SwitchingProvider(this, 97));
        this.provider98 = DoubleCheck.provider(new SwitchingProvider(this, 98));
        this.provider99 = DoubleCheck.provider(new SwitchingProvider(this, 99));
        this.provider100 = DoubleCheck.provider(new SwitchingProvider(this, 100));
        this.provider101 = DoubleCheck.provider(new SwitchingProvider(this, 101));
        this.provider102 = DoubleCheck.provider(new SwitchingProvider(this, 102));
        this.provider103 = DoubleCheck.provider(new SwitchingProvider(this, 103));
        this.provider104 = DoubleCheck.provider(new SwitchingProvider(this, 104));
        this.provider105 = DoubleCheck.provider(new SwitchingProvider(this, 105));
        this.provider106 = DoubleCheck.provider(new SwitchingProvider(this, 106));
        this.provider107 = DoubleCheck.provider(new SwitchingProvider(this, 107));
        this.provider108 = DoubleCheck.provider(new SwitchingProvider(this, 108));
        this.provider109 = DoubleCheck.provider(new SwitchingProvider(this, 109));
        this.provider110 = DoubleCheck.provider(new SwitchingProvider(this, 110));
        this.provider111 = DoubleCheck.provider(new SwitchingProvider(this, 111));
        this.provider112 = DoubleCheck.provider(new SwitchingProvider(this, 112));
    }

    /**
     * Except getProvider113, each getProviderN accessor returns field N of the given component as
     * is, still wrapped, so get() on the result gives the cached instance rather than a fresh one.
     */
    public static Provider getProvider105(AppComponent component) {
        return component.provider105;
    }

    public static Provider getProvider103(AppComponent component) {
        return component.provider103;
    }

    public static Provider getProvider57(AppComponent component) {
        return component.provider57;
    }

    /**
     * Builds a new SessionInteractor on every call. Java evaluates arguments left to right, so
     * provider20 is asked before provider34. A provider returning another type throws
     * ClassCastException at the cast.
     */
    public static SessionInteractor createSessionInteractor(AppComponent component) {
        // The interactor is new on each call, but provider20 and provider34 are DoubleCheck
        // wrappers, so every interactor made here shares one GetAuthDataStore and one
        // SignOutUseCase.
        return new SessionInteractor((GetAuthDataStore) component.provider20.get(),
                (SignOutUseCase) component.provider34.get());
    }

    /**
     * Unlike the provider accessors, this keeps CsiManager in CsiManager's static field rather
     * than in a provider of this component, so the instance is shared by every AppComponent rather
     * than cached per component.
     */
    public static CsiManager getCsiManager(AppComponent component) {
        // A fresh FeatureToggles is made on each call, and only the one from the call that creates
        // the instance reaches CsiManager.
        FeatureToggles featureToggles = new FeatureToggles();
        // provider28 and provider14 are asked on every call, even once the instance exists, so the
        // first call builds both objects if they aren't cached yet. Both are DoubleCheck wrappers
        // and return the same objects each time.
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.provider28.get();
        SettingsStorage settingsStorage = (SettingsStorage) component.provider14.get();
        // The shared instance is created on first request and reused afterwards
        if (CsiManager.instance == null) {
            // Set only while the field is null, so whatever later calls gather is dropped and the
            // first caller's dependencies stay bound for as long as the static field holds the
            // instance.
            CsiManager.instance = new CsiManager(featureToggles, remoteConfigRepository, settingsStorage);
        }
        // Later calls return this existing instance, even when they are made through another
        // component.
        return CsiManager.instance;
    }

    /**
     * Gives code outside the constructor the context module passed in, the same object on every
     * call.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    /**
     * Returns provider112, the same wrapper as getProvider112, so both names yield one cached
     * object; ids stop at 112, so no provider113 field exists.
     */
    public static Provider getProvider113(AppComponent component) {
        return component.provider112;
    }

    public static Provider getProvider104(AppComponent component) {
        return component.provider104;
    }

    public static Provider getProvider106(AppComponent component) {
        return component.provider106;
    }

    public static Provider getProvider82(AppComponent component) {
        return component.provider82;
    }

    public static Provider getProvider44(AppComponent component) {
        return component.provider44;
    }

    public static Provider getProvider112(AppComponent component) {
        return component.provider112;
    }

    public static Provider getProvider101(AppComponent component) {
        return component.provider101;
    }

    public static Provider getProvider102(AppComponent component) {
        return component.provider102;
    }

    public static Provider getProvider68(AppComponent component) {
        return component.provider68;
    }

    public static Provider getProvider107(AppComponent component) {
        return component.provider107;
    }

    public static Provider getProvider56(AppComponent component) {
        return component.provider56;
    }

    public static Provider getProvider55(AppComponent component) {
        return component.provider55;
    }

    public static Provider getProvider108(AppComponent component) {
        return component.provider108;
    }

    public static Provider getProvider100(AppComponent component) {
        return component.provider100;
    }

    public static Provider getProvider99(AppComponent component) {
        return component.provider99;
    }

    public static Provider getProvider109(AppComponent component) {
        return component.provider109;
    }

    public static Provider getProvider60(AppComponent component) {
        return component.provider60;
    }

    public static Provider getProvider59(AppComponent component) {
        return component.provider59;
    }

    public static Provider getProvider111(AppComponent component) {
        return component.provider111;
    }

    public static Provider getProvider110(AppComponent component) {
        return component.provider110;
    }

    public static Provider getProvider11(AppComponent component) {
        return component.provider11;
    }

    public static Provider getProvider30(AppComponent component) {
        return component.provider30;
    }

    public static Provider getProvider61(AppComponent component) {
        return component.provider61;
    }

    public static Provider getProvider98(AppComponent component) {
        return component.provider98;
    }

    public static Provider getProvider38(AppComponent component) {
        return component.provider38;
    }

    /**
     * Hilt's FragmentGetContextFix reads this set; an empty set keeps the fix on.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // ImmutableSet.of() with no arguments returns Guava's shared empty set; a caller that
        // tries to add to it gets UnsupportedOperationException.
        return ImmutableSet.of();
    }

    /**
     * Hilt's ActivityRetainedComponentManager builds one retained component per activity through
     * this builder; the saved-state holder is not needed by any binding of this graph.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder with no state is made per call, so build() may be called more than once
        // and each call yields its own ActivityRetainedComponent.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped and this builder returned, so the call can be chained
                // before build() without changing what build() makes.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Uses the appComponent field because this here is the builder; each retained
                // component receives this application component.
                return new ActivityRetainedComponent(appComponent);
            }
        };
    }

    /**
     * Hilt's ServiceComponentManager builds the component of the messaging service through this
     * builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service argument is dropped, so each service component is built the same way
                // no matter which service asks for it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // Each build() creates a new NotificationsComponent tied to this application
                // component; none is cached here.
                return new NotificationsComponent(appComponent);
            }
        };
    }

    // The view models' providers by the name ViewModelSwitchProvider asks for; each returns the field of the id SwitchingProvider builds that class under.
    public static Provider getAccountStatisticsLoaderProvider(AppComponent component) {
        return component.provider99;
    }

    /**
     * Same wrapper as getProvider108. The accessors for ids 99, 98, 107, 106, 55, 68, 100, 110,
     * 109, 103, 104, 60 and 102 work the same way, so each pair of names reaches one cached
     * object.
     */
    public static Provider getAccountStatisticsProviderProvider(AppComponent component) {
        return component.provider108;
    }

    /**
     * provider13 is held by DoubleCheck, so every caller of this accessor shares one object once
     * it is built.
     */
    public static Provider getAnalyticsTrackerProvider(AppComponent component) {
        return component.provider13;
    }

    public static Provider getContractsStoreProvider(AppComponent component) {
        return component.provider98;
    }

    public static Provider getDownloadDocumentProvider(AppComponent component) {
        return component.provider81;
    }

    public static Provider getDownloadUseCaseProvider(AppComponent component) {
        return component.provider40;
    }

    public static Provider getEnergyContractsUseCaseProvider(AppComponent component) {
        return component.provider107;
    }

    public static Provider getSentEnergyOrderDetailsProvider(AppComponent component) {
        return component.provider106;
    }

    public static Provider getObserveUserUseCaseProvider(AppComponent component) {
        return component.provider55;
    }

    public static Provider getOrderLookupUseCaseProvider(AppComponent component) {
        return component.provider68;
    }

    /**
     * provider28 is also what getCsiManager reads, so the RemoteConfigRepository reached here is
     * the one CsiManager was built with, as long as both come from this component.
     */
    public static Provider getRemoteConfigRepositoryProvider(AppComponent component) {
        return component.provider28;
    }

    public static Provider getShutdownSampleFactoryProvider(AppComponent component) {
        return component.provider100;
    }

    public static Provider getStatisticsSummaryProviderProvider(AppComponent component) {
        return component.provider110;
    }

    public static Provider getStatisticsTrendProviderProvider(AppComponent component) {
        return component.provider109;
    }

    /**
     * provider54 is DoubleCheck-wrapped like the other view-model accessors here, so it yields one
     * object per component.
     */
    public static Provider getUserRepositoryHolderProvider(AppComponent component) {
        return component.provider54;
    }

    public static Provider getDeleteCardProvider(AppComponent component) {
        return component.provider103;
    }

    public static Provider getUpdateCardProvider(AppComponent component) {
        return component.provider104;
    }

    public static Provider getSaveCardProvider(AppComponent component) {
        return component.provider60;
    }

    public static Provider getLoadCardsProvider(AppComponent component) {
        return component.provider58;
    }

    public static Provider getSetMailingAddressProvider(AppComponent component) {
        return component.provider102;
    }
}
