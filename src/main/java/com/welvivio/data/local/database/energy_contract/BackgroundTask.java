/*
 * Bundles several unrelated background jobs behind one Callable. The kind picks what call() does
 * and how target and arg are cast. Kinds 0 to 4 upsert through a Room DAO inside a transaction,
 * and kinds 5 to 7 read consent state or app data for a measurement app id. Kinds 8 and 10 run a
 * runnable or a crash-report call, while 9 and every higher value either send or delete cached
 * crash reports or fetch settings. The helpers switch on kind again, so call() and each helper
 * must share one numbering, and a kind paired with the wrong target type fails with
 * ClassCastException.
 */
package com.welvivio.data.local.database.energy_contract;

import android.os.Bundle;
import android.util.Log;

import androidx.room.RoomDatabase;

import async.TaskFactory;

import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity;
import com.welvivio.data.local.database.user.UserDaoImpl;
import com.welvivio.data.local.database.user.UserInfoEntity;
import com.welvivio.data.local.database.user.UserSettingsEntity;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.measurement.internal.zzih$zza;

import crash.CrashFileFilter;
import crash.DataCollectionController;
import crash.SettingsFetcher;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import measurement.ConsentDatabase;
import measurement.ConsentEntry;
import measurement.ConsentResponse;
import measurement.ConsentResult;
import measurement.ConsentSettings;
import measurement.ConsentStore;
import measurement.EventParams;
import measurement.MeasurementHelper;
import measurement.MeasurementService;

import persistence.FileStore;
import persistence.ReportPersistence;

import runtime.Unit;

import app.common.data.StateHolder;

import tasks.CompletableTask;
import tasks.Task;
import tasks.TaskCompletionSource;

import validation.Preconditions;

/* A callable whose work is selected by kind. */
public final class BackgroundTask implements Callable {
    /**
     * Selects the operation; values 0 through 10 have their own branches, and any other value ends
     * in the default branches of call() and handleCrashReports().
     */
    public final int kind;
    /**
     * Receiver of the operation, cast per kind: a DAO for 0 to 4, a MeasurementHelper for 5 and 6,
     * the measurement object for 7, and whatever type the crash or settings branch casts to for 9
     * and above; kind 8 ignores it.
     */
    public final Object target;
    /**
     * Operation input, also cast per kind: a list or single entity for the upserts, EventParams
     * for 5 and 7, a String for 6 and 10, a Runnable for 8 and a Boolean for 9.
     */
    public final Object arg;

    public BackgroundTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }


    /**
     * Handles kind 9 by purging or releasing cached crash reports according to the Boolean arg,
     * and every other kind by fetching settings through SettingsFetcher with target and arg; both
     * paths return a Task the caller can chain on.
     */
    public final Task handleCrashReports() {
        Task result;
        switch (this.kind) {
            case 9:
                // Unboxing throws NullPointerException when arg is null, so kind 9 needs a
                // non-null Boolean.
                Boolean send = (Boolean) this.arg;
                k4_2 crashReportContext = (k4_2) this.target;
                if (!send) {
                    // Level 2 is Log.VERBOSE, so this message appears only when the
                    // FirebaseCrashlytics tag is enabled at verbose level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    com.google.firebase.crashlytics.internal.common.a_2 crashlyticsCore = (com.google.firebase.crashlytics.internal.common.a_2) crashReportContext.e;
                    CrashFileFilter fileFilter = com.google.firebase.crashlytics.internal.common.a_2.r;
                    // First removes the files in the directory held by crashlyticsCore.g.b that
                    // pass filter r, then empties the reports, priority reports and native reports
                    // directories below.
                    Iterator it = FileStore.toList(((File) crashlyticsCore.g.b).listFiles(fileFilter)).iterator();
                    while (it.hasNext()) {
                        ((File) it.next()).delete();
                    }
                    FileStore fileStore = ((ReportPersistence) ((com.google.firebase.crashlytics.internal.common.a_2) crashReportContext.e).m.b).fileStore;
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteFiles(FileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
                    ((com.google.firebase.crashlytics.internal.common.a_2) crashReportContext.e).q.d(null);
                    // The deletion above runs synchronously, so an already completed task with a
                    // null result is enough.
                    result = TaskFactory.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = send;
                    DataCollectionController dataCollectionController = ((com.google.firebase.crashlytics.internal.common.a_2) crashReportContext.e).b;
                    if (!granted) {
                        dataCollectionController.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) dataCollectionController.approvalSource).setResult(null);
                    Executor executor = (Executor) ((com.google.firebase.crashlytics.internal.common.a_2) crashReportContext.e).e.a;
                    // The send step is a StateHolder continuation of the task in
                    // crashReportContext.d, run on the executor taken from the core; the chained
                    // task is what the caller receives.
                    result = ((CompletableTask) crashReportContext.d).onSuccessTask(executor, new StateHolder(this, executor, 19));
                }
                break;
            default:
                result = SettingsFetcher.fetch((SettingsFetcher) this.target, (com.google.firebase.crashlytics.internal.settings.a_2) this.arg);
                break;
        }
        return result;
    }


    /**
     * Performs the Room write chosen by kind 0 to 3, with any other kind upserting user info, and
     * returns Unit.INSTANCE so call() has a value for these kinds. Each branch brackets a single
     * upsert with beginTransaction, setTransactionSuccessful and endTransaction in finally. If the
     * adapter throws, the transaction is never marked successful and Room rolls it back.
     */
    public final Unit runDatabaseWrite() {
        switch (this.kind) {
            case 0:
                EnergyContractDao energyContractDao = (EnergyContractDao) this.target;
                RoomDatabase roomDatabase = energyContractDao.database;
                RoomDatabase roomDatabase2 = energyContractDao.database;
                // Both locals hold the same database; beginTransaction sits before the try so that
                // the finally only ends a transaction that was actually started.
                roomDatabase.beginTransaction();
                try {
                    ((EnergyContractDao) this.target).updateAdapter.upsertAll((List) this.arg);
                    ((EnergyContractDao) this.target).database.setTransactionSuccessful();
                    // The break leaves the switch only after the finally has ended the
                    // transaction.
                    break;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 1:
                EnergyOrderDao_Impl energyOrderDao_Impl = (EnergyOrderDao_Impl) this.target;
                RoomDatabase roomDatabase3 = energyOrderDao_Impl.database;
                RoomDatabase roomDatabase4 = energyOrderDao_Impl.database;
                roomDatabase3.beginTransaction();
                try {
                    ((EnergyOrderDao_Impl) this.target).upsertionAdapter.upsert((EnergyOrderEntity) this.arg);
                    ((EnergyOrderDao_Impl) this.target).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 2:
                EnergyOrderDao_Impl energyOrderDao_Impl2 = (EnergyOrderDao_Impl) this.target;
                RoomDatabase roomDatabase5 = energyOrderDao_Impl2.database;
                RoomDatabase roomDatabase6 = energyOrderDao_Impl2.database;
                roomDatabase5.beginTransaction();
                try {
                    ((EnergyOrderDao_Impl) this.target).upsertionAdapter.upsertAll((List) this.arg);
                    ((EnergyOrderDao_Impl) this.target).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase6.endTransaction();
                }
            // User settings here and user info in the default branch use separate adapters on the
            // same user DAO database.
            case 3:
                UserDaoImpl userDaoImpl = (UserDaoImpl) this.target;
                RoomDatabase roomDatabase7 = userDaoImpl.database;
                RoomDatabase roomDatabase8 = userDaoImpl.database;
                roomDatabase7.beginTransaction();
                try {
                    ((UserDaoImpl) this.target).userSettingsUpsertAdapter.upsert((UserSettingsEntity) this.arg);
                    ((UserDaoImpl) this.target).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase8.endTransaction();
                }
            // Reached by kind 4 from call(); any other unmatched kind passed here would also be
            // treated as a user info upsert.
            default:
                UserDaoImpl userDaoImpl2 = (UserDaoImpl) this.target;
                RoomDatabase roomDatabase9 = userDaoImpl2.database;
                RoomDatabase roomDatabase10 = userDaoImpl2.database;
                roomDatabase9.beginTransaction();
                try {
                    ((UserDaoImpl) this.target).userInfoUpsertAdapter.upsert((UserInfoEntity) this.arg);
                    ((UserDaoImpl) this.target).database.setTransactionSuccessful();
                    break;
                } finally {
                    roomDatabase10.endTransaction();
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 runs the Runnable in arg on the calling thread; any other kind, kind 10 from call(),
     * passes target and the String arg to a_2.a with Boolean.FALSE.
     */
    public final void runTask() {
        switch (this.kind) {
            case 8:
                ((Runnable) this.arg).run();
                break;
            default:
                com.google.firebase.crashlytics.internal.common.a_2 crashlyticsCore = (com.google.firebase.crashlytics.internal.common.a_2) this.target;
                com.google.firebase.crashlytics.internal.common.a_2.a(crashlyticsCore, (String) this.arg, Boolean.FALSE);
                break;
        }
    }

    /**
     * Kinds 0 to 4 return Unit, 5 a ConsentResponse, 6 the entries getEntries yields for a string,
     * 7 the value of j(...).K() or null, 8 and 10 null after runTask, and 9 and above the Task
     * from handleCrashReports.
     */
    @Override
    public final Object call() {
        Object result;
        switch (this.kind) {
            case 0:
                result = runDatabaseWrite();
                break;
            case 1:
                result = runDatabaseWrite();
                break;
            case 2:
                result = runDatabaseWrite();
                break;
            case 3:
                result = runDatabaseWrite();
                break;
            case 4:
                result = runDatabaseWrite();
                break;
            case 5:
                MeasurementHelper measurementHelper = (MeasurementHelper) this.target;
                measurementHelper.measurement.T();
                String appId = ((EventParams) this.arg).appId;
                com.google.android.gms.measurement.internal.b_2 appMeasurementImpl = measurementHelper.measurement;
                appMeasurementImpl.c().v();
                appMeasurementImpl.U();
                g8_2.a();
                MeasurementService measurementService = appMeasurementImpl.c;
                com.google.android.gms.measurement.internal.b_2.v(measurementService);
                // Stays null when findApp has no record for appId, and the ConsentResponse below
                // then wraps a null bundle.
                result = null;

                if (measurementService.findApp(appId) != null) {
                    Bundle bundle = new Bundle();
                    result = bundle;

                    ConsentSettings consentSettings = appMeasurementImpl.D(appId);
                    Bundle settingsBundle = new Bundle();
                    // The first pass copies each stored consent from D(appId) into the bundle as
                    // granted or denied, skipping keys whose value is null.
                    Iterator it = consentSettings.consents.entrySet().iterator();
                    // Left as "granted" once the loop ends.
                    String consentValue;
                    // consentValue is reset to granted on every pass before the hasNext check, so
                    // a denied from one entry never carries over to the next key.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        consentValue = "granted";
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        Boolean granted = (Boolean) entry.getValue();
                        if (granted != null) {
                            String consentKey = ((zzih$zza) entry.getKey()).zze;
                            if (!granted) {
                                consentValue = "denied";
                            }
                            settingsBundle.putString(consentKey, consentValue);
                        }
                    }
                    bundle.putAll(settingsBundle);

                    String resolvedAppId = appMeasurementImpl.L(appId);

                    // The resolved consents from h() are written second, and putAll overwrites any
                    // key already copied from the stored settings, so the resolved value wins.
                    ConsentResult consentResult = appMeasurementImpl.h(appId, resolvedAppId, consentSettings, new com.google.android.gms.measurement.internal.a_2());
                    Bundle resultBundle = new Bundle();
                    for (Map.Entry entry2 : (Set<Map.Entry>) consentResult.consents.entrySet()) {
                        Boolean entryGranted = (Boolean) entry2.getValue();
                        if (entryGranted != null) {
                            resultBundle.putString(((zzih$zza) entry2.getKey()).zze, entryGranted.booleanValue() ? "granted" : "denied");
                        }
                    }

                    Boolean dmaRegion = consentResult.dmaRegion;
                    if (dmaRegion != null) {
                        resultBundle.putString("is_dma_region", dmaRegion.toString());
                    }
                    String displayString = consentResult.displayString;
                    if (displayString != null) {
                        resultBundle.putString("cps_display_str", displayString);
                    }
                    bundle.putAll(resultBundle);

                    ConsentStore consentStore = appMeasurementImpl.q;
                    com.google.android.gms.measurement.internal.b_2.v(consentStore);
                    // ad_personalization is denied when the consent store says so. Otherwise an
                    // _npa entry decides, and it means denied only when its value equals the Long
                    // 1. Without that entry, the service's AD_PERSONALIZATION consent decides.
                    // Example: no store denial and an _npa value of 0L give granted.
                    boolean adPersonalizationDenied = consentStore.isAdPersonalizationDenied(appId);
                    if (!adPersonalizationDenied) {
                        ConsentDatabase consentDatabase = appMeasurementImpl.e;
                        com.google.android.gms.measurement.internal.b_2.v(consentDatabase);
                        ConsentEntry npaEntry = consentDatabase.getEntry(appId, "_npa");
                        if (npaEntry != null) {
                            adPersonalizationDenied = npaEntry.value.equals(1L);
                        } else {
                            if (measurementService.isConsentGranted(appId, zzih$zza.AD_PERSONALIZATION)) {
                                adPersonalizationDenied = false;
                            } else {
                                adPersonalizationDenied = true;
                            }
                        }
                    }
                    if (adPersonalizationDenied) {
                        consentValue = "denied";
                    }
                    bundle.putString("ad_personalization", consentValue);
                }
                result = new ConsentResponse((Bundle) result);
                break;
            case 6:
                MeasurementHelper measurementHelper2 = (MeasurementHelper) this.target;
                measurementHelper2.measurement.T();
                ConsentDatabase consentDatabase2 = measurementHelper2.measurement.e;
                com.google.android.gms.measurement.internal.b_2.v(consentDatabase2);
                result = consentDatabase2.getEntries((String) this.arg);
                break;
            case 7:
                com.google.android.gms.measurement.internal.b_2 appMeasurementImpl2 = (com.google.android.gms.measurement.internal.b_2) this.target;
                EventParams eventParams2 = (EventParams) this.arg;
                String appId2 = eventParams2.appId;
                Preconditions.checkNotEmpty(appId2);
                result = null;
                // The value is returned only when analytics storage is granted both by the stored
                // settings for the app and by the event's consent string. Because of the
                // short-circuit, the string is not parsed once the stored settings deny it. On any
                // denial a message is logged and null is returned.
                if (appMeasurementImpl2.D(appId2).isAnalyticsStorageGranted() && ConsentSettings.fromString(100, eventParams2.consentString).isAnalyticsStorageGranted()) {
                    result = appMeasurementImpl2.j(eventParams2).K();
                } else {
                    appMeasurementImpl2.e().P.c("Analytics storage consent denied. Returning null app instance id");
                }
                break;
            case 8:
                runTask();
                result = null;
                break;
            case 9:
                result = handleCrashReports();
                break;
            case 10:
                runTask();
                result = null;
                break;
            default:
                result = handleCrashReports();
                break;
        }
        return result;
    }
}
