/*
 * Runs a change-password screen: it inflates a view binding, right-aligns the three password
 * fields when the stored language is Arabic, checks the input on Save and sends an
 * UpdatePasswordRequest through ChangePasswordViewModel. Results come back as ResponseState values
 * observed on the view lifecycle. Loading calls showLoading, Success toasts the server message and
 * pops back, and Error shows a CustomDialog. A coroutine collecting network connectivity shows or
 * dismisses a no-connection dialog. The binding exists only between onCreateView and
 * onDestroyView, so all setup runs from onViewCreated.
 */
package com.velleren.testahel.ui.change_password.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.UpdatePasswordRequest
import com.velleren.testahel.databinding.FragmentChangePasswordBinding
import com.velleren.testahel.ui.change_password.view_model.ChangePasswordViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Nullable backing for the binding, set in onCreateView and cleared in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentChangePasswordBinding? = null

    private val viewModel: ChangePasswordViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding: FragmentChangePasswordBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these calls reads binding or viewLifecycleOwner, which is why they run here,
        // after onCreateView has set _binding.
        setAction()
        setGravityInputFields()
        observeUpdatePasswordRequest()
        registerSaveButton()
        checkConnection()
    }

    private fun checkConnection() {
        // Launched in viewLifecycleOwner's scope, so collection stops when the view is destroyed;
        // every emitted value toggles the dialog, including repeated offline values.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    // ✅ Internet restored
                    dismissNoConnectionDialog()
                } else {
                    // ❌ Offline
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun setAction() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setGravityInputFields() {
        with(binding) {
            // The language is stored as a JSON string under "LANG"; Gson returns null for a null
            // input, so a missing preference falls back to "ar".
            val json = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
            val gson = GsonBuilder().create()
            val lang: String = gson.fromJson(json, String::class.java) ?: "ar"
            // Only "ar" changes gravity; for example, a stored "en" leaves the gravity from the
            // layout as it is.
            if (lang == "ar") {
                etCurrentPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                etNewPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                etConfirmPassword.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }
        }
    }

    private fun registerSaveButton() {
        with(binding) {
            btnSave.setOnClickListener {
                // Nothing is sent unless checkAllFields passes; on failure it has already shown
                // the error and focused the field.
                if (checkAllFields()) {
                    // Both passwords are sent trimmed, matching the trimmed emptiness checks in
                    // checkAllFields.
                    val oldPassword = etCurrentPassword.text.toString().trim()
                    val password = etNewPassword.text.toString().trim()
                    val json = sharedPrefsHelper.sharedPreferences
                        .getString("LANG", null)
                    val gson = GsonBuilder().create()
                    // The language is read again at click time rather than reused from
                    // setGravityInputFields.
                    val lang: String = gson.fromJson(json, String::class.java) ?: "ar"
                    val updatePasswordRequest = UpdatePasswordRequest(
                        oldPassword = oldPassword,
                        password = password,
                        lang = lang
                    )
                    viewModel.updatePassword(updatePasswordRequest)
                }
            }
        }
    }

    /**
     * Checks the current, new and confirm fields in that order and stops at the first failure,
     * setting an error on its layout, focusing the field and returning false. It returns true only
     * when all three are non-blank, at least six characters long, and the new and confirm texts
     * are equal.
     */
    private fun checkAllFields(): Boolean {
        // Disables the error on all three layouts first, so messages from an earlier attempt don't
        // linger beside a new one.
        hideErrorBackground()
        with(binding) {
            val oldPasswordValue = etCurrentPassword.text?.trim()
            if (oldPasswordValue.isNullOrEmpty()) {
                elCurrentPassword.isErrorEnabled = true
                elCurrentPassword.error = resources.getString(R.string.password_error)
                etCurrentPassword.requestFocus()
                return false
            } else if (etCurrentPassword.length() < 6) {
                elCurrentPassword.isErrorEnabled = true
                elCurrentPassword.error = resources.getString(R.string.password_length_error)
                etCurrentPassword.requestFocus()
                return false
            }
            val passwordValue = etNewPassword.text?.trim()
            if (passwordValue.isNullOrEmpty()) {
                elNewPassword.isErrorEnabled = true
                elNewPassword.error = resources.getString(R.string.password_error)
                etNewPassword.requestFocus()
                return false
            } else if (etNewPassword.length() < 6) {
                elNewPassword.isErrorEnabled = true
                elNewPassword.error = resources.getString(R.string.password_length_error)
                etNewPassword.requestFocus()
                return false
            }

            val confirmPasswordValue = etConfirmPassword.text?.trim()
            if (confirmPasswordValue.isNullOrEmpty()) {
                elConfirmPassword.isErrorEnabled = true
                elConfirmPassword.error = resources.getString(R.string.password_confirm_error)
                // Only the confirm field also gets the error drawable as its background.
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
            }

            // Compares the untrimmed texts, so "abc123 " and "abc123" count as different, although
            // the request later sends the trimmed value.
            val isMatchPassword = etNewPassword.text.toString() == etConfirmPassword.text.toString()
            if (!isMatchPassword) {
                elConfirmPassword.isErrorEnabled = true
                elConfirmPassword.error = resources.getString(R.string.confirm_password_error)
                etConfirmPassword.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
                etConfirmPassword.requestFocus()
                return false
            }
        }
        return true
    }

    private fun hideErrorBackground() {
        with(binding) {
            elCurrentPassword.isErrorEnabled = false
            elNewPassword.isErrorEnabled = false
            elConfirmPassword.isErrorEnabled = false
        }
    }

    private fun observeUpdatePasswordRequest() {
        // Tied to viewLifecycleOwner so the observer is removed with the view and never touches a
        // cleared binding.
        viewModel.updatePassword.observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {
                    showLoading()
                }
                is ResponseState.Success -> {
                    hideLoading()
                    // The toast is shown only for a non-null message, but navigation back happens
                    // on every Success.
                    if (responseState.data.message != null) {
                        Toast.makeText(
                            requireContext(),
                            responseState.data.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    findNavController().popBackStack()
                }
                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        responseState.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so later reads of binding fail fast instead of touching a dead view.
        _binding = null
    }
}
