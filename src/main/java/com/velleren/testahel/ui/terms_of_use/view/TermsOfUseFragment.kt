/*
 * Displays terms-of-use text fetched through TermsOfUseViewModel, and requests it again each time
 * connectivity reports as connected. onViewCreated first observes the view model's data, then
 * wires the back button, then starts collecting the connectivity flow. Each true emission closes
 * the no-connection dialog and requests the terms, and each false one shows that dialog. Loading,
 * success and error states toggle the loader, show the first product entry's text, or open a popup
 * with the error message.
 */
package com.velleren.testahel.ui.terms_of_use.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.TermsOfUse
import com.velleren.testahel.databinding.FragmentTermsOfUseBinding
import com.velleren.testahel.ui.terms_of_use.view_model.TermsOfUseViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsOfUseFragment : Hilt_TermsOfUseFragment() {

    private var _binding: FragmentTermsOfUseBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    internal val viewModel: TermsOfUseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentTermsOfUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeGetTermsOfUseResponse()
        registerNavigationButtons()
        checkConnection()
    }

    private fun checkConnection() {
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect {
                if (it) {
                    dismissNoConnectionDialog()
                    viewModel.getTermsOfUse()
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

    private fun observeGetTermsOfUseResponse() {
        viewModel.data.observe(viewLifecycleOwner) {
            when(it){
                is ResponseState.Loading -> {
                    showLoading()
                }
                is ResponseState.Success -> {
                    hideLoading()
                    // A null or empty product list leaves the text unchanged, and only the first
                    // entry is ever shown.
                    it.data.product?.let { termsOfUse ->
                        if (termsOfUse.isNotEmpty())
                        {
                            showTermsOfUseData(termsOfUse.first())
                        }
                    }
                }
                is ResponseState.Error -> {
                    hideLoading()
                    // Falls back to the literal "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(it.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }


    private fun showTermsOfUseData(termsOfUse: TermsOfUse?) {
        termsOfUse?.let {
            // Converts CRLF line endings to plain newlines, and a null name sets the text to null.
            binding.tvTermsOfUse.text = it.name?.replace("\r\n", "\n")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
