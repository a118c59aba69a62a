/*
 * Displays the hotel rules text with a back button, and loads that text through the view model
 * whenever the network is reported as connected. Network emissions trigger the requests. The view
 * model's data LiveData delivers Loading, Success or Error states, which the observer turns into a
 * spinner, the rules text or a popup. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.velleren.testahel.ui.rules_hotels.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.TermsOfUse
import com.velleren.testahel.databinding.FragmentHotelsRulesBinding
import com.velleren.testahel.ui.rules_hotels.view_model.HotelsRulesViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HotelsRulesFragment : Hilt_HotelsRulesFragment() {

    private var _binding: FragmentHotelsRulesBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    internal val viewModel: HotelsRulesViewModel by viewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHotelsRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getHotelRulesResponse()
        registerNavigationButtons()
        checkConnection()
    }

    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of true dismisses the dialog and requests the rules again, so
            // regaining connectivity reloads the screen; collection stops when the view lifecycle
            // ends.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getHotelRules()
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

    private fun getHotelRulesResponse() {
        viewModel.data.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    // Only the first product is shown; a null or empty list leaves the text
                    // unchanged, though loading is already hidden.
                    it.data.product?.takeIf { it.isNotEmpty() }?.let {
                        showRulesData(it.first())
                    }

                }

                is ResponseState.Error -> {
                    hideLoading()
                    // Falls back to a literal "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(it.message?.asString(requireContext()) ?: "Error")
                }

                else -> Unit
            }
        }
    }

    private fun showRulesData(product: TermsOfUse?){
        if (product != null) {
            // Turns escaped line breaks in the text into real ones
            binding.tvRules.text = product.name?.replace("\\\\r\\\\n", "\n")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
