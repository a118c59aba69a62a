/*
 * Runs the one-time-code step of sign-up or password reset. It sends the code either through
 * Firebase phone authentication or through the view model's WhatsApp request, depending on the
 * isWhats navigation argument. onViewCreated styles the views, builds the Firebase callbacks,
 * sends the first code and fetches the support number. The callbacks and view-model observers
 * report back by storing storedVerificationId or otp and toggling the loading indicator. When the
 * user confirms a six-character pin, it is checked against whichever code source was used; a match
 * either registers args.user or passes it on to the reset-password screen. initFirebaseAuth must
 * run before initOtp, because sendVerificationCode reads auth and callbacks.
 */
package com.velleren.testahel.ui.auth.otp

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.databinding.FragmentOtpBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion on _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOtpBinding? = null
    /**
     * Scoped to the hosting activity, so its LiveData holders outlive this fragment's view and are
     * shared with other fragments of that activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var auth: FirebaseAuth
    /**
     * Filled by onCodeSent; while it is null, verifyFirebaseCode does nothing with a typed code.
     */
    private var storedVerificationId: String? = null
    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    private val args: OtpFragmentArgs by navArgs()
    private var whatsappSupportNumber:String? = null
    /**
     * Code delivered by the WhatsApp send request; it stays null until that request succeeds, so
     * no pin can match before then.
     */
    private var otp:Int? = null
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initFirebaseAuth has to come before initOtp, since sending a Firebase code needs the
        // auth instance and callbacks it creates.
        makeColoredTextView()
        setGravityInputFields()
        initFirebaseAuth()
        registerButtons()
        initOtp()
        getWhatsappNumber()
    }

    private fun setGravityInputFields() {
        binding.apply {
            // The LANG preference holds a JSON-encoded string, so it is parsed with Gson; a
            // missing preference makes fromJson return null, and the language falls back to "ar".
            val lang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
            val gson = GsonBuilder().create()
            val langSaved = gson.fromJson<String>(lang, String::class.java) ?: "ar"
            if (langSaved == "ar") {
                // For Arabic the pin entry is right-aligned; other languages keep the gravity set
                // in the layout.
                pinviewCode.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun makeColoredTextView() {
        // Builds one text from two resource strings: the first is coloured black and the second is
        // coloured red, preceded by a space.
        val spannable = SpannableStringBuilder()
        val noCodeText = resources.getString(R.string.otp_resend_one)
        val noCodeSpan = SpannableString(noCodeText)
        noCodeSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            ), 0, noCodeSpan.length, 0
        )
        spannable.append(noCodeSpan)
        val resendText = " ${resources.getString(R.string.otp_resend_two)}"
        val resendSpan = SpannableString(resendText)
        resendSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            ), 0, resendSpan.length, 0
        )
        spannable.append(resendSpan)
        // BufferType.SPANNABLE keeps the colour spans on the text view.
        binding.tvResend.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun registerButtons() {
        binding.apply {
            btnConfirm.setOnClickListener {
                verifyOtpCode()
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Resend sends a new code through the same channel as the first one, then locks the
            // link for a minute.
            tvResend.setOnClickListener {
                initOtp()
                resendOtpVisibility()
            }
            technicalSupportButton.setOnClickListener {
                // The chat link is built from the number delivered by getWhatsappNumber.
                val url = "https://wa.me/$whatsappSupportNumber"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
    }
    private fun resendOtpVisibility() {
        binding.apply {
            pinviewCode.setText("")
            tvResend.isEnabled = false
            // Re-enables resend after 60000 ms, matching the 60-second timeout passed to Firebase
            // in sendVerificationCode.
            Handler(Looper.getMainLooper()).postDelayed({
                tvResend.isEnabled = true
            }, 60000)
        }
    }

    private fun initOtp() {
        showLoading()
        if (args.isWhats) {
            // The WhatsApp path joins the country code and the full clientPhone unchanged.
            sendWhatsappOtp(args.user.countryCode + args.user.clientPhone)
        } else {
            val userPhone = args.user.clientPhone
            // The Firebase path drops the phone's first character before adding the country code,
            // e.g. "+20" and "0101234567" give "+20101234567". A null clientPhone sends nothing.
            userPhone?.let { sendVerificationCode(args.user.countryCode + removeFirstCharacter(it)) }
        }
    }

    private fun removeFirstCharacter(input: String): String {
        // Precondition: input is non-empty, since substring(1) on an empty string throws.
        return input.substring(1)
    }
    private fun sendVerificationCode(number: String) {
        // Firebase retries automatic SMS retrieval for up to 60 seconds. The activity is needed
        // for its reCAPTCHA fallback, and every outcome arrives on callbacks.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(number)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(callbacks)
            .build()

        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun initFirebaseAuth() {
        auth = FirebaseAuth.getInstance()
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // On automatic verification, a credential that carries an SMS code is rebuilt
                // through verifyFirebaseCode, which needs storedVerificationId. A credential
                // without a code is used to sign in directly.
                credential.smsCode?.let {
                    verifyFirebaseCode(it)
                } ?: signInWithPhoneAuthCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // The user sees the same error toast for every failure type; the when branches
                // below only log.
                hideLoading()
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.firebase_error),
                    Toast.LENGTH_LONG
                ).show()
                Log.d("GFG", "onVerificationFailed  $e")
                when (e) {
                    is FirebaseAuthInvalidCredentialsException -> {
                        // Invalid request
                        Log.d("GFG", "onVerificationFailed  $e")

                    }

                    is FirebaseTooManyRequestsException -> {
                        // The SMS quota for the project has been exceeded
                        Log.d("GFG", "onVerificationFailed  $e")

                    }

                    is FirebaseAuthMissingActivityForRecaptchaException -> {
                        // reCAPTCHA verification attempted with null Activity
                        Log.d("GFG", "onVerificationFailed  $e")
                    }
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                hideLoading()
                Log.d("GFG", "onCodeSent: $verificationId")
                // Keeping the verification id lets a code typed later be turned into a credential
                // in verifyFirebaseCode.
                storedVerificationId = verificationId
                resendToken = token
            }
        }
    }

    private fun verifyFirebaseCode(code: String) {
        // When no code has been sent yet, the call returns without signing in or hiding the
        // loading indicator.
        if (storedVerificationId != null) {
            val credential = PhoneAuthProvider.getCredential(
                storedVerificationId!!,
                code
            )
            signInWithPhoneAuthCredential(credential)
        }
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The listener is tied to the activity lifecycle. Loading is hidden on both success and
        // failure, but only success moves the flow on.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                hideLoading()
                if (task.isSuccessful) {
                    Log.d("GFG", "signInWithPhoneAuthCredential: Valid OTP")
                    // isRegistration decides between creating the account and going to password
                    // reset. The reset path passes args.user under the key "user".
                    if (args.isRegistration) {
                        register()
                    } else {
                        val bundle = Bundle().apply {
                            putParcelable("user", args.user)
                        }
                        Util.safeNavigate(findNavController(), R.id.otpFragment, R.id.action_otpFragment_to_resetPasswordFragment,bundle)
                    }

                } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    // invalid code
                    Log.d("GFG", "signInWithPhoneAuthCredential: Invalid OTP")
                }
            }
    }

    private fun register() {
        // Fires the request, then maps each state of the register LiveData: Loading shows the
        // indicator, Success toasts the server message and navigates, and Error shows a dialog.
        viewModel.register(args.user)
        viewModel.register.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(requireActivity(), response.data.message, Toast.LENGTH_SHORT)
                        .show()
                    Util.safeNavigate(findNavController(), R.id.otpFragment, R.id.action_otpFragment_to_registeredSuccessfullyFragment)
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

    private fun sendWhatsappOtp(phone:String) {
        viewModel.sendOtp(phone)
        // A successful response stores the server's code in otp for verifyWhatsCode to compare
        // against; errors are shown in a dialog.
        viewModel.otp.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    otp = response.data.code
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
    private fun getWhatsappNumber() {
        viewModel.getWhatsappNumber()
        viewModel.whatsappNumber.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    // A null number from the server becomes an empty string, which is also what
                    // the support button displays.
                    whatsappSupportNumber = response.data.whatsapp ?: ""
                    binding.technicalSupportButton.text = whatsappSupportNumber
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }
    private fun verifyOtpCode(){
        val pinStr = binding.pinviewCode.text.toString()
        // Pins shorter than six characters are rejected with a toast, and no verification starts.
        if(pinStr.length < 6){
            Toast.makeText(requireContext(),resources.getString(R.string.invalid_otp_message),Toast.LENGTH_SHORT).show()
        }else{
            showLoading()
            // Both paths start with the loading indicator. The WhatsApp check is local and hides
            // it at once, while the Firebase path hides it in the sign-in listener.
            if(args.isWhats) verifyWhatsCode(pinStr) else verifyFirebaseCode(pinStr)
        }
    }
    private fun verifyWhatsCode(pinStr: String) {
        hideLoading()
        // The pin is compared as a number, so leading zeros do not matter: "004821" parses to 4821
        // and matches an otp of 4821.
        if (pinStr.toInt() == otp) {
            if (args.isRegistration) {
                register()
            } else {
                val bundle = Bundle().apply {
                    putParcelable("user", args.user)
                }
                Util.safeNavigate(
                    findNavController(),
                    R.id.otpFragment,
                    R.id.action_otpFragment_to_resetPasswordFragment,
                    bundle
                )
            }
        } else {
            // Reached on a wrong pin, and also when no WhatsApp code has arrived yet, because otp
            // is still null.
            CustomDialog(requireActivity()).showPopup(resources.getString(R.string.verification_failed))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep references to destroyed views while it
        // stays on the back stack.
        _binding = null
    }
}
