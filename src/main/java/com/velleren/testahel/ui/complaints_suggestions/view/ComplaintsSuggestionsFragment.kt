/*
 * Lets the user enter a complaint title and body, checks that both are non-blank, and sends them
 * through the view model. The view model's request state drives the screen: a loading indicator
 * while sending, a toast and a return to the previous screen on success, or a popup on error. A
 * network observer shows or dismisses a no-connection dialog while the view exists. When the
 * stored language is Arabic or unset, both inputs are aligned to the right. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.complaints_suggestions.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.ComplaintRequest
import com.velleren.testahel.databinding.FragmentComplaintsSuggestionsBinding
import com.velleren.testahel.ui.complaints_suggestions.view_model.ComplaintsSuggestionsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComplaintsSuggestionsFragment : Hilt_ComplaintsSuggestionsFragment() {
    private var _binding: FragmentComplaintsSuggestionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null at those
     * times.
     */
    private val binding get() = _binding!!
    private val viewModel: ComplaintsSuggestionsViewModel by viewModels()
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComplaintsSuggestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Everything set up here is tied to the view, so it is set up again each time the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityInputFields()
        observeRequestState()
        registerSendButtons()
        registerNavigationButtons()
        checkConnection()

    }

    private fun checkConnection() {
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and does not touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    // Internet connection is available
                    dismissNoConnectionDialog()
                } else {
                    // No internet connection
                    showNoNetworkDialog()
                }
            }
        }
    }
    private fun registerNavigationButtons() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setGravityInputFields() {

        // The language is stored as a JSON-encoded string and decoded with Gson; a missing key
        // decodes to null, which falls back to "ar".
        val code = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
        var lang = GsonBuilder().create().fromJson(code, String::class.java)
        if (lang == null) {
            lang = "ar"
        }
        // Only Arabic changes the gravity; any other language keeps the gravity set in the layout.
        if (lang == "ar")
        {
            binding.etTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.etContent.gravity = Gravity.TOP or Gravity.RIGHT

        }
    }
     private fun registerSendButtons() {

         binding.btnConfirm.setOnClickListener {
             // Submission happens only when validation passes. The values are trimmed here as in
             // validation, so "  hi  " is sent as "hi".
             if (checkAllFields()) {
                 val title = binding.etTitle.text.toString().trim()
                 val content = binding.etContent.text.toString().trim()
                 val complaintRequest = ComplaintRequest(
                     title = title,
                     content = content
                 )
             viewModel.sendComplaint(complaintRequest)
         }
         }
    }


    /**
     * Clears earlier errors, then checks the title before the content. Only the first blank field
     * is flagged and focused, so a whitespace-only title hides a blank content until the next
     * attempt.
     */
    private fun checkAllFields(): Boolean {
        hideErrorBackground()
        if (binding.etTitle.text?.trim().isNullOrEmpty()) {
            binding.elTitle.isErrorEnabled = true
            binding.etTitle.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
            binding.elTitle.error = resources.getString(R.string.title_error)
            binding.etTitle.requestFocus()
            return false
        }
        if (binding.etContent.text?.trim().isNullOrEmpty()) {
            binding.elContent.isErrorEnabled = true
            binding.etContent.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
            binding.elContent.error = resources.getString(R.string.content_error)
            binding.etContent.requestFocus()
            return false
        }
        return true
    }

    /**
     * Restores the normal backgrounds so that a field fixed since the last attempt no longer shows
     * the error style.
     */
    private fun hideErrorBackground() {
        binding.elTitle.isErrorEnabled = false
        binding.etTitle.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)
        binding.elContent.isErrorEnabled = false
        binding.etContent.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)

    }

    private fun observeRequestState() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.requestState.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    showLoading()
                }
                is ResponseState.Success -> {
                    hideLoading()
                      Toast.makeText(requireActivity(), it.data.message, Toast.LENGTH_SHORT).show()
                      findNavController().popBackStack()
                }
                is ResponseState.Error -> {
                    hideLoading()
                    // The error message is resolved against the context and falls back to "Error"
                    // when it is null.
                    CustomDialog(requireActivity()).showPopup(it.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }
}
