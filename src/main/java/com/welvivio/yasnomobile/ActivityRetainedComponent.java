package com.welvivio.yasnomobile;

/**
 * Holds its parent AppComponent and one factory built when this instance is constructed.
 */
public final class ActivityRetainedComponent implements uc.a_2, yc.a_2, yc.e_2, ad.a_2 {
    public bd.b_2 factory;
    public final ActivityRetainedComponent self = this;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // Each instance builds its own factory, so two retained components never share one.
        this.factory = bd.a_2.a(new GeneratorProvider());
    }
}
