/*
 * Shows the privacy policy text on a screen and requests it only while the connectivity observer
 * reports a connection. Once the view exists, it starts observing the view model's response state,
 * wires the back button, then collects connectivity updates. A connected signal dismisses the
 * no-connection dialog and asks the view model for the policy, and any other signal shows that
 * dialog. Responses toggle loading, display the first product entry's text, or pop up an error
 * message.
 */
package com.velleren.testahel.ui.policy_privacy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.TermsOfUse
import com.velleren.testahel.databinding.FragmentPolicyPrivacyBinding
import com.velleren.testahel.ui.policy_privacy.view_model.PrivacyPolicyViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PolicyPrivacyFragment : Hilt_PolicyPrivacyFragment() {
    private var _binding: FragmentPolicyPrivacyBinding? = null
    private val viewModel: PrivacyPolicyViewModel by viewModels()
    /**
     * Throws if read outside onCreateView–onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPolicyPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeGetPrivacyPolicyResponse()
        registerNavigationButtons()

        checkConnection()

    }

    private fun checkConnection() {
        // Collection is bound to the view lifecycle, so it stops at onDestroyView; every connected
        // emission triggers a fresh request.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { hasInternet ->
                if (hasInternet == true) {

                    dismissNoConnectionDialog()
                    viewModel.getPrivacyPolicy()

                } else {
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

    private fun observeGetPrivacyPolicyResponse() {
        viewModel.data.observe(viewLifecycleOwner) { state ->

            if (state is ResponseState.Loading) {
                showLoading()
            } else if (state is ResponseState.Success) {
                hideLoading()
                state.data.let {
                    it.product?.let { product ->
                        if (product.isNotEmpty()) {
                            showPolicyPrivacyData(it.product?.first())
                        }
                    }
                }

            } else if (state is ResponseState.Error) {
                hideLoading()
                val dialog = CustomDialog(requireActivity())
                // Falls back to the literal "Error" when the state carries no message.
                val message = state.message?.asString(requireContext()) ?: "Error"
                dialog.showPopup(message)
            }
        }
    }

    private fun showPolicyPrivacyData(model: TermsOfUse?) {
        model?.let {
            // Turn escaped line-break sequences in the text into real newlines
            val formattedString = it.name?.replace("\\\\r\\\\n", "\n")
            // A null name sets the text to null, clearing it.
            binding.tvAbout.text = formattedString
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding destroyed views while it sits on
        // the back stack.
        _binding = null
    }
}
