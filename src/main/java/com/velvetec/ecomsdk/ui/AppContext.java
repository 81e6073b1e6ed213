/*
 * Keeps one process-wide Application in a static field that setApplication must fill before
 * getApplication is called.
 */
package com.velvetec.ecomsdk.ui;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    public static Application application;

    public static final int $stable = 8;

    private AppContext() {}

    public static final Application getApplication() {
        Application application = AppContext.application;
        if (application != null) {
            return application;
        }
        // Reading before any assignment throws UninitializedPropertyAccessException, so the throw
        // null after it is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public static final void setApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        AppContext.application = application;
    }
}
