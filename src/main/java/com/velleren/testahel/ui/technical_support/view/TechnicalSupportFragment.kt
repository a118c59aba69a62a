/*
 * Shows technical support contact details. The fragment inflates a view binding, listens to
 * network connectivity, and asks the view model to fetch support data each time a connection is
 * reported. The view model's LiveData state then drives a loading indicator, an error popup, or
 * two text views filled from the first product entry. The binding exists only between onCreateView
 * and onDestroyView, so all UI work is tied to the view lifecycle.
 */
package com.velleren.testahel.ui.technical_support.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.TechnicalSupport
import com.velleren.testahel.databinding.FragmentTechnicalSupportBinding
import com.velleren.testahel.ui.technical_support.view_model.TechnicalSupportViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TechnicalSupportFragment : Hilt_TechnicalSupportFragment() {

    private var _binding: FragmentTechnicalSupportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding get() = _binding!!
    private val viewModel: TechnicalSupportViewModel by viewModels()
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTechnicalSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerNavigationButtons()
        observeGetTechnicalSupport()
        checkConnection()
    }
    private fun checkConnection() {
        // Collection is bound to the view lifecycle: it stops when the view is destroyed, and a
        // recreated view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    // Each true emission starts a new fetch, so regaining connectivity reloads the
                    // data.
                    viewModel.getTechnicalSupport()

                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }
    private fun registerNavigationButtons(){
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
    }
    private fun observeGetTechnicalSupport(){
        viewModel.data.observe(viewLifecycleOwner){state ->
            when(state){
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A null or empty product list leaves the text views unchanged, and only the
                    // first entry is ever shown.
                    state.data.product?.let {
                        if(it.isNotEmpty()) {
                            showData(it.first())
                        }
                    }
                }
                is ResponseState.Error -> {
                    hideLoading()
                    // A null message falls back to the literal "Error".
                    CustomDialog(requireActivity()).showPopup(
                        state.message?.asString(requireContext())?:"Error"
                    )
                }
            }
        }
    }
    private fun showData(technicalSupport: TechnicalSupport?){
        with(binding){
            technicalSupport?.let {
                tvTechNumber.text = technicalSupport.number
                tvDesc.text = technicalSupport.title
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

}
