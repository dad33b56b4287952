package com.pelnonor.viewers.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ImageBinding
import app.dialogs.showInformationDialog
import app.splash.GlanceViewModel
import app.splash.initializeEncryption
import app.state.UiState
import app.support.ActionRunnable
import com.pelnonor.R
import com.pelnonor.intro.IntroActivity
import com.pelnonor.viewers.landing.LandingActivity
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The splash that starts the program: it runs the root and emulator checks, sets up the
 * encryption keys, asks the server whether this version must be updated, then opens the intro
 * (first start) or the landing screen.
 */
@AndroidEntryPoint
class GlanceActivity : Hilt_GlanceActivity(R.layout.activity_glance) {

    /**
     * Set by the activity component on attach (SingletonComponentImpl.injectGlanceActivity).
     */
    lateinit var viewModel: GlanceViewModel

    /**
     * Created on the first device check (ActionRunnable, type 7) and kept for later runs.
     */
    @JvmField
    var rootDetector: RootBeer? = null

    lateinit var binding: ImageBinding

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_glance)
        // The logo shows for a moment before the device checks start; a verified device then
        // continues in onDeviceVerified.
        handler.postDelayed(ActionRunnable(this, 7), SPLASH_DELAY)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called by the device check once the device is neither rooted nor an emulator.
     */
    fun onDeviceVerified() {
        lifecycleScope.launch {
            initializeEncryption(this)
            checkForceUpdate()
        }
    }

    /**
     * Status 1 from the server means this version may no longer be used: the user is sent to the
     * store page the server names. Any other answer lets the app start.
     */
    private fun checkForceUpdate() {
        viewModel.forceUpdateApp().observe(this) { state ->
            when (state) {
                is UiState.Success -> {
                    val update = state.value?.data?.firstOrNull()
                    if (update?.status == FORCE_UPDATE) {
                        showInformationDialog(update.reason ?: getString(R.string.update_required)) {
                            update.reDirectUrl?.let { url ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                            finish()
                        }
                    } else {
                        openNextScreen()
                    }
                }
                is UiState.Message, is UiState.Failure, is UiState.Code -> openNextScreen()
                else -> {}
            }
        }
    }

    /**
     * The intro shows until the user has gone through it once (ShowIntro is then false).
     */
    fun openNextScreen() {
        val showIntro = viewModel.repository.userPrefs.prefs.getBoolean("ShowIntro", true)
        val next = if (showIntro) IntroActivity::class.java else LandingActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val FORCE_UPDATE = 1
        const val SPLASH_DELAY = 1500L
    }
}
