/*
 * Runs the sign-up screen: it fills a country spinner, checks the form fields, and sends the data
 * through a chain of view-model calls. A valid button click builds the `user` request and asks the
 * view model to check the phone number. If that result has `exist` equal to 0, the OTP state is
 * requested. That result then either opens a verification screen with `user` or calls `register`,
 * and a successful register opens the success screen. `selectedCountryCode` is shared by the
 * spinner, the mobile length filter, the checks and the number lookup. Network state decides when
 * countries are fetched.
 */
package com.velleren.testahel.ui.auth.register

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Patterns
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
import com.velleren.testahel.data.pojo.response.Country
import com.velleren.testahel.databinding.FragmentRegisterBinding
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
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; onDestroyView clears it.
     */
    private var _binding: FragmentRegisterBinding? = null
    /**
     * Throws if read while `_binding` is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so this fragment shares the view model and its LiveData with other
     * fragments in the same activity.
     */
    internal val viewModel: AuthViewModel by activityViewModels()
    /**
     * Null until a click passes all field checks; later given an ipAddress and passed to
     * `register` or to the verification screens.
     */
    private var user: AuthRequest? = null
    /**
     * Set to the first country when the list arrives and on each spinner pick; null until then.
     */
    private var selectedCountryCode: Country? = null


    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gson = GsonBuilder().create()
        // The value is stored as JSON text, so Gson parses it again; a missing key gives null, and
        // the default "0" hides the ad view. Only "1" shows ads.
        val ads = sharedPrefsHelper.sharedPreferences.getString("Ads", null)
        val adsValue = gson.fromJson(ads, String::class.java) ?: "0"
        if (adsValue == "1") {
            // Add Google Ads
            AdUtil.addGoogleAds(binding.registerAdView, requireContext())
        } else
            binding.registerAdView.visibility = View.GONE


        // All observers are attached before checkConnection, which may call getCountries right
        // away, so no result is missed.
        makeColoredTextView()
        setGravityInputFields()
        observeRegisterResponse()
        observeOtpState()
        observeCheckPhone()
        registerRegistrationButton()

        observeCountriesResponse()
        setAction()

        // ============ نراقب حالة الاتصال ============
        checkConnection()
    }

    /**
     * Both terms labels open the same destination; the login label pops back to the previous
     * screen.
     */
    private fun setAction() {
        binding.tvConfirmTerms.setOnClickListener {
            Util.safeNavigate(
                findNavController(),
                R.id.registerFragment,
                R.id.action_registerFragment_to_termsOfUseFragment2
            )
        }

        binding.tvTerms.setOnClickListener {
            Util.safeNavigate(
                findNavController(),
                R.id.registerFragment,
                R.id.action_registerFragment_to_termsOfUseFragment2
            )
        }
        binding.tvLogin.setOnClickListener { findNavController().popBackStack() }

    }

    // ============ دالة مراقبة حالة الاتصال ============
    private fun checkConnection() {
        // Collection runs only for the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each time the connection comes back, the countries are requested again, and the
            // spinner is rebuilt from the new list.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    // ============ الاتصال موجود - نحذف الـ dialog ============
                    dismissNoConnectionDialog()
                    // ============ نطلب الدول ============
                    viewModel.getCountries()
                } else {
                    // ============ الاتصال مفقود - نعرض dialog ============
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun setGravityInputFields() {
        val gson = GsonBuilder().create()
        val lang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
        // With no stored language the default is "ar", so fields align right unless another
        // language is saved.
        val langValue = gson.fromJson(lang, String::class.java) ?: "ar"

        if (langValue == "ar") {
            binding.etName.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.etMobile.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.etCpr.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.etPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.etConfirmPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Joins two strings in different colours; the leading space keeps the login text apart from
     * the first phrase.
     */
    private fun makeColoredTextView() {
        val builder = SpannableStringBuilder()
        val black =
            SpannableString(resources.getString(R.string.have_account))
        black.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                )
            ), 0, black.length, 0
        )
        builder.append(black)
        val red =
            SpannableString(" " + resources.getString(R.string.login_account))
        red.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.red
                )
            ), 0, red.length, 0
        )
        builder.append(red)
        binding.tvLogin.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private fun observeCountriesResponse() {
        viewModel.countries.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A null countries list is ignored, so the spinner and the selected country
                    // stay as they were.
                    response.data.countries?.let { displayCountries(it) }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    Toast.makeText(
                        requireContext(),
                        response.message?.asString(requireContext()) ?: "Error",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    private fun displayCountries(countries: List<Country>) {
        // An empty list leaves the spinner and `selectedCountryCode` unchanged.
        if (countries.isNotEmpty()) {
            val adapter = CountryAdapter(requireContext(), countries)
            binding.countrySpinner.adapter = adapter
            // Picks the first entry in code so the mobile filter and checks have a country even if
            // the user never opens the spinner.
            selectCountryCode(countries.first())

            binding.countrySpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int, id: Long
                ) {
                    // The position indexes the same list given to the adapter, so the two must
                    // stay in the same order.
                    selectCountryCode(countries[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }


    /**
     * Example: a country whose length converts to 8 limits the mobile field to 8 characters. A
     * null length keeps whatever filter was set before.
     */
    private fun selectCountryCode(country: Country) {
        selectedCountryCode = country
        country.length?.let { length ->
            binding.etMobile.filters = arrayOf(InputFilter.LengthFilter(length.toInt()))
        }
    }

    private fun registerRegistrationButton() {
        binding.btnRegister.setOnClickListener {
            // When a check fails, checkAllFields has already shown the error, so nothing else
            // happens.
            if (checkAllFields()) {
                val password = binding.etPassword.text.toString().trim()
                val phoneNumber = binding.etMobile.text.toString().trim()

                val gson = GsonBuilder().create()
                val lang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
                val langValue = gson.fromJson(lang, String::class.java) ?: "ar"
                val cpr = binding.etCpr.text.toString().trim()
                val token = sharedPrefsHelper.sharedPreferences
                    .getString("TOKEN", null)?.let {
                        gson.fromJson(
                            it,
                            String::class.java
                        )
                    } ?: ""

                val countryId = selectedCountryCode?.id
                val countryCode = selectedCountryCode?.code

                // First and last name are trimmed and joined with one space, e.g. "Sara" and "Ali"
                // give "Sara Ali".
                val name = "${binding.etName.text.toString().trim()} ${binding.etLastName.text.toString().trim()}"

                val email = binding.etEmail.text.toString().trim()

                // The request is only stored here; `register` is called later from
                // observeOtpState, once the number check and OTP state come back.
                user = AuthRequest(
                    password, phoneNumber, langValue, email, cpr, token,
                    countryId = countryId, countryCode = countryCode, clientName = name, ipAddress = null
                )

                // When no country is selected, the id falls back to "1".
                viewModel.checkNumber(
                    selectedCountryCode?.id ?: "1",
                    binding.etMobile.text.toString().trim()
                )
            }
        }
    }

    private fun isEmailValid(email: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Checks run in a fixed order and return at the first failure, so only one field error shows
     * at a time. The reset calls clear errors left from an earlier click.
     */
    private fun checkAllFields(): Boolean {
        hideErrorBackground()
        hideMobileFieldError()
        if (binding.etName.text?.trim().isNullOrEmpty()) {
            binding.elName.isErrorEnabled = true
            binding.elName.error = resources.getString(R.string.name_error)
            binding.etName.requestFocus()
            return false
        } else if (binding.etLastName.text?.trim().isNullOrEmpty()) {
            binding.elName.isErrorEnabled = false
            binding.elLastName.isErrorEnabled = true
            binding.elLastName.error = resources.getString(R.string.name_error)
            binding.elLastName.requestFocus()
            return false
        } else if (binding.etMobile.text?.trim().isNullOrEmpty()) {
            binding.elLastName.isErrorEnabled = false
            showMobileFieldError(resources.getString(R.string.mobile_error))
            return false
        } else if (binding.etMobile.length() != (selectedCountryCode?.length?.toInt() ?: 7)) {
            selectedCountryCode?.let {
                showMobileFieldError(
                    resources.getString(
                        R.string.mobile_error_length,
                        it.length?.toInt() ?: 7
                    )
                )
            }
            return false
        } else if (binding.etEmail.text?.trim().isNullOrEmpty()) {
            binding.elEmail.isErrorEnabled = true
            binding.elEmail.error = resources.getString(R.string.email_error)
            binding.etEmail.requestFocus()
            return false
        } else if (binding.etEmail.text?.trim()?.isNotEmpty() == true && !isEmailValid(binding.etEmail.text.toString().trim())) {
            binding.elEmail.isErrorEnabled = true
            binding.elEmail.error = resources.getString(R.string.email_error)
            binding.etEmail.requestFocus()
            return false
        } else if (binding.etCpr.text?.trim().isNullOrEmpty()) {
            binding.elEmail.isErrorEnabled = false
            binding.elCpr.isErrorEnabled = true
            binding.elCpr.error = resources.getString(R.string.cpr_empty)
            binding.etCpr.requestFocus()
            return false
        } else if (binding.etCpr.length() < 9) {
            binding.elCpr.isErrorEnabled = true
            binding.elCpr.error = resources.getString(R.string.cpr_error)
            binding.etCpr.requestFocus()
            return false
        } else if (binding.etPassword.text?.trim().isNullOrEmpty()) {
            binding.elCpr.isErrorEnabled = false
            binding.elPassword.isErrorEnabled = true
            binding.elPassword.error = resources.getString(R.string.password_error)
            binding.etPassword.requestFocus()
            return false
        } else if (binding.etPassword.text.toString().trim().length < 6) {
            binding.elPassword.isErrorEnabled = true
            binding.elPassword.error = resources.getString(R.string.password_length_error)
            binding.etPassword.requestFocus()
            return false
        } else if (binding.etConfirmPassword.text?.trim().isNullOrEmpty()) {
            binding.elPassword.isErrorEnabled = false
            binding.elConfirmPassword.isErrorEnabled = true
            binding.elConfirmPassword.error = resources.getString(R.string.password_confirm_error)
            binding.etConfirmPassword.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
            binding.etConfirmPassword.requestFocus()
            return false
        } else if (binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
            binding.elConfirmPassword.isErrorEnabled = true
            binding.elConfirmPassword.error = resources.getString(R.string.confirm_password_error)
            binding.etConfirmPassword.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
            binding.etConfirmPassword.requestFocus()
            return false
        } else if (!binding.checkbox.isChecked) {
            val popupDialog = CustomDialog(requireActivity())
            popupDialog.showPopup(getString(R.string.please_accept_the_terms_and_conditions))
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
     * Puts the normal background back on the confirm field, since the confirm-password error
     * branches swap in the error drawable.
     */
    private fun hideErrorBackground() {
        binding.elName.isErrorEnabled = false
        binding.elLastName.isErrorEnabled = false
        binding.elEmail.isErrorEnabled = false
        binding.elCpr.isErrorEnabled = false
        binding.elPassword.isErrorEnabled = false
        binding.elConfirmPassword.isErrorEnabled = false
        binding.etConfirmPassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)
    }

    // ============ مراقبة فحص رقم الهاتف ============
    private fun observeCheckPhone() {
        viewModel.checkNumber.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // Only `exist == 0` moves on to the OTP state. Any other value shows the
                    // server message, or nothing if that message is null.
                    if (response.data.exist == 0) {
                        viewModel.getOtpState()
                    } else {
                        val popupDialog = CustomDialog(requireActivity())
                        response.data.message?.let { popupDialog.showPopup(it) }
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    // ============ عرض خطأ استجابة من الـ API ============
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    // ============ مراقبة otpState ============
    private fun observeOtpState() {
        viewModel.whatsappActive.observe(viewLifecycleOwner) { otpState ->
            when (otpState) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // When `active` is true but `whatsappActive` is null, nothing happens. When
                    // `active` is false or null, registration is sent directly.
                    if (otpState.data.active == true) {
                        otpState.data.whatsappActive?.let { navigateToOtp(it) }
                    } else {
                        // The Android id is placed in the request's ipAddress field before
                        // registering. If `user` is null, neither step runs.
                        user?.ipAddress = Util.getPersistentAndroidId(requireContext())

                        user?.let { viewModel.register(it) }
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        otpState.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    /**
     * Both branches pass `user` and `isRegistration`. The WhatsApp case opens the method chooser;
     * otherwise the OTP screen opens with `isWhats` set to false.
     */
    private fun navigateToOtp(isWhatsappActive: Boolean) {
        user?.ipAddress = Util.getPersistentAndroidId(requireContext())
        user?.let { userData ->
            if (isWhatsappActive) {
                val bundle = Bundle()
                bundle.putParcelable("user", userData)
                bundle.putBoolean("isRegistration", true)
                Util.safeNavigate(
                    findNavController(),
                    R.id.registerFragment,
                    R.id.action_registerFragment_to_chooseVerificationMethodFragment,
                    bundle
                )
            } else {
                val bundle = Bundle()
                bundle.putParcelable("user", userData)
                bundle.putBoolean("isRegistration", true)
                bundle.putBoolean("isWhats", false)
                Util.safeNavigate(
                    findNavController(),
                    R.id.registerFragment,
                    R.id.action_registerFragment_to_otpFragment,
                    bundle
                )
            }
        }
    }

    private fun observeRegisterResponse() {
        viewModel.register.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // Shows the server's message before moving to the success screen.
                    Toast.makeText(requireActivity(), response.data.message, Toast.LENGTH_SHORT)
                        .show()
                    Util.safeNavigate(
                        findNavController(),
                        R.id.registerFragment,
                        R.id.action_registerFragment_to_registeredSuccessfullyFragment
                    )
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
