/*
 * Stand-in for com.google.firebase:firebase-crashlytics's CrashlyticsRegistrar, which no registry here
 * serves: registers the FirebaseCrashlytics stand-in as a component of FirebaseApp, so that
 * FirebaseApp.getInstance().get(FirebaseCrashlytics.class) answers. FirebaseApp finds it through the
 * manifest's ComponentDiscoveryService meta-data
 * ("com.google.firebase.components:com.google.firebase.crashlytics.CrashlyticsRegistrar").
 */
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(
                Component.builder(FirebaseCrashlytics.class)
                        .name("fire-cls")
                        .factory(container -> new FirebaseCrashlytics())
                        .build());
    }
}
