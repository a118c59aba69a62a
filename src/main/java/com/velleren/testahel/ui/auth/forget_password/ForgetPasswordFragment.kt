/*
 * Runs the phone-number step of password recovery. Whenever the network observer reports a
 * connection, the screen asks the shared AuthViewModel for OTP availability. Only an active
 * response wires the confirm button and the phone-check observer and loads the country list. The
 * country spinner sets the selected country and the digit limit. Confirm validates the number and
 * calls checkNumber, and a match builds an AuthRequest and routes to the verification-method
 * screen or straight to OTP, depending on the WhatsApp flag. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.auth.forget_password

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.response.Country
import com.velleren.testahel.databinding.FragmentForgetPasswordBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.ui.auth.adapter.CountryAdapter
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; binding's !! throws if it is read outside
     * that window.
     */
    private var _binding: FragmentForgetPasswordBinding? = null
    private val binding get() = _binding!!
    private var user: AuthRequest? = null
    /**
     * Scoped to the activity, so this screen shares one AuthViewModel, and its LiveData values,
     * with the other auth fragments.
     */
    internal val viewModel: AuthViewModel by activityViewModels()
    /**
     * Stays false unless an active response carries a non-null whatsappActive. It picks which
     * screen navigateToOtp opens.
     */
    private var isWhatsappActive: Boolean = false
    /**
     * Null until countries load. Until then checkNumber sends id "1" and validation expects 7
     * digits.
     */
    private var selectedCountryCode: Country? = null

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before checkConnection can trigger the first request, so no
        // response is emitted before anything listens.
        setGravityInputFields()
        setActions()
        observeOtpState()
        observeCountriesResponse()
        checkConnection()

    }

    private fun setGravityInputFields() {
        with(binding) {
            // LANG is stored as JSON, and Gson unwraps the quoted string. A missing preference
            // gives null, which fromJson returns as null, so the language falls back to "ar".
            var lang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
            var gson: Gson = GsonBuilder().create()
            var current_lang: String = gson.fromJson(lang, String::class.java) ?: "ar"
            // Only Arabic right-aligns the mobile field; other languages keep the layout's
            // gravity.
            if (current_lang == "ar") {
                etMobile.gravity = (Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            }
        }
    }


    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each true emission dismisses the dialog and requests the OTP state again, so a
            // restored connection refetches. Each false emission shows the no-network dialog.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getOtpState()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }


    private fun setActions() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeOtpState() {
        viewModel.whatsappActive.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A null active counts as inactive and goes to the error dialog.
                    if (state.data.active == true) {
                        state.data.whatsappActive?.let { isActive ->
                            isWhatsappActive = isActive
                        }
                        // The confirm button gets its listener only here, so taps before an active
                        // response do nothing.
                        observeCheckPhone()
                        registerNavigationButton()
                        viewModel.getCountries()
                    } else {
                        // The dialog's callback sends the user to registerFragment instead of
                        // leaving them on this screen.
                        Util.showUnCancelableDialog(
                            requireActivity(), R.layout.dialog_error
                        ) {
                            findNavController().navigate(R.id.registerFragment)
                        }
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    Util.showUnCancelableDialog(requireActivity(), R.layout.dialog_error) {
                        findNavController().navigate(R.id.registerFragment)
                    }
                }
            }
        }
    }

    private fun observeCountriesResponse() {
        viewModel.countries.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A null country list leaves the spinner and selection untouched.
                    state.data.countries?.let { countries ->
                        displayCountries(countries)
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    Toast.makeText(requireContext(), state.message?.asString(requireContext()) ?: "Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun displayCountries(countries: List<Country>) {
        // An empty list likewise changes nothing, so the 7-digit fallback stays in force.
        if (countries.isNotEmpty()) {
            val adapter = CountryAdapter(requireContext(), countries)
            binding.countrySpinner.adapter = adapter
            // Selects the first country directly, so the selection and digit limit exist before
            // the listener reports anything.
            selectCountryCode(countries.first())
            binding.countrySpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long
                    ) {
                        selectCountryCode(countries[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
        }
    }

    private fun selectCountryCode(country: Country) {
        selectedCountryCode = country
        // The string length is parsed to a max-length filter; "9" caps input at 9 characters. This
        // replaces every filter on etMobile, and a null length keeps the previous one.
        country.length?.let { length ->
            binding.etMobile.filters = arrayOf(InputFilter.LengthFilter(Integer.parseInt(length)))
        }
    }

    private fun registerNavigationButton() {
        with(binding) {
            btnConfirm.setOnClickListener {
                if (checkAllFields()) {
                    viewModel.checkNumber(
                        selectedCountryCode?.id ?: "1", etMobile.text.toString().trim()
                    )
                }
            }
        }
    }

    /**
     * Clears the old error, then rejects blank input, then requires the exact length. With a
     * required length of 9, the input "12345678" has length 8, so the length error shows 9.
     */
    private fun checkAllFields(): Boolean {
        // Reset previous error state
        hideMobileFieldError()

        // Check if mobile field is empty
        if (binding.etMobile.text?.trim().isNullOrEmpty()) {
            val errorMessage = resources.getString(R.string.mobile_error)
            showMobileFieldError(errorMessage)
            return false
        }

        // Check if mobile length is correct
        val mobileLength = binding.etMobile.length()
        val requiredLength = selectedCountryCode?.length?.let { Integer.parseInt(it) } ?: 7
        if (mobileLength != requiredLength) {
            // With no country selected the check still fails against 7 digits, but no message is
            // shown.
            selectedCountryCode?.let { country ->
                val errorMessage = resources.getString(
                    R.string.mobile_error_length, country.length?.let { Integer.parseInt(it) } ?: 0
                )
                showMobileFieldError(errorMessage)
            }
            return false
        }

        return true
    }

    /**
     * Shows the message, turns the field border red and moves focus to the field.
     * hideMobileFieldError restores the bg_et border.
     */
    private fun showMobileFieldError(message: String) {
        binding.tvMobileError.visibility = View.VISIBLE
        binding.tvMobileError.text = message
        binding.elMobile.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.red)
        binding.etMobile.requestFocus()
    }

    private fun hideMobileFieldError() {
        binding.tvMobileError.visibility = View.GONE
        binding.elMobile.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.bg_et)
    }
    private fun observeCheckPhone() {
        viewModel.checkNumber.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // Only exist == 1 moves on. Any other value shows the server message, or
                    // nothing when the message is null.
                    if (state.data.exist == 1) {
                        navigateToOtp()
                    } else {
                        val dialog = CustomDialog(requireActivity())
                        state.data.message?.let { message ->
                            dialog.showPopup(message)
                        }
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
     * Builds the request from the trimmed number and the selected country. LANG and TOKEN are
     * decoded as in setGravityInputFields, with defaults "ar" and an empty token.
     */
    private fun navigateToOtp() {
        with(binding) {
            user = AuthRequest(
                clientPhone = etMobile.text.toString().trim(),
                lang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
                    ?.let { Gson().fromJson(it, String::class.java) } ?: "ar",
                deviceToken = sharedPrefsHelper.sharedPreferences.getString("TOKEN", null)
                    ?.let { Gson().fromJson(it, String::class.java) } ?: "",
                countryId = selectedCountryCode?.id,
                countryCode = selectedCountryCode?.code
            )
            user?.let { user ->
                if (isWhatsappActive) {
                    val bundle = Bundle().apply {
                        putParcelable("user", user)
                        putBoolean("isRegistration", false)
                    }
                    Util.safeNavigate(
                        navController = findNavController(),
                        fragmentId = R.id.forgetPasswordFragment,
                        destinationId = R.id.action_forgetPasswordFragment_to_chooseVerificationMethodFragment,
                        args = bundle
                    )

                } else {
                    val bundle = Bundle().apply {
                        putParcelable("user", user)
                        putBoolean("isRegistration", false)
                        putBoolean("isWhats", false)
                    }
                    Util.safeNavigate(
                        navController = findNavController(),
                        fragmentId = R.id.forgetPasswordFragment,
                        destinationId = R.id.action_forgetPasswordFragment_to_otpFragment,
                        args = bundle
                    )
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive; binding must not be
        // used after this.
        _binding = null
    }
}
