/*
 * Hosts a game page in a WebView and links it to GameViewModel in both directions. Page scripts
 * call the methods exposed as "mobile", which pass their string payloads to the view model. The
 * view model answers through singleEventFlow, and each EmitToClient event is run back in the page
 * as JavaScript. On a fresh start whose intent carries reveal coordinates, the window stays hidden
 * until a posted runnable shows it. Closing plays a shrinking circular reveal around those
 * coordinates while a black overlay fades in.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import animation.RevealEndListener
import com.welvivio.core_ui.views.binding.viewBindingActivity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.ActivityGameBinding
import com.welvivio.yasnomobile.ui.account.HiltActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.hypot
import android.content.Intent
import android.content.Context

class GameActivity: HiltActivityBase(R.layout.activity_game, 15) {

    val binding by viewBindingActivity(ActivityGameBinding::bind)

    val viewModel : GameViewModel by viewModels()

    private var revealX = 0
    private var revealY = 0
    @JvmField var isRevealed = false

    private lateinit var navController: NavController

    /**
     * Read on first access; it is an empty string when the extras or the key are missing.
     */
    val groupId: String by lazy { intent.extras?.getString(KEY_GROUP_ID_DATA, "") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // "mobile".
        binding.webView.addJavascriptInterface(this, "mobile")

        initCircularAnimation(this, savedInstanceState)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        initInsetsListener()
        handleEvents()
    }

    // Forwards view model events while the activity is at least created
    private fun handleEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity is destroyed, so events stop reaching a
            // dead WebView.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(e: GameViewModel.Event) {
        // Only EmitToClient reaches the page, and its script result is ignored; every other event
        // is dropped.
        when(e) {
            is GameViewModel.Event.EmitToClient ->
                    // Event to WebView
                    binding.webView.evaluateJavascript(e.javaScriptEmitCall) { }
            else -> {}
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The guard avoids reading the lateinit before it is assigned and falls back to the
        // default behaviour.
        return if (::navController.isInitialized) navController.navigateUp() else super.onSupportNavigateUp()
    }

    @JavascriptInterface
    fun debug(data: String) {
        // Just log from JS code the data.
        Log.d("jdoe", "WebView::debug >> $data")
    }

    private fun initInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, GameInsetsListener(this))
    }

    private fun initCircularAnimation(context: GameActivity?, savedInstanceState: Bundle?) {
        // The window stays hidden until the reveal runs after the first layout pass

        if (savedInstanceState == null
            && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X")
            && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
        ) {
            // Hiding happens only on a fresh start with both extras present, so recreation does
            // not replay it; a missing coordinate would default to 0.
            window.decorView.visibility = View.INVISIBLE

            revealX = intent.getIntExtra(
                "EXTRA_CIRCULAR_REVEAL_X", 0
            )
            revealY = intent.getIntExtra(
                "EXTRA_CIRCULAR_REVEAL_Y", 0
            )

            // Posting delays the work until the decor view has been laid out, so PostDraw reads a
            // real width.
            window.decorView.post { PostDraw(context).run() }
        }
    }

    private class PostDraw(val context: GameActivity?) : Runnable {
        override fun run() {
            // draws happen here
            context?.apply {
                window.decorView.visibility = View.VISIBLE

                val winWidth = window.decorView.width

                // With a width of 1080 the root moves right by 1080 px and then jumps straight
                // back, because the animation duration is 0.
                binding.root.translationX = winWidth.toFloat()
                binding.root.animate().translationX(0f).duration = 0
            }
        }
    }

    @JavascriptInterface
    fun onCloseClick() {
        // Bridge calls arrive on a WebView thread, so view work is moved to the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {

            window.decorView.apply decorView@{

                // The window diagonal covers the window from any centre point; 1080 by 1920 gives
                // about 2203.
                val finalRadius = hypot(
                    width.toDouble(),
                    height.toDouble()
                ).toFloat()

                // A full-size black view starts transparent and reaches full opacity in 500 ms,
                // halfway through the 1000 ms reveal.
                val dummy = View(this@GameActivity).apply {
                    setBackgroundColor(Color.BLACK)

                    alpha = 0f
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                (this as ViewGroup).addView(dummy)

                dummy.animate().alpha(1.0f).setDuration(500).start()

                // The radius runs from finalRadius down to 0, so the circle closes onto revealX
                // and revealY.
                ViewAnimationUtils.createCircularReveal(
                    this,
                    revealX,
                    revealY,
                    finalRadius,
                    0f
                ).apply {
                    duration = 1000
                    interpolator = AccelerateDecelerateInterpolator()
                    addListener(RevealEndListener(this@decorView, this@GameActivity))
                }.start()
            }
        }
    }

    @JavascriptInterface
    fun sendGetRating(data: String) {
        // The raw JSON-like string is passed on unparsed; the view model decides how to read it.
        viewModel.getRating(data)
    }

    @JavascriptInterface
    fun sendGetStats(data: String) {
        Log.d("jdoe", "GameViewModel >> getStats >> $data")
        viewModel.getStats(data)
    }

    @JavascriptInterface
    fun sendSetPlayer(data: String) {
        Log.d("jdoe", "GameViewModel >> setPlayer >> $data")
        viewModel.setPlayerData(data)
    }

    @JavascriptInterface
    fun sendSetScore(data: String) {
        Log.d("jdoe", "GameViewModel >> setScore >> $data")
        viewModel.setScoreData(data)
    }

    companion object {
        const val KEY_GROUP_ID_DATA = "KEY_GROUP_ID_DATA"

        /**
         * Only the group id is put in the intent, so an activity opened this way skips the reveal
         * path in initCircularAnimation.
         */
        fun createGameIntent(context: Context, groupId: String): Intent =
            Intent(context, GameActivity::class.java).putExtra(KEY_GROUP_ID_DATA, groupId)
    }
}
