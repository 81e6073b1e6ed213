/*
 * Tracks activity lifecycles across the app through the shared App instance. A count of resumed
 * activities drives GlobalLoadingUserDataManager, and the most recently resumed activity is kept
 * in app.currentActivity. Resuming an AuthorizationActivity prepares its auth web view and
 * attaches a JavaScript interface named mobile, and the next pause removes it. After each resume,
 * a one-shot PendingOnResume action runs once. onActivityResumed, and onActivityPaused whenever a
 * current activity is recorded, require app.webViewHackAuthenticationManager to be set.
 */
package com.welvivio.yasnomobile;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.yasnomobile.managers.WebViewClientDelegate;
import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager;
import com.welvivio.yasnomobile.utils.PendingOnResume;
import com.welvivio.yasnomobile.ui.updates.UpdateActivity;
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public AppActivityCallbacks(App app) {
        this.app = app;
    }

    /**
     * Only rejects null arguments: Intrinsics.checkNotNullParameter throws NullPointerException
     * naming the parameter, so a null bundle passed to onActivitySaveInstanceState fails here.
     */
    public final void requireActivityState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = this.app;
        // When the count drops from 1 to 0, no activity is resumed and isReading is set to true.
        // Moving from activity A to activity B pauses A before B resumes, so the count goes 1, 0,
        // 1, and reading restarts on every such switch.
        int i = app.resumedCount - 1;
        app.resumedCount = i;
        if (i == 0) {
            GlobalLoadingUserDataManager.isReading = true;
        }
        // The auth web view belongs to the activity that was last resumed, not necessarily the paused one
        Activity currentActivity = app.currentActivity;
        if (currentActivity != null) {
            // An unset manager throws UninitializedPropertyAccessException, but only while an
            // activity is recorded as current.
            if (app.webViewHackAuthenticationManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webViewHackAuthenticationManager");
                throw null;
            } else if (currentActivity instanceof AuthorizationActivity) {
                // Removes the mobile interface that onActivityResumed attached; if findAuthWebView
                // returns null, nothing changes.
                WebView webView = WebViewHackMicrosoftAuthenticationManager.findAuthWebView((AuthorizationActivity) currentActivity);
                if (webView != null) {
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.removeJavascriptInterface("mobile");
                }
            }
        }
        // Cleared on every pause, so a second pause that comes before the next resume skips the
        // web-view step.
        app.currentActivity = null;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
        // The platform dispatches post-resumed callbacks only from API level 29. The action is
        // cleared only after invoke returns, so an action that throws stays pending until the next
        // resume.
        Function0 onActivityResumedCallback = PendingOnResume.action;
        if (onActivityResumedCallback != null) {
            onActivityResumedCallback.invoke();
            PendingOnResume.action = null;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = this.app;
        int i = app.resumedCount + 1;
        app.resumedCount = i;
        // Only the first resumed activity (count going from 0 to 1) sets isReading to false and
        // calls startReadData; a resume while another activity is still resumed leaves both
        // unchanged.
        if (i == 1) {
            GlobalLoadingUserDataManager.isReading = false;
            GlobalLoadingUserDataManager.startReadData();
        }
        WebViewHackMicrosoftAuthenticationManager webViewHackAuthenticationManager = app.webViewHackAuthenticationManager;
        if (webViewHackAuthenticationManager != null) {
            // getWebViewClient exists only from API 26, so wrapping the current client in
            // WebViewClientDelegate is skipped on older versions.
            boolean SDK_INT_AT_LEAST_26 = Build.VERSION.SDK_INT >= 26;
            if (activity instanceof AuthorizationActivity) {
                WebView webView = WebViewHackMicrosoftAuthenticationManager.findAuthWebView((AuthorizationActivity) activity);
                if (webView != null) {
                    // This runs on each resume of an auth activity, not only the first one.
                    webView.clearCache(true);
                    webView.clearFormData();
                    webView.clearHistory();
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.addJavascriptInterface(webViewHackAuthenticationManager.webViewAuthorizationHandler, "mobile");
                    if (SDK_INT_AT_LEAST_26) {
                        WebViewClient webViewClient = webView.getWebViewClient();
                        Intrinsics.checkNotNullExpressionValue(webViewClient, "getWebViewClient(...)");
                        webView.setWebViewClient(new WebViewClientDelegate(webViewClient));
                    }
                    // Web contents debugging is turned on only when the installed app carries
                    // FLAG_DEBUGGABLE; the setting applies to the whole process and is never
                    // turned off here.
                    if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                }
            }
            if (app.webViewHackAuthenticationManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webViewHackAuthenticationManager");
                throw null;
            } else if (activity instanceof AuthorizationActivity) {
                WebView webView = WebViewHackMicrosoftAuthenticationManager.findAuthWebView((AuthorizationActivity) activity);
                if (webView != null) {
                    webView.getSettings().setTextZoom(100);
                }
            }
            // Recorded for every resumed activity, auth or not; onActivityPaused reads it.
            app.currentActivity = activity;
            // Every resumed activity except UpdateActivity launches the supported-version check,
            // including auth screens.
            if (!(activity instanceof UpdateActivity)) {
                app.launchSupportedVersionCheck();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webViewHackAuthenticationManager");
        throw null;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        requireActivityState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
