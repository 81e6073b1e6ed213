/*
 * Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory, which no registry here serves: the
 * assisted factory of one worker type, given the context and parameters that WorkManager hands over.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
