package com.welvivio.yasnomobile;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.remote.api.NotificationsApi;

import com.welvivio.data.platform.RemoteConfigurationUpdateWorker;
import com.welvivio.data.platform.UpdateNotificationReceivedStatusWorker;
import com.welvivio.data.platform.VerifyNotificationWorker;
import com.welvivio.domain.use_case.RemoteConfigUseCase;

import config.RemoteConfigRepository;

/**
 * Pairs a SwitchingProvider with an int id, both fixed at construction.
 */
public final class ItemFactory implements WorkerAssistedFactory<ListenableWorker> {
    public final int id;
    public final SwitchingProvider switchingProvider;

    public ItemFactory(SwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.switchingProvider = switchingProvider;
    }

    /**
     * The assisted factory of one of the three workers, held by AppComponent under ids 27, 31 and
     * 32 and handed to HiltWorkerFactory by BaseApplication. id 0 makes the remote-configuration
     * update worker, 1 the received-status worker and 2 the verify worker; each gets the context
     * and parameters from WorkManager and the rest from the component.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        AppComponent component = switchingProvider.appComponent;
        switch (id) {
            case 0:
                return new RemoteConfigurationUpdateWorker(context, parameters,
                        new RemoteConfigUseCase((RemoteConfigRepository) component.provider28.get()));
            case 1:
                return new UpdateNotificationReceivedStatusWorker(context, parameters,
                        (NotificationsApi) component.provider2.get());
            default:
                return new VerifyNotificationWorker(context, parameters,
                        (NotificationsApi) component.provider2.get());
        }
    }
}
