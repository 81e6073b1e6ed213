/*
 * Hosts the sign-in flow and decides its start-up order. Before the framework's onCreate, it picks
 * a splash approach based on the API level. On API 33 and up, it also asks for notification
 * permission. After that, it passes the launch and new-intent extras to handlePush on
 * AuthViewModel, and it feeds two view-model flows into AuthFlowCollector. Single events go in
 * mode 0 while the activity is started, and screen states go in mode 1 while it is resumed.
 */
package com.welvivio.yasnomobile.ui.auth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityAuthBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AnalyticsTracker

@AndroidEntryPoint
class AuthActivity : HiltActivityBase(R.layout.activity_auth, 1) {

    companion object {
        /**
         * Builds a log string with one "Key: k, Value: v \n" line per extra. For example, extras
         * {id=5} give "Key: id, Value: 5 \n". An intent without extras gives the fixed message,
         * and an empty bundle gives an empty string.
         */
        fun describeExtras(intent: Intent): String {
            val sb = StringBuilder()
            if (intent.extras != null) {
                val bundle: Bundle? = intent.extras
                for (key in bundle?.keySet() ?: emptySet()) {
                    sb.append("Key: ").append(key).append(", Value: ")
                        .append(intent.extras?.get(key)).append(" \n")
                }
            } else {
                sb.append("No extras in the intent")
            }
            return sb.toString()
        }

        const val DEFAULT_STATE = 0
    }

    private val binding: ActivityAuthBinding by viewBindingActivity(ActivityAuthBinding::bind)
    private val viewModel: AuthViewModel by viewModels()

    /**
     * This is true only on API 31 and 32, which get a plain theme switch instead of the
     * splash-screen API path.
     */
    private val isLegacySplashApi: Boolean =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and splash setup run before super.onCreate because setTheme and
        // installSplashScreen must take effect before the window content is created.
        if (isLegacySplashApi) {
            setTheme(R.style.Theme_Yasno)
        } else {
            installSplashScreen().run {
                // The splash stays visible while the current state is AuthLoading, and the library
                // keeps re-checking this condition until it returns false.
                setKeepOnScreenCondition { viewModel.stateReadOnly.value is AuthLoading }
                val fadeOut = AnimationUtils.loadAnimation(this@AuthActivity, R.anim.fade_out)
                // On exit, the splash view fades out and is removed only when the animation ends,
                // so it stays attached while fading.
                setOnExitAnimationListener { splashScreenView ->
                    fadeOut.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            splashScreenView.remove()
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    splashScreenView.view.startAnimation(fadeOut)
                }
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so no request is made on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(
                this@AuthActivity,
                Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                    AnalyticsTracker.tree.run {
                        tag("Notifications")
                        log("system permission already granted")
                    }
                }
                else -> {
                    // Both branches only log, and the request is launched whether or not a
                    // rationale would be shown.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        AnalyticsTracker.tree.run {
                            tag("Notifications")
                            log("permission requires rationale screen for users")
                        }
                    } else {
                        AnalyticsTracker.tree.run {
                            tag("Notifications")
                            log("requesting system permission...")
                        }
                    }
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
        super.onCreate(savedInstanceState)
        AnalyticsTracker.tree.log("onCreate: ${describeExtras(intent)}")
        // Missing extras are replaced by an empty Bundle, so handlePush always receives a non-null
        // argument.
        viewModel.handlePush(intent.extras ?: Bundle())
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // restarts it on return. As a result, single-event errors are shown only while the
            // activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(AuthFlowCollector(this@AuthActivity, 0))
            }
        }
        // Below API 33, a pre-draw listener on the content view is given the same AuthLoading
        // check that the splash condition uses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val content: View = findViewById(android.R.id.content)!!
            content.viewTreeObserver.addOnPreDrawListener(
                AuthPreDrawListener(content) { viewModel.stateReadOnly.value is AuthLoading }
            )
        }
        lifecycleScope.launch {
            // State values are handled only while the activity is RESUMED, and collection is
            // cancelled on pause and restarted on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateReadOnly.collect(AuthFlowCollector(this@AuthActivity, 1))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AnalyticsTracker.tree.log("onNewIntent: ${describeExtras(intent)}")
        // Replacing the stored intent makes later reads of intent return the newest one. Its
        // extras then go to handlePush, just as on creation.
        setIntent(intent)
        viewModel.handlePush(intent.extras ?: Bundle())
    }
}
