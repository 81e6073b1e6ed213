package com.welvivio.yasnomobile;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ComponentFactory implements ComponentSupplier {

    public final BaseApplication application;

    public final AppComponent get() {
        AppComponentBuilder builder = new AppComponentBuilder();
        ApplicationContextModule holder = new ApplicationContextModule(application);
        builder.applicationContextModule = holder;
        // A new AppModule is created only when the builder's module is still null; the
        // component is then built from module and holder.
        if (builder.module == null) {
            builder.module = new AppModule();
        }
        return new AppComponent(builder.module, holder);
    }

    public ComponentFactory(BaseApplication application) {
        this.application = application;
    }
}
