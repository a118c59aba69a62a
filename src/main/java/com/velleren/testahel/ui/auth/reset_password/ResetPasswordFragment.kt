/*
 * Lets the user set a new password by typing it twice, checking it locally, then sending it with
 * the phone number of the user passed in the navigation arguments to the AuthViewModel scoped to
 * the host activity. The view model's changePassword LiveData is observed with the view lifecycle:
 * loading shows a spinner, success shows the server message and moves on to login, and an error
 * shows a popup. A connectivity flow is collected at the same time to show or dismiss a no-network
 * dialog. The binding is valid only between onCreateView and onDestroyView, and every helper here
 * reads it.
 */
package com.velleren.testahel.ui.auth.reset_password

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.ResetPasswordRequest
import com.velleren.testahel.databinding.FragmentResetPasswordBinding
import com.velleren.testahel.ui.auth.AuthViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util.safeNavigate
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    private var _binding: FragmentResetPasswordBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * use it while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: AuthViewModel by activityViewModels()
    private val args: ResetPasswordFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityInputFields()
        setActions()
        changePassword()
        registerConfirmButton()
        checkConnection()
    }

    private fun checkConnection() {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        // Each emission shows or dismisses the dialog, so repeated losses and recoveries keep
        // toggling it.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    // Right-aligns the password fields when the stored language is Arabic (the default)
    private fun setGravityInputFields() {
        binding.apply {
            // The stored language is JSON-encoded, so Gson decodes it. A missing key makes
            // getString return null, and Gson returns null for null input, which falls back to
            // "ar". A stored "\"en\"" decodes to en and leaves the default gravity.
            val language = GsonBuilder().create().fromJson(
                sharedPrefsHelper.sharedPreferences.getString("LANG", null),
                String::class.java
            ) ?: "ar"
            if (language == "ar") {
                etPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                etConfirmPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
    }

    private fun setActions() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun registerConfirmButton() {
        binding.btnConfirm.setOnClickListener {
            // The request is sent only when every check passes. The password is trimmed first, so
            // " abc123 " is sent as "abc123".
            if (checkAllFields())
                viewModel.changePassword(
                    ResetPasswordRequest(
                        binding.etPassword.text.toString().trim(),
                        args.user.clientPhone
                    )
                )
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. That field is marked and focused
     * and false is returned, so only one error shows at a time. The first password's emptiness and
     * length are checked after trimming, so "  ab  " fails with the length error.
     */
    private fun checkAllFields(): Boolean {
        // Clears the markings from a previous tap so that only the current failure stays visible.
        hideErrorBackground()
        binding.apply {
            val password = etPassword.text?.trim()
            val confirmPassword = etConfirmPassword.text?.trim()
            if (password.isNullOrEmpty()) {
                elPassword.isErrorEnabled = true
                elPassword.error = resources.getString(R.string.password_error)
                etPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etPassword.requestFocus()
                return false
            } else if (password.length < 6) {
                elPassword.isErrorEnabled = true
                elPassword.error = resources.getString(R.string.password_length_error)
                etPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etPassword.requestFocus()
                return false
            } else if (confirmPassword.isNullOrEmpty()) {
                elConfirmPassword.isErrorEnabled = true
                elConfirmPassword.error = resources.getString(R.string.password_confirm_error)
                etConfirmPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etConfirmPassword.requestFocus()
                return false
            } else if (etConfirmPassword.length() < 6) {
                elConfirmPassword.isErrorEnabled = true
                elConfirmPassword.error = resources.getString(R.string.password_length_confirm_error)
                etConfirmPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etConfirmPassword.requestFocus()
                return false
            } else if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
                elConfirmPassword.isErrorEnabled = true
                elConfirmPassword.error = resources.getString(R.string.confirm_password_error)
                etConfirmPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etConfirmPassword.requestFocus()
                return false
            }
            return true
        }
    }

    private fun hideErrorBackground() {
        binding.apply {
            etPassword.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)
            elPassword.isErrorEnabled = false
            etConfirmPassword.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)
            elConfirmPassword.isErrorEnabled = false
        }
    }

    private fun changePassword() {
        viewModel.changePassword.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    // The message is optional; no toast is shown when it is null, but navigation
                    // still happens.
                    response.data.message?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                    // Passes this fragment's destination id together with the action that leads to
                    // login.
                    findNavController().safeNavigate(
                        R.id.resetPasswordFragment,
                        R.id.action_resetPasswordFragment_to_loginFragment
                    )
                }

                is ResponseState.Error -> {
                    hideLoading()
                    // Falls back to the literal "Error" when the response carries no message.
                    CustomDialog(requireActivity())
                        .showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive; a new
        // binding is made if the view is recreated.
        _binding = null
    }
}
