/*
 * Shows the screen a user sees after registering: a pending animation, a greeting built from the
 * fetched user, a logout action and an Arabic/English toggle. Once the view exists, it wires the
 * listeners and starts observing the user and logout results of the activity-shared AuthViewModel.
 * It then collects connectivity, so each reconnect requests the user again and each disconnect
 * shows a no-network dialog. Loading, success and error states of both requests drive the same
 * loading indicator and error popup, and a language change stores the tag, applies it app-wide and
 * restarts AuthActivity.
 */
package com.velleren.testahel.ui.auth.registered_successfully

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.databinding.FragmentRegisteredSuccessfullyBinding
import com.velleren.testahel.ui.auth.AuthActivity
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
class RegisteredSuccessfullyFragment : Hilt_RegisteredSuccessfullyFragment() {
    private var _binding: FragmentRegisteredSuccessfullyBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment shares the same AuthViewModel instance and its
     * LiveData with the activity's other fragments.
     */
    private val viewModel: AuthViewModel by activityViewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentRegisteredSuccessfullyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvLogout.setOnClickListener {
            // The logout request runs only if the dialog's confirm callback is invoked; its result
            // arrives through observeLogoutResponse.
            Util.showNegativeDialog(
                requireActivity(),
                R.layout.dialog_logout,
                resources.getString(R.string.dialog_logout),
                { viewModel.logout() }
            )
        }

        //gif
        binding.ivPending.apply {
            setGifResource(R.drawable.ic_pending)
            play()
        }
        // The saved choice is applied before the toggle listener is attached, so setting isChecked
        // here does not call setLang and restart the activity in a loop.
        getDefaultValueLanguageButton()
        addListenerOnLanguageButton()

        observeGetUserResponse()

        observeLogoutResponse()

        // Runs after both observers are registered, so the getUser call made on the first
        // connected emission has an observer for its result.
        checkConnection()
    }


    private fun observeLogoutResponse() {
        viewModel.logout.observe(viewLifecycleOwner) {
            when (it) {

                is ResponseState.Loading -> showLoading()

                is ResponseState.Success -> {
                    hideLoading()

                    Toast.makeText(requireContext(), it.data.message, Toast.LENGTH_SHORT).show()
                    Util.navigateToAuth(requireActivity(), "logout")
                }

                is ResponseState.Error -> {
                    hideLoading()

                    CustomDialog(requireContext()).showPopup(
                        it.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts as long as the view lifecycle scope, and every true emission calls
            // getUser again, so a drop and reconnect fetches the user a second time.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getUser()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeGetUserResponse() {
        viewModel.user.observe(viewLifecycleOwner) {
            when (it) {

                is ResponseState.Loading -> showLoading()

                is ResponseState.Success -> {
                    hideLoading()

                    // Only the first product's clientName is used; a null or empty product list
                    // leaves the toolbar and logout label unchanged.
                    if (!it.data.product.isNullOrEmpty()) showUsername(it.data.product.first().clientName)
                }

                is ResponseState.Error -> {
                    hideLoading()

                    CustomDialog(requireActivity()).showPopup(
                        it.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    private fun showUsername(name: String?) {
        // A null name skips both the greeting and the logout label, not just the greeting.
        if (name != null) {
            val welcomeText: String = resources.getString(R.string.hello, name)
            binding.toolbarTitle.text = welcomeText
            binding.tvLogout.apply {
                text = requireContext().getString(R.string.logout)
            }
        }
    }

    private fun getDefaultValueLanguageButton() {
        val selectedLang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
        // The stored value is parsed as a JSON string; a missing key yields null from Gson and
        // falls back to "ar", and any value other than "ar" selects English.
        val lang = GsonBuilder().create().fromJson(selectedLang, String::class.java) ?: "ar"
        if (lang == "ar") {
            binding.langAr.isChecked = true
            setLanguageButtonView(false)
        } else {
            binding.langEn.isChecked = true
            setLanguageButtonView(true)
        }
    }

    private fun addListenerOnLanguageButton() {
        // Fires for every checked change of the group, so each switch stores the language and
        // restarts the activity.
        binding.toggle.setOnCheckedChangeListener { group, _ ->
            if (group.checkedRadioButtonId == binding.langEn.id) {
                setLanguageButtonView(true)
                setLang("en")
            } else {
                setLanguageButtonView(false)
                setLang("ar")
            }

        }
    }

    /**
     * true colours the English button as selected and dims Arabic; false does the reverse.
     */
    private fun setLanguageButtonView(isEnglish: Boolean) {
        if (isEnglish) {
            // en
            binding.langEn.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_button))
            binding.langAr.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.un_selected_lang
                )
            )
        } else {
            // ar
            binding.langEn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.un_selected_lang
                )
            )
            binding.langAr.setTextColor(ContextCompat.getColor(requireContext(), R.color.tv_button))
        }


    }

    private fun setLang(lang: String) {
        sharedPrefsHelper.put("LANG", lang)
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(lang)
        // Sets the locale for the whole app; starting a fresh AuthActivity and finishing the
        // current one then rebuilds the screens with the new language resources.
        AppCompatDelegate.setApplicationLocales(appLocale)

        val intent = Intent(requireContext(), AuthActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // it sits on the back stack.
        _binding = null
    }
}
