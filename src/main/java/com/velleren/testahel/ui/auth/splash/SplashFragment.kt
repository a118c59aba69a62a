/*
 * Runs the splash screen: once the injected network observer reports a connection, it asks the
 * activity-shared AuthViewModel for splash data and reacts to the resulting ResponseState. On
 * success it either plays the first splash item (a GIF through Glide with a timed Handler
 * callback, or an MP4 in a VideoView until playback ends) or, if the "isVideo" preference is
 * already set, navigates at once. startNavigation picks the next screen from the "logged"
 * preference and the splash item's clientVerify value. Preferences are read as JSON strings and
 * parsed with Gson. setLang runs before observation and the connection check.
 */
package com.velleren.testahel.ui.auth.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Splash
import com.velleren.testahel.data.pojo.response.SplashResponse
import com.velleren.testahel.databinding.FragmentSplashBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    private var _binding: FragmentSplashBinding? = null
    /**
     * Non-null access is only valid between onCreateView and onDestroyView; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the splash LiveData and any value it already holds outlive this
     * fragment's view.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Created in onCreate on the main looper; its pending GIF navigation callback is cleared in
     * onDestroyView.
     */
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLang()
        observeGetSplashResponse()
        checkConnection()
    }

    private fun checkConnection() {
        // Collection is cancelled with the view lifecycle; every true emission calls getSplash
        // again, so a reconnect triggers a fresh request.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getSplash()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeGetSplashResponse() {
        viewModel.splash.observe(viewLifecycleOwner) { responseState: ResponseState<SplashResponse> ->
            when (responseState) {
                is ResponseState.Loading -> {
                }
                is ResponseState.Success -> {
                    // A missing key gives null, which Gson parses to null, so isVideo is null on a
                    // first launch.
                    val json = sharedPrefsHelper.sharedPreferences.getString("isVideo", null)
                    val isVideo = GsonBuilder().create().fromJson(json, String::class.java)
                    Log.e("IS_VIDEO", isVideo ?: "")
                    responseState.data.product?.let { splash ->
                        if (splash.isNotEmpty()) {
                            // Any non-empty stored value means a splash was already played on an
                            // earlier launch.
                            if (!isVideo.isNullOrEmpty()) {
                                // Splash was already shown before, start navigation
                                startNavigation(splash.first())
                            } else {
                                // First-time user, show splash
                                showSplash(splash.first())
                            }
                        }
                        // Runs only when product is non-null, even for an empty list; a null
                        // product leaves the observer attached.
                        viewModel.splash.removeObservers(viewLifecycleOwner)
                    }
                }
                is ResponseState.Error -> {
                    // Falls back to the text "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(
                        responseState.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    private fun showSplash(splash: Splash?) {
        binding.ivSplash.visibility = View.GONE
        splash?.let {
            when (it.type) {
                "gif" -> showSplashGif(it)
                "mp4" -> {
                    binding.ivGif.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE
                    // MP4 items navigate only from the completion listener below; there is no
                    // timer for them.
                    binding.video.setVideoPath(it.splashScreen)
                    binding.video.setMediaController(null)  // No media controls
                    binding.video.start()
                    binding.video.setOnCompletionListener { _ ->
                        startNavigation(it)
                    }
                    // The flag is stored when playback starts, so a launch interrupted mid-video
                    // still skips the splash next time.
                    sharedPrefsHelper.put("isVideo", "1")
                }
                else -> showSplashGif(it) // Default to GIF if type is unknown
            }
        }
    }

    private fun showSplashGif(splash: Splash) {
        binding.ivGif.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE
        Glide.with(requireContext())
            .asGif()
            .load(splash.splashScreen)
            .into(binding.ivGif)

        // Duration is taken as seconds, e.g. duration 5 gives 5 × 1000 = 5000 ms; a null duration
        // gives 3000 ms.
        val navigationDelay = (splash.duration?.toLong()?.times(1000)) ?: 3000
        handler?.postDelayed({
            startNavigation(splash)
        }, navigationDelay)
        sharedPrefsHelper.put("isVideo", "1")
    }

    private fun startNavigation(splash: Splash) {
        val json = sharedPrefsHelper.sharedPreferences.getString("logged", null)
        // A missing "logged" key parses to null and is treated as not logged in.
        val isLoggedIn = GsonBuilder().create().fromJson(json, Boolean::class.java)
        if (isLoggedIn ?: false) {
            splash.clientVerify?.let { clientVerify ->
                if (clientVerify.toInt() == 0) {
                    with(Util) {
                        findNavController().safeNavigate(R.id.splashFragment, R.id.action_splashFragment_to_registeredSuccessfullyFragment)
                    }
                } else {
                    Util.navigateToHome(requireActivity())
                }
            }
        } else {
            with(Util) {
                findNavController().safeNavigate(R.id.splashFragment, R.id.action_splashFragment_to_loginFragment)
            }
        }
    }

    private fun setLang(){
        val isFirstJson = sharedPrefsHelper.sharedPreferences.getString("first", null)
        val isFirst = GsonBuilder().create().fromJson(isFirstJson, Boolean::class.java)
        // A missing "first" key counts as a first run: Arabic is stored and applied once, then
        // "first" is set to false so later launches keep the user's language.
        if (isFirst ?: true) {
            sharedPrefsHelper.put("LANG", "ar")
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags("ar")
            AppCompatDelegate.setApplicationLocales(appLocale)
            sharedPrefsHelper.put("first", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the delayed GIF navigation so it cannot run after the view and binding are gone.
        handler?.removeCallbacksAndMessages(null)
        _binding = null
    }
}
