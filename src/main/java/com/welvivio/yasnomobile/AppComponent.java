package com.welvivio.yasnomobile;

import androidx.compose.ui.graphics.vector.c0_2;

import builders.RetainedBuilderEntryPoint;
import builders.ServiceBuilderEntryPoint;
import client.AuthClientHolder;
import com.welvivio.data.local.SettingsStorage;
import com.welvivio.domain.use_case.auth.GetAuthDataStore;
import com.welvivio.domain.use_case.auth.SignOutUseCase;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.receivers.ReceiverEntryPoint;
import components.ComponentMarker;
import config.RemoteConfigRepository;
import di.CachedProvider;
import di.LazyHolder;
import di.Provider2;
import entry.AppEntryPoint;
import app.features.FeatureToggles;
import session.SessionInteractor;

/**
 * Holds 113 providers, each built in the constructor from this instance and an int id, and exposes
 * several of them through the static getters below. Fields are public, so other code may also read
 * or replace them directly.
 */
public final class AppComponent implements AccountBookHistoryFlowCollector, ReceiverEntryPoint, AppEntryPoint, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint, ComponentMarker {
    public final retrofit2.a_2 retrofit;
    public final AuthClientHolder applicationContextModule;
    /**
     * A field initializer runs before the constructor body, so this reference is already set when
     * the providers below are created with this instance.
     */
    public final AppComponent appComponent = this;
    /**
     * Provider fields are public and not final. Reassigning one after construction changes what
     * its static getter and every later reader receive.
     */
    public Provider2 provider0;
    public Provider2 provider2;
    public Provider2 provider3;
    public Provider2 provider4;
    public Provider2 provider5;
    public Provider2 provider6;
    public Provider2 provider7;
    public Provider2 provider8;
    public Provider2 provider9;
    public Provider2 provider10;
    public Provider2 provider11;
    public Provider2 provider12;
    public Provider2 provider13;
    public Provider2 provider14;
    public Provider2 provider15;
    public Provider2 provider16;
    public Provider2 provider17;
    public Provider2 provider18;
    public Provider2 provider19;
    public Provider2 provider20;
    public Provider2 provider21;
    public Provider2 provider22;
    public Provider2 provider23;
    public Provider2 provider24;
    public Provider2 provider25;
    public Provider2 provider26;
    public Provider2 provider27;
    public Provider2 provider28;
    public Provider2 provider29;
    public Provider2 provider30;
    public Provider2 provider31;
    public Provider2 provider32;
    public Provider2 provider33;
    public Provider2 provider34;
    public Provider2 provider35;
    public Provider2 provider36;
    public Provider2 provider37;
    public Provider2 provider38;
    public Provider2 provider39;
    public Provider2 provider40;
    public Provider2 provider41;
    public Provider2 provider42;
    public Provider2 provider43;
    public Provider2 provider44;
    public Provider2 provider45;
    public Provider2 provider46;
    public Provider2 provider47;
    public Provider2 provider48;
    public Provider2 provider49;
    public Provider2 provider50;
    public Provider2 provider51;
    public Provider2 provider52;
    public Provider2 provider53;
    public Provider2 provider54;
    public Provider2 provider55;
    public Provider2 provider56;
    public Provider2 provider57;
    public Provider2 provider58;
    public Provider2 provider59;
    public Provider2 provider60;
    public Provider2 provider61;
    public Provider2 provider62;
    public Provider2 provider63;
    public Provider2 provider64;
    public Provider2 provider65;
    public Provider2 provider66;
    public Provider2 provider67;
    public Provider2 provider68;
    public Provider2 provider69;
    public Provider2 provider70;
    public Provider2 provider71;
    public Provider2 provider72;
    public Provider2 provider73;
    public Provider2 provider74;
    public Provider2 provider75;
    public Provider2 provider76;
    public Provider2 provider77;
    public Provider2 provider78;
    public Provider2 provider79;
    public Provider2 provider80;
    public Provider2 provider81;
    public Provider2 provider82;
    public Provider2 provider83;
    public Provider2 provider84;
    public Provider2 provider85;
    public Provider2 provider86;
    public Provider2 provider87;
    public Provider2 provider88;
    public Provider2 provider89;
    public Provider2 provider90;
    public Provider2 provider91;
    public Provider2 provider92;
    public Provider2 provider93;
    public Provider2 provider94;
    public Provider2 provider95;
    public Provider2 provider96;
    public Provider2 provider97;
    public Provider2 provider98;
    public Provider2 provider99;
    public Provider2 provider100;
    public Provider2 provider101;
    public Provider2 provider102;
    public Provider2 provider103;
    public Provider2 provider104;
    public Provider2 provider105;
    public Provider2 provider106;
    public Provider2 provider107;
    public Provider2 provider108;
    public Provider2 provider109;
    public Provider2 provider110;
    public Provider2 provider111;
    public Provider2 provider112;
    public Provider2 provider1;

    public AppComponent(retrofit2.a_2 retrofit, AuthClientHolder applicationContextModule) {
        // retrofit and applicationContextModule are assigned before any provider is created. A
        // provider that reads them from this instance during creation therefore already sees them.
        this.applicationContextModule = applicationContextModule;
        this.retrofit = retrofit;
        // Each provider gets this instance plus an id, and the ids are a reordering of 0 to 112,
        // each used exactly once. Each field is named by its id, as SwitchingProvider reads it:
        // provider3 carries id 3.
        this.provider0 = c0_2.f(this, 0);
        this.provider4 = c0_2.f(this, 4);
        this.provider7 = c0_2.f(this, 7);
        // Ids 6, 22, 33, 39, 43, 47, 86, 88, 89 and 92 go through CachedProvider.of, and 27, 31
        // and 32 through LazyHolder.of, instead of c0_2.f. Changing which wrapper an id uses
        // changes how that provider is built.
        this.provider6 = CachedProvider.of(new SwitchingProvider(this, 6));
        this.provider5 = c0_2.f(this, 5);
        this.provider8 = c0_2.f(this, 8);
        this.provider9 = c0_2.f(this, 9);
        this.provider12 = c0_2.f(this, 12);
        this.provider11 = c0_2.f(this, 11);
        this.provider14 = c0_2.f(this, 14);
        this.provider13 = c0_2.f(this, 13);
        this.provider10 = c0_2.f(this, 10);
        this.provider15 = c0_2.f(this, 15);
        this.provider18 = c0_2.f(this, 18);
        this.provider19 = c0_2.f(this, 19);
        this.provider17 = c0_2.f(this, 17);
        this.provider20 = c0_2.f(this, 20);
        this.provider16 = c0_2.f(this, 16);
        // Lines are not in id order; for example, id 3 comes after ids 4 to 20. Reordering them
        // changes which provider fields are still null at the moment each later one is created.
        this.provider3 = c0_2.f(this, 3);
        this.provider21 = c0_2.f(this, 21);
        this.provider2 = c0_2.f(this, 2);
        this.provider1 = c0_2.f(this, 1);
        this.provider23 = c0_2.f(this, 23);
        this.provider22 = CachedProvider.of(new SwitchingProvider(this, 22));
        this.provider26 = c0_2.f(this, 26);
        this.provider25 = c0_2.f(this, 25);
        this.provider24 = c0_2.f(this, 24);
        this.provider29 = c0_2.f(this, 29);
        this.provider30 = c0_2.f(this, 30);
        this.provider28 = c0_2.f(this, 28);
        this.provider27 = LazyHolder.of(new SwitchingProvider(this, 27));
        this.provider31 = LazyHolder.of(new SwitchingProvider(this, 31));
        this.provider32 = LazyHolder.of(new SwitchingProvider(this, 32));
        this.provider33 = CachedProvider.of(new SwitchingProvider(this, 33));
        this.provider35 = c0_2.f(this, 35);
        this.provider37 = c0_2.f(this, 37);
        this.provider36 = c0_2.f(this, 36);
        this.provider34 = c0_2.f(this, 34);
        this.provider38 = c0_2.f(this, 38);
        this.provider39 = CachedProvider.of(new SwitchingProvider(this, 39));
        this.provider42 = c0_2.f(this, 42);
        this.provider41 = c0_2.f(this, 41);
        this.provider43 = CachedProvider.of(new SwitchingProvider(this, 43));
        this.provider40 = c0_2.f(this, 40);
        this.provider45 = c0_2.f(this, 45);
        this.provider44 = c0_2.f(this, 44);
        this.provider46 = c0_2.f(this, 46);
        this.provider48 = c0_2.f(this, 48);
        this.provider47 = CachedProvider.of(new SwitchingProvider(this, 47));
        this.provider49 = c0_2.f(this, 49);
        this.provider50 = c0_2.f(this, 50);
        this.provider51 = c0_2.f(this, 51);
        this.provider53 = c0_2.f(this, 53);
        this.provider52 = c0_2.f(this, 52);
        this.provider54 = c0_2.f(this, 54);
        this.provider55 = c0_2.f(this, 55);
        this.provider56 = c0_2.f(this, 56);
        this.provider57 = c0_2.f(this, 57);
        this.provider58 = c0_2.f(this, 58);
        this.provider59 = c0_2.f(this, 59);
        this.provider60 = c0_2.f(this, 60);
        this.provider61 = c0_2.f(this, 61);
        this.provider62 = c0_2.f(this, 62);
        this.provider63 = c0_2.f(this, 63);
        this.provider64 = c0_2.f(this, 64);
        this.provider67 = c0_2.f(this, 67);
        this.provider66 = c0_2.f(this, 66);
        this.provider68 = c0_2.f(this, 68);
        this.provider65 = c0_2.f(this, 65);
        this.provider69 = c0_2.f(this, 69);
        this.provider70 = c0_2.f(this, 70);
        this.provider71 = c0_2.f(this, 71);
        this.provider73 = c0_2.f(this, 73);
        this.provider72 = c0_2.f(this, 72);
        this.provider76 = c0_2.f(this, 76);
        this.provider75 = c0_2.f(this, 75);
        this.provider74 = c0_2.f(this, 74);
        this.provider79 = c0_2.f(this, 79);
        this.provider78 = c0_2.f(this, 78);
        this.provider77 = c0_2.f(this, 77);
        this.provider80 = c0_2.f(this, 80);
        this.provider81 = c0_2.f(this, 81);
        this.provider82 = c0_2.f(this, 82);
        this.provider83 = c0_2.f(this, 83);
        this.provider84 = c0_2.f(this, 84);
        this.provider85 = c0_2.f(this, 85);
        this.provider87 = c0_2.f(this, 87);
        this.provider86 = CachedProvider.of(new SwitchingProvider(this, 86));
        this.provider88 = CachedProvider.of(new SwitchingProvider(this, 88));
        this.provider89 = CachedProvider.of(new SwitchingProvider(this, 89));
        this.provider90 = c0_2.f(this, 90);
        this.provider93 = c0_2.f(this, 93);
        this.provider94 = c0_2.f(this, 94);
        this.provider92 = CachedProvider.of(new SwitchingProvider(this, 92));
        this.provider91 = c0_2.f(this, 91);
        this.provider95 = c0_2.f(this, 95);
        this.provider96 = c0_2.f(this, 96);
        this.provider97 = c0_2.f(this, 97);
        this.provider98 = c0_2.f(this, 98);
        this.provider99 = c0_2.f(this, 99);
        this.provider100 = c0_2.f(this, 100);
        this.provider101 = c0_2.f(this, 101);
        this.provider102 = c0_2.f(this, 102);
        this.provider103 = c0_2.f(this, 103);
        this.provider104 = c0_2.f(this, 104);
        this.provider105 = c0_2.f(this, 105);
        this.provider106 = c0_2.f(this, 106);
        this.provider107 = c0_2.f(this, 107);
        this.provider108 = c0_2.f(this, 108);
        this.provider109 = c0_2.f(this, 109);
        this.provider110 = c0_2.f(this, 110);
        this.provider111 = c0_2.f(this, 111);
        this.provider112 = c0_2.f(this, 112);
    }

    /**
     * Static getters return the field's current value with no null check, so a null component
     * throws NullPointerException.
     */
    public static Provider2 getProvider105(AppComponent component) {
        return component.provider105;
    }

    public static Provider2 getProvider103(AppComponent component) {
        return component.provider103;
    }

    public static Provider2 getProvider57(AppComponent component) {
        return component.provider57;
    }

    /**
     * Builds a new SessionInteractor on every call. Java evaluates arguments left to right, so
     * provider20 is asked before provider34. A provider returning another type throws
     * ClassCastException at the cast.
     */
    public static SessionInteractor createSessionInteractor(AppComponent component) {
        return new SessionInteractor((GetAuthDataStore) component.provider20.get(),
                (SignOutUseCase) component.provider34.get());
    }

    public static CsiManager getCsiManager(AppComponent component) {
        // A new FeatureToggles is made and both providers are queried on every call, even after
        // the shared instance exists. In that case all three values are discarded.
        FeatureToggles featureToggles = new FeatureToggles();
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.provider28.get();
        SettingsStorage settingsStorage = (SettingsStorage) component.provider14.get();
        // The shared instance is created on first request and reused afterwards
        if (CsiManager.instance == null) {
            CsiManager.instance = new CsiManager(featureToggles, remoteConfigRepository, settingsStorage);
        }
        // Once set, the instance keeps the toggles, repository and storage from the call that
        // created it. Values from later calls are never used.
        return CsiManager.instance;
    }

    public static AuthClientHolder getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    public static Provider2 getProvider113(AppComponent component) {
        return component.provider113;
    }

    public static Provider2 getProvider104(AppComponent component) {
        return component.provider104;
    }

    public static Provider2 getProvider106(AppComponent component) {
        return component.provider106;
    }

    public static Provider2 getProvider82(AppComponent component) {
        return component.provider82;
    }

    public static Provider2 getProvider44(AppComponent component) {
        return component.provider44;
    }

    public static Provider2 getProvider112(AppComponent component) {
        return component.provider112;
    }

    public static Provider2 getProvider101(AppComponent component) {
        return component.provider101;
    }

    public static Provider2 getProvider102(AppComponent component) {
        return component.provider102;
    }

    public static Provider2 getProvider68(AppComponent component) {
        return component.provider68;
    }

    public static Provider2 getProvider107(AppComponent component) {
        return component.provider107;
    }

    public static Provider2 getProvider56(AppComponent component) {
        return component.provider56;
    }

    public static Provider2 getProvider55(AppComponent component) {
        return component.provider55;
    }

    public static Provider2 getProvider108(AppComponent component) {
        return component.provider108;
    }

    public static Provider2 getProvider100(AppComponent component) {
        return component.provider100;
    }

    public static Provider2 getProvider99(AppComponent component) {
        return component.provider99;
    }

    public static Provider2 getProvider109(AppComponent component) {
        return component.provider109;
    }

    public static Provider2 getProvider60(AppComponent component) {
        return component.provider60;
    }

    public static Provider2 getProvider59(AppComponent component) {
        return component.provider59;
    }

    public static Provider2 getProvider111(AppComponent component) {
        return component.provider111;
    }

    public static Provider2 getProvider110(AppComponent component) {
        return component.provider110;
    }

    public static Provider2 getProvider11(AppComponent component) {
        return component.provider11;
    }

    public static Provider2 getProvider30(AppComponent component) {
        return component.provider30;
    }

    public static Provider2 getProvider61(AppComponent component) {
        return component.provider61;
    }

    public static Provider2 getProvider98(AppComponent component) {
        return component.provider98;
    }

    public static Provider2 getProvider38(AppComponent component) {
        return component.provider38;
    }
}
