/*
 * Base activity that fixes the font scale at 1.0, keeps the app locale on English or Ukrainian,
 * and stops or restarts the CSI timer as the activity leaves or returns to the foreground. The
 * constructor schedules an auth-state observer on the lifecycle scope. Other code must assign
 * csiManager and analyticsService before onResume, onPause or getAnalyticsService runs; any of
 * these throws an uninitialized-property exception if its field is still null.
 */
package com.welvivio.yasnomobile.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.managers.Manager;
import com.welvivio.yasnomobile.ui.base.localization.Language;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
	public session.SessionInteractor navigationHelper;
	public Manager csiManager;
	public AnalyticsTracker analyticsService;

	public BaseActivity(int layoutId) {
		super(layoutId);
		// launchWhenCreated holds the observer until the lifecycle reaches CREATED, so it does not
		// run while the constructor is still executing.
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> new AuthStateObserver(this).observe(continuation));
	}

	@Override
	public final void attachBaseContext(Context newBase) {
		Context context = null;
		if (newBase != null) {
			// Copying the configuration leaves the incoming context's configuration untouched.
			// With fontScale forced to 1.0, text ignores the system font size setting. A null
			// newBase passes null on to super.
			Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
			configuration.fontScale = 1.0F;
			context = newBase.createConfigurationContext(configuration);
		}
		super.attachBaseContext(context);
	}

	public final AnalyticsTracker getAnalyticsService() {
		AnalyticsTracker tracker = this.analyticsService;
		if (tracker == null) {
			// That call always throws, so the throw null after it is never reached; it only closes
			// the branch for Java's flow rules.
			Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
			throw null;
		} else {
			return tracker;
		}
	}

	/**
	 * Returns no listener by default; subclasses override it to supply one.
	 */
	public kotlin.jvm.functions.Function1 userAuthenticatedChangeListener() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the first locale set through AppCompat if there is one, otherwise the JVM default.
		// If that first entry is null, defaultLanguage stays null, no branch below matches, and
		// Ukrainian is applied.
		boolean appLocalesEmpty = AppCompatDelegate.getApplicationLocales().isEmpty();
		Locale locale;
		String defaultLanguage = null;
		if (!appLocalesEmpty) {
			locale = AppCompatDelegate.getApplicationLocales().get(0);
			if (locale != null) {
				defaultLanguage = locale.getLanguage();
			}
		} else {
			locale = Locale.getDefault();
			defaultLanguage = locale.getLanguage();
		}

		Language curLanguage = null;
		// Compares against codes normalized by Locale rather than against literals. Example: a
		// device language of "de" matches neither branch, so curLanguage stays null and Ukrainian
		// is set.
		if (Intrinsics.areEqual(defaultLanguage, (new Locale("en")).getLanguage())) {
			curLanguage = Language.English;
		} else if (Intrinsics.areEqual(defaultLanguage, (new Locale("uk")).getLanguage())) {
			curLanguage = Language.Ukrainian;
		}
		// Example: a device set to English gives curLanguage English, which is supported, so the
		// app locale is kept.
		Language defaultLanguage1 = Language.Ukrainian;
		// Applies Ukrainian as the app locale whenever the current one is not recognized.
		if (curLanguage == null) {
			Intrinsics.checkNotNullParameter(defaultLanguage1, "language");
			LocaleListCompat locales = LocaleListCompat.forLanguageTags(defaultLanguage1.getCode());
			Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
			// On API 33 and above the locales go through the system locale manager; below it
			// AppCompat stores them and applies them to its active delegates.
			AppCompatDelegate.setApplicationLocales(locales);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The cast means any Manager that is not a CsiManager throws ClassCastException here and
		// in onResume.
		Manager manager = this.csiManager;
		if (manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("csiManager");
			throw null;
		}
		((CsiManager) manager).cancelTimer();
	}

	@Override
	public final void onResume() {
		super.onResume();
		Manager manager = this.csiManager;
		if (manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("csiManager");
			throw null;
		}
		CsiManager csi = (CsiManager) manager;
		// initParams runs only while baseTime is unset, so later resumes keep the existing base.
		// pendingDelay then records the resume moment in epoch milliseconds.
		if (csi.baseTime == null) {
			csi.initParams();
		}
		csi.pendingDelay = System.currentTimeMillis();
	}
}
