package com.welvivio.yasnomobile;

import com.google.android.gms.internal.measurement.k4_2;

public final class ComponentFactory {

    public final BaseApplication application;

    public final AppComponent buildComponent() {
        k4_2 builder = new k4_2();
        i.a_2 holder = new i.a_2(application);
        builder.e = holder;
        // A new retrofit2.a_2 is created only when the builder's d field is still null; the
        // component is then built from d and holder.
        if (((retrofit2.a_2) builder.d) == null) {
            builder.d = new retrofit2.a_2();
        }
        return new AppComponent((retrofit2.a_2) builder.d, holder);
    }

    public ComponentFactory(BaseApplication application) {
        this.application = application;
    }
}
