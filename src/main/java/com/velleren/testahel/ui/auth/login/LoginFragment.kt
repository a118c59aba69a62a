/*
 * Runs the login screen: it inflates a view binding, aligns the input fields for Arabic, builds
 * the two-coloured register link, and observes the countries and login LiveData of an
 * activity-scoped AuthViewModel. A network-state flow drives loading; each time it reports a
 * connection, the fragment dismisses the no-connection dialog, requests ads and reloads countries.
 * The selected Country sets both the mobile field's maximum length and the length that validation
 * expects. Clicking login validates the fields and only then sends an AuthRequest. The login
 * result either opens home or moves to another fragment. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.auth.login

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.response.AuthUser
import com.velleren.testahel.data.pojo.response.Country
import com.velleren.testahel.databinding.FragmentLoginBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.ui.auth.adapter.CountryAdapter
import com.velleren.testahel.utils.AdUtil
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels scopes the AuthViewModel to the host activity, so other fragments in that
     * activity share the same instance and its LiveData.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Holds the whole chosen Country, not just a code. It stays null until a non-empty country
     * list arrives, and it decides both the countryId that is sent and the expected mobile length.
     */
    private var selectedCountryCode: Country? = null
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The LiveData observers are registered here, before checkConnection starts the countries
     * request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityInputFields()
        makeColoredTextView()
        observeCountriesResponse()
        observeLoginRequest()
        registerLoginButton()
        setAction()
        checkConnection()
    }
    private fun getGoogleAds(){
        //Google ADs
        viewModel.getGoogleAdsFlag()
        // This runs in the view's scope, so collection stops in onDestroyView; it starts another
        // collector each time it is called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.googleAds.collect { state->
                if(state?.googleAdmob == "1"){
                    AdUtil.addGoogleAds(binding.loginAdView,requireContext())

                }else{
                    binding.loginAdView.visibility = View.GONE

                }
            }
        }
    }
    private fun setGravityInputFields() {
        // The stored language is JSON-encoded
        val storedLanguage = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
        // Gson returns null for a null string, so a missing key falls back to "ar". A stored value
        // of "\"en\"" decodes to en and leaves the gravity unchanged.
        val language  = GsonBuilder().create().fromJson(storedLanguage, String::class.java) ?: "ar"
        // Only Arabic forces right alignment. Every other language keeps the gravity set in the
        // layout.
        if (language == "ar")  {
            binding.etMobile.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.etPassword.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    /**
     * Every true emission repeats the ads and countries requests. After a drop and reconnect, the
     * spinner is rebuilt and reset to the first country.
     */
    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected){
                    dismissNoConnectionDialog()
                    getGoogleAds()
                    viewModel.getCountries()
                } else{
                    showNoNetworkDialog()
                }
            }
        }
    }

    /**
     * The first span uses R.color.black and the second uses R.color.red. Passing 0 as the span
     * flag applies each colour across its whole SpannableString.
     */
    private fun makeColoredTextView() {
        val builder = SpannableStringBuilder()

        val greyText = SpannableString(resources.getString(R.string.do_not_have_account))

        greyText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
            0,
            greyText.length,
            0
        )
        builder.append(greyText)

        // The three leading spaces are part of the red span and separate the two phrases.
        val redText = SpannableString("   ${resources.getString(R.string.create_account)}")
        redText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
            0,
            redText.length,
            0
        )
        builder.append(redText)
        binding.tvRegister.setText(builder, TextView.BufferType.SPANNABLE)
    }


    private fun setAction() {
        binding.tvRegister.setOnClickListener {
            Util.safeNavigate(findNavController(), R.id.loginFragment, R.id.action_loginFragment_to_registerFragment)
        }
        binding.tvForgetPassword.setOnClickListener {
            Util.safeNavigate(findNavController(), R.id.loginFragment, R.id.action_loginFragment_to_forgetPasswordFragment)

        }
    }


    private fun observeCountriesResponse() {
        viewModel.countries.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A null country list is ignored, but loading is still hidden first.
                    state.data.countries?.let { countries ->
                        displayCountries(countries)
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    // Falls back to the literal "Error" when the state carries no message.
                    val msg=state.message?.asString(requireContext()) ?: "Error"
                    Toast.makeText(requireContext(),msg,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * An empty list leaves the spinner, its listener and selectedCountryCode as they were, which
     * is null on the first load.
     */
    private fun displayCountries(countries: List<Country>) {
        if (countries.isNotEmpty()) {
            val adapter = CountryAdapter(requireContext(), countries)
            binding.countrySpinner.adapter = adapter
            // The first country is applied right away, so the length filter and selection exist
            // before the spinner reports a selection of its own.
            selectCountryCode(countries.first())
            binding.countrySpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectCountryCode(countries[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }
    }

    /**
     * Replaces every filter on etMobile with a single length filter. With a country length of 9,
     * the user can type at most 9 characters. A null length keeps whatever filter was set before.
     */
    private fun selectCountryCode(country: Country) {
        selectedCountryCode = country
        country.length?.let {
            binding.etMobile.filters = arrayOf(
                InputFilter.LengthFilter(it.toInt())
            )
        }
    }

    private fun registerLoginButton() {
        binding.btnLogin.setOnClickListener {
            // Both fields are trimmed before sending. countryId is null if no country was ever
            // selected.
            if (checkAllFields()){
                viewModel.login(
                    AuthRequest(
                        clientPassword = binding.etPassword.text.toString().trim(),
                        clientPhone = binding.etMobile.text.toString().trim(),
                        countryId = selectedCountryCode?.id,
                        deviceToken = Util.getPersistentAndroidId(requireContext())
                    )
                )
            }
        }
    }

    /**
     * Clears earlier error states first, then checks mobile before password. The first failure
     * shows its message, focuses that field and returns false.
     */
    private fun checkAllFields(): Boolean {
        hideErrorBackground()
        hideMobileFieldError()

        if (binding.etMobile.text?.trim().isNullOrEmpty()) {
            showMobileFieldError(resources.getString(R.string.mobile_error))
            return false
        } else if (binding.etMobile.length() != selectedCountryCode?.length?.toInt() ?: 7) {
            selectedCountryCode?.let {
                showMobileFieldError(
                    resources.getString(
                        R.string.mobile_error_length,
                        it.length?.toInt() ?: 0
                    )
                )
            }
            return false
        }
        if (binding.etPassword.text?.trim().isNullOrEmpty()) {
            binding.elPassword.isErrorEnabled = true
            binding.elPassword.error = resources.getString(R.string.password_error)
            binding.etPassword.requestFocus()
            return false
        } else if (binding.etPassword.length() < 6) {
            binding.elPassword.isErrorEnabled = true
            binding.elPassword.error = resources.getString(R.string.password_length_error)
            binding.etPassword.requestFocus()
            return false
        }

        return true
    }

    private fun showMobileFieldError(message: String) {
        binding.tvMobileError.visibility = View.VISIBLE
        binding.tvMobileError.text = message
        binding.etMobile.requestFocus()
    }

    private fun hideMobileFieldError() {
        binding.tvMobileError.visibility = View.GONE
    }

    /**
     * Turning error off on the password layout also removes its displayed error text.
     */
    private fun hideErrorBackground() {
        binding.elPassword.isErrorEnabled = false
    }

    private fun observeLoginRequest() {
        viewModel.login.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.logged_in),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Only the first user in the list is used. A null or empty list skips
                    // navigation.
                    state.data.product?.firstOrNull()?.let {
                        navigate(it)
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        state.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    /**
     * Only a verify value of exactly 1 opens home through the activity. Any other value, including
     * null, goes to the registered-successfully screen. A null user does nothing.
     */
    private fun navigate(user: AuthUser?) {
        user?.let {
            if (user.verify == 1) {
                Util.navigateToHome(requireActivity())

            } else {
                Util.safeNavigate(findNavController(), R.id.loginFragment, R.id.action_loginFragment_to_registeredSuccessfullyFragment)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected while the fragment itself
        // may stay on the back stack.
        _binding = null
    }
}
