/*
 * Packs many unrelated small jobs into one Runnable, so each can be posted to a handler, executor
 * or view queue as a single object. The constructor stores an integer kind plus two untyped
 * objects. run() switches on kind, casts target and argument to the types that branch expects, and
 * does that job once. Several branches run a wrapped Runnable or Callable and then pass the
 * outcome on, either by chaining the next queued task in a finally block or by routing a result or
 * exception into a future or completion source. Kind 19 can re-post a fresh instance of itself to
 * retry later.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e2_2;
import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import animations.SplashAnimationListener;

import app.binding.HomeScreenBinding;
import databinding.OnboardingNewLayoutBinding;

import biometric.AuthenticationHost;
import biometric.AuthenticationResultData;
import biometric.AuthenticationState;
import biometric.DefaultAuthenticationCallback;

import collections.EntryIterator;

import completers.CompleterHolder;

import components.LazyProviderSlot;
import components.LazyValueSet;

import app.flags.FlagSet;
import flags.StrictModeFlags;

import foreground.ForegroundUpdater;

import futures.CancelledState;

import inject.ProviderHandler;
import inject.ValueProvider;

import listeners.FinalListener;

import logging.WorkerLogTags;

import resolvable.SettableResult;

import scheduling.DelayedWorkStopper;

import sending.ReportSender;

import sources.ValueSource;

import tagging.ViewTimingTags;

import tasks.CompletionSource;

import threads.ResolvableTask;
import threads.ThreadSettings;

import tracking.ConstraintStateTracker;

import transport.EventTransport;
import transport.TransportRuntimeHolder;
import transport.TransportTarget;

import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new.TariffPlansNewFragment;
import com.welvivio.yasnomobile.ui.main.home.HomeFragment;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity;
import com.microsoft.identity.common.internal.providers.oauth2.WebViewAuthorizationFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the given target and argument.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch run() takes. Any value with no case of its own reaches the default
     * branch, which expects a ValueSource target and a CompletionSource argument.
     */
    public final int kind;
    /**
     * Primary object of the task. Its runtime type must match the type the branch for kind casts
     * it to, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Secondary object, often the Runnable, future or data that the branch hands to target. The
     * same casting rule as for target applies.
     */
    public final Object argument;

    /**
     * Takes target before kind, unlike the field order. Callers choose kind and must pass objects
     * whose types match that case in run().
     */
    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Nothing checks the pairing of kind with object types beyond the casts inside each case.
        switch (kind) {
            case 0: {
                ProbableScheduleFlowCollector probableScheduleFlowCollector = (ProbableScheduleFlowCollector) target;
                Runnable runnable = (Runnable) argument;
                probableScheduleFlowCollector.getClass();
                // Runs the wrapped runnable, then in finally asks the collector to schedule its
                // next item. A throwing runnable therefore still lets the chain continue, while
                // its exception propagates out of run().
                try {
                    runnable.run();
                } finally {
                    probableScheduleFlowCollector.scheduleNext();
                }
                return;
            }
            case 1: {
                AuthenticationHost host = (AuthenticationHost) target;
                AuthenticationResultData result = (AuthenticationResultData) argument;
                AuthenticationState state = host.authenticationState;
                // Creates a DefaultAuthenticationCallback on first use when none is stored, so the
                // success result always has a receiver. Later calls reuse the stored callback.
                if (state.clientCallback == null) {
                    state.clientCallback = new DefaultAuthenticationCallback(state, 0);
                }
                state.clientCallback.onAuthenticationSucceeded(result);
                return;
            }
            // Passes target and the LongSparseArray straight to a static call and does no work of
            // its own.
            case 2:
                androidx.compose.ui.platform.h0_2.a((androidx.compose.ui.platform.l0_2) target,
                        (LongSparseArray) argument);
                return;
            case 3: {
                ViewTimingTags viewTimingTags = (ViewTimingTags) target;
                View[] views = (View[]) argument;
                // A key of -1 turns that step off. When the timestamp key is enabled, each view
                // gets the current System.nanoTime() under it. Then, if the clear key is enabled,
                // that tag is set to null on every view, in a second pass over the array.
                if (viewTimingTags.timestampTagKey != -1) {
                    for (View view : views) {
                        view.setTag(viewTimingTags.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTimingTags.clearTagKey != -1) {
                    for (View view2 : views) {
                        view2.setTag(viewTimingTags.clearTagKey, null);
                    }
                }
                return;
            }
            // Delivers the loaded Typeface to the font callback on whatever thread runs this
            // Runnable.
            case 4:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 5: {
                ShutdownRepository shutdownRepository = (ShutdownRepository) target;
                FinalListener finalListener = (FinalListener) argument;
                Intrinsics.checkNotNullParameter(shutdownRepository, "$splashScreenViewProvider");
                Intrinsics.checkNotNullParameter(finalListener, "$finalListener");
                ((androidx.core.splashscreen.j_2) shutdownRepository.splashViewImpl).b().bringToFront();
                Animation animation = (Animation) finalListener.animation;
                int defaultState = AuthActivity.DEFAULT_STATE;
                ((androidx.core.splashscreen.j_2) shutdownRepository.splashViewImpl).b().startAnimation(animation);
                animation.setAnimationListener(new SplashAnimationListener(shutdownRepository));
                return;
            }
            case 6: {
                androidx.fragment.app.k_2 transitionInfo = (androidx.fragment.app.k_2) target;
                e2_2 operation = (e2_2) argument;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // Calls transitionInfo.a() first. Only when FragmentManager logging is enabled at
                // level 2 (Log.VERBOSE) does it also log that the operation's transition
                // completed; both paths simply return.
                transitionInfo.a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }
            case 8: {
                String fragmentName = (String) target;
                Violation violation = (Violation) argument;
                FlagSet flagSet = StrictModeFlags.currentFlags;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs the policy violation with the fragment name and then throws it. Violation
                // is a RuntimeException, so run() ends with it and the thread running this task
                // receives the uncaught exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 9: {
                androidx.lifecycle.i_2 dispatchQueue = (androidx.lifecycle.i_2) target;
                Runnable runnable = (Runnable) argument;
                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // offer() returns false when the queue cannot take the runnable. That case throws
                // IllegalStateException instead of dropping the runnable, while a successful offer
                // is followed by a() on the queue.
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            }
            case 10: {
                androidx.room.s_2 invalidationCallback = (androidx.room.s_2) target;
                String[] tables = (String[]) argument;
                int roomState = androidx.room.q_2.d;
                Intrinsics.checkNotNullParameter(invalidationCallback, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                androidx.room.n_2 tracker = invalidationCallback.b;
                // Observers receive a copy of the tables array made here, so later writes to the
                // caller's array do not reach them.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(tablesCopy, "tables");
                // Walks the observer map while holding that map's lock. Each wrapper whose
                // observer is not a p_2 gets b(tablesCopy), and the method returns once the
                // iterator is exhausted.
                synchronized (tracker.j) {
                    Iterator iterator = tracker.j.iterator();
                    while (true) {
                        EntryIterator entryIterator = (EntryIterator) iterator;
                        if (!entryIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        androidx.room.l_2 observer = (androidx.room.l_2) entry.getKey();
                        androidx.room.m_2 wrapper = (androidx.room.m_2) entry.getValue();
                        observer.getClass();
                        if (!(observer instanceof androidx.room.p_2)) {
                            wrapper.b(tablesCopy);
                        }
                    }
                }
            }
            case 11: {
                Runnable command = (Runnable) argument;
                androidx.room.TransactionExecutor executor = (androidx.room.TransactionExecutor) target;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // Same chaining as kind 0: the command runs and scheduleNext() fires in finally,
                // so the executor moves on to its next command even when this one throws.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 12: {
                androidx.work.impl.n0_2 workerWrapper = (androidx.work.impl.n0_2) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                // The listenable future is cancelled, with mayInterruptIfRunning true, only when
                // workerWrapper.Q.c holds a CancelledState. Otherwise nothing happens.
                if (workerWrapper.Q.c instanceof CancelledState) {
                    listenableFuture.cancel(true);
                    return;
                }
                return;
            }
            case 13: {
                DelayedWorkStopper workStopper = (DelayedWorkStopper) target;
                androidx.work.impl.y_2 token = (androidx.work.impl.y_2) argument;
                Intrinsics.checkNotNullParameter(workStopper, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                ((androidx.work.impl.g0_2) workStopper.workLauncher).a(token, 3);
                return;
            }
            case 14: {
                List listenersList = (List) target;
                ConstraintStateTracker stateTracker = (ConstraintStateTracker) argument;
                Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                Intrinsics.checkNotNullParameter(stateTracker, "this$0");
                // Every listener in the list receives the tracker's currentState, read afresh on
                // each iteration.
                Iterator listeners = listenersList.iterator();
                while (listeners.hasNext()) {
                    ((androidx.work.impl.constraints.controllers.b_2) listeners.next()).a(stateTracker.currentState);
                }
                return;
            }
            case 15: {
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) target;
                androidx.work.impl.utils.futures.b_2 resultFuture = (androidx.work.impl.utils.futures.b_2) argument;
                // Cancels the result future if the updater's own future was cancelled. Otherwise
                // it completes the result future through k with the value of worker.a().
                if (foregroundUpdater.future.c instanceof CancelledState) {
                    resultFuture.cancel(true);
                } else {
                    resultFuture.k(foregroundUpdater.worker.a());
                }
                return;
            }
            case 16: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ListenableFuture innerFuture = (ListenableFuture) argument;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Reading flag q and completing future r both happen while holding lock p. With q
                // set, r is completed via i with a new o_2; otherwise r follows innerFuture
                // through k.
                synchronized (constraintTrackingWorker.p) {
                    if (constraintTrackingWorker.q) {
                        androidx.work.impl.utils.futures.b_2 future = constraintTrackingWorker.r;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = WorkerLogTags.tag;
                        future.i(new androidx.work.o_2());
                    } else {
                        constraintTrackingWorker.r.k(innerFuture);
                    }
                }
                return;
            }
            case 17: {
                WebViewHackMicrosoftAuthenticationManager authenticationManager = (WebViewHackMicrosoftAuthenticationManager) target;
                AuthorizationActivity authorizationActivity = (AuthorizationActivity) argument;
                Intrinsics.checkNotNullParameter(authenticationManager, "this$0");
                Intrinsics.checkNotNullParameter(authorizationActivity, "$this_performBackPress");
                // When no fragment is found, the back press does nothing.
                WebViewAuthorizationFragment fragment = WebViewHackMicrosoftAuthenticationManager.findAuthFragment(authorizationActivity);
                if (fragment != null) {
                    fragment.handleBackButtonPressed();
                }

                return;
            }
            case 18: {
                OnboardingNewLayoutBinding tariffPlansBinding = (OnboardingNewLayoutBinding) target;
                View bottomView = (MaterialButton) argument;
                kotlin.reflect.KProperty[] propertyReferences = TariffPlansNewFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(tariffPlansBinding, "$this_adjustContentLayoutMargins");
                Intrinsics.checkNotNullParameter(bottomView, "$bottomView");
                // The content layout's bottom is read now, but the adjustment runs later through
                // bottomView.post, after work already queued on that view. The bottom value, the
                // constant 4, the button and the binding go to the posted runnable.
                int bottom = tariffPlansBinding.contentLayout.getBottom();
                bottomView.post(new androidx.activity.o_2(bottom, 4, bottomView, tariffPlansBinding));
                return;
            }
            case 19: {
                HomeFragment homeFragment = (HomeFragment) target;
                HomeScreenBinding binding = (HomeScreenBinding) argument;
                kotlin.reflect.KProperty[] propertyReferences = HomeFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_calculateSizeTopBlock");
                Integer topBlockHeight = null;
                // A selectedPosition of -1 means the top block height is not computed yet. Once
                // computed, it is cached in selectedPosition and reused on later runs without
                // measuring the root again.
                if (homeFragment.selectedPosition == -1) {
                    View root = binding.root;
                    int height = root.getHeight();
                    // A new instance with the same fragment and binding is posted after 100 ms,
                    // and topBlockHeight stays null, so nothing else happens on this pass. This
                    // repeats until the root reports a nonzero height.
                    if (root.getHeight() == 0) {
                        // Not laid out yet: try again shortly
                        binding.nestedScroll.postDelayed(new MultiTaskRunnable(homeFragment, 19, binding), 100L);
                    } else {
                        View buttonAutoPayment = binding.buttonAutoPayment;
                        Intrinsics.checkNotNullExpressionValue(buttonAutoPayment, "buttonAutoPayment");
                        // Visibility 0 is View.VISIBLE. With a root height of 2000 px, the cap is
                        // (int)(2000 * 0.2875) = 575 when the auto-payment button is visible and
                        // (int)(2000 * 0.4295) = 859 when it is not.
                        if (buttonAutoPayment.getVisibility() == 0) {
                            homeFragment.selectedPosition = (int) (height * 0.2875d);
                        } else {
                            homeFragment.selectedPosition = (int) (height * 0.4295d);
                        }
                        topBlockHeight = homeFragment.selectedPosition;
                    }
                } else {
                    topBlockHeight = homeFragment.selectedPosition;
                }
                if (topBlockHeight != null) {
                    topBlockHeight.intValue();
                    int itemCount = homeFragment.getContractsAdapter().getItemCount();
                    // Starts from the gaps between items: itemCount - 1 spacings of dpToPxOf(10)
                    // each. If that returns 30, three items start the sum at 60. With no items,
                    // the else branch replaces this value.
                    int listHeight = (itemCount - 1) * (int) ViewUtilsKt.dpToPxOf(10);
                    if (itemCount != 0) {
                        // Each item is built with a throwaway view holder, bound, and measured at
                        // the recycler's exact width (1073741824 is MeasureSpec.EXACTLY) with
                        // unbounded height (0 is UNSPECIFIED). Heights add up until the cap: 60 +
                        // 200 + 250 = 510, then + 200 = 710 >= 575, so the height becomes 575 and
                        // the loop stops.
                        for (int position = 0; position < itemCount; position++) {
                            RecyclerView.Adapter contractsAdapter = homeFragment.getContractsAdapter();
                            int viewType = homeFragment.getContractsAdapter().getItemViewType(position);
                            RecyclerView recyclerView = binding.contractsRecycler;
                            RecyclerView.ViewHolder holder = contractsAdapter.createViewHolder(recyclerView, viewType);
                            homeFragment.getContractsAdapter().bindViewHolder(holder, position);
                            View itemView = holder.itemView;
                            itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                            listHeight += itemView.getMeasuredHeight();
                            int maxHeight = homeFragment.selectedPosition;
                            if (listHeight >= maxHeight) {
                                listHeight = maxHeight;
                                break;
                            }
                        }
                    } else {
                        // With no contracts, the placeholder's last measured height is used
                        // instead.
                        listHeight = binding.contractsPlaceholder.getMeasuredHeight();
                    }
                    View topBlock = binding.topBlock;
                    // Width -1 is MATCH_PARENT and the weight is 0. After the new height is
                    // applied, both the block and the scroll view are invalidated so they redraw.
                    topBlock.setLayoutParams(new LinearLayout.LayoutParams(-1, listHeight, 0.0f));
                    topBlock.invalidate();
                    binding.nestedScroll.invalidate();
                }
                return;
            }
            case 20: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int serviceState = JobInfoSchedulerService.c;
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 21: {
                LazyProviderSlot providerSlot = (LazyProviderSlot) target;
                ValueProvider provider = (ValueProvider) argument;
                // Precondition: the slot must still hold EMPTY. A second call throws
                // IllegalStateException before any state changes.
                if (providerSlot.provider != LazyProviderSlot.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // Under the slot's lock, the pending handler is taken and cleared and the provider
                // is stored in one step. The handler is then called outside the lock.
                synchronized (providerSlot) {
                    handler = providerSlot.handler;
                    providerSlot.handler = null;
                    providerSlot.provider = provider;
                }
                handler.onProviderReady(provider);
                return;
            }
            case 22: {
                LazyValueSet valueSet = (LazyValueSet) target;
                ValueProvider provider = (ValueProvider) argument;
                Object item = provider;
                synchronized (valueSet) {
                    Set set;
                    // While values is null, the provider itself goes into providers and get() is
                    // deferred. Once values exists, the provider is resolved at once and only its
                    // value is stored. Both the choice and the add happen under the set's lock.
                    if (valueSet.values == null) {
                        set = valueSet.providers;
                    } else {
                        set = valueSet.values;
                        item = provider.get();
                    }
                    set.add(item);
                }
                return;
            }
            case 24: {
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority and, when present, the StrictMode policy apply to the current
                // thread, which then runs the wrapped runnable. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 25: {
                Callable callable = (Callable) this.target;
                CompleterHolder completerHolder = (CompleterHolder) this.argument;

                // The callable's return value sets the task's result, and any Exception it throws
                // becomes the task's exception instead. The task is completed either way unless an
                // Error escapes.
                try {
                    Object result = callable.call();
                    SettableResult task = (ResolvableTask) completerHolder.task;
                    int taskState = ResolvableTask.taskState;
                    task.set(result);
                } catch (Exception exception) {
                    SettableResult task = (ResolvableTask) completerHolder.task;
                    int taskState = ResolvableTask.taskState;
                    task.setException(exception);
                }
                return;
            }
            case 26: {
                ReportSender reportSender = (ReportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                reportSender.getClass();
                try {
                    // Asks the upload scheduler to send events for this transport's context at
                    // HIGHEST priority, with the argument 1. Any other transport type only logs a
                    // warning, and only when WARN (5) logging is enabled for the tag.
                    EventTransport eventTransport = reportSender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (eventTransport instanceof EventTransport) {
                        TransportTarget transportTarget = eventTransport.transportContext.withPriority(priority);
                        TransportRuntimeHolder.getInstance().uploadScheduler.schedule(transportTarget, 1);
                    } else {
                        String tag = l4_2.l("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", eventTransport));
                        }
                    }
                } catch (SQLException ignored) {

                }
                // Reached after the try on success, on the warning path and after a caught
                // SQLException. It releases a thread waiting on the latch.
                countDownLatch.countDown();
                return;
            }
            case 27: {
                a1_2 measurementTarget = (a1_2) this.target;
                Intent intent = (Intent) this.argument;
                measurementTarget.getClass();
                // Passes the intent to a static a() on the target's class. The target itself is
                // used only for the getClass() call.
                a1_2.a(intent);
                return;
            }
            case 28: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                CompletionSource completionSource = (CompletionSource) argument;
                f7_2 messagingStore = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                try {
                    // Completes the source with the result of a(), or with the exception that a()
                    // throws.
                    completionSource.setResult(firebaseMessaging.a());
                } catch (Exception exception) {
                    completionSource.setException(exception);
                }
                return;
            }
            default: {
                // Any unmatched kind casts target to ValueSource, so passing other objects under
                // an unmatched kind fails here with ClassCastException. The value or exception
                // from fetch() completes the source.
                ValueSource valueSource = (ValueSource) target;
                CompletionSource completionSource = (CompletionSource) argument;
                valueSource.getClass();
                try {
                    completionSource.setResult(valueSource.fetch());
                    return;
                } catch (Exception exception) {
                    completionSource.setException(exception);
                    return;
                }
            }
        }
    }

    /**
     * Builds a kind-11 task for the transaction executor. The command comes first and the executor
     * second, and they are stored as argument and target respectively.
     */
    public MultiTaskRunnable(Runnable command, androidx.room.TransactionExecutor executor) {
        kind = 11;
        this.argument = command;
        this.target = executor;
    }
}
