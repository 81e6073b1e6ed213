/*
 * Builds activity components for Hilt and owns a lazily created retained lifecycle. The
 * AppComponent it was constructed with is passed, together with this instance, to every
 * ActivityComponent its builder produces.
 */
package com.welvivio.yasnomobile;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public Provider factory;
    public final ActivityRetainedComponent self = this;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // DoubleCheck.provider caches the first object GeneratorProvider returns.
        // GeneratorProvider makes a new RetainedLifecycleImpl on every call, yet
        // getActivityRetainedLifecycle keeps returning the one created on the first request, as
        // long as factory is not reassigned.
        this.factory = DoubleCheck.provider(new GeneratorProvider());
    }

    /**
     * The lifecycle Hilt clears when the activity's retained ViewModel is cleared; one per
     * retained component.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) factory.get();
    }

    /**
     * Hilt's ActivityComponentManager builds each activity's component through this builder.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build makes a new ActivityComponent; activity() has already discarded the
                // activity it was given and only returns this builder.
                return new ActivityComponent(singletonComponent, self);
            }
        };
    }
}
