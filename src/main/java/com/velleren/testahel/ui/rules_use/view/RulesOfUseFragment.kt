/*
 * Shows the first terms-of-use entry from the view model and reloads it each time the network
 * observer reports a connection, showing a no-network dialog when it reports none. The LiveData
 * observer is registered before connectivity collection starts. Both the observer and the
 * collection are tied to the view lifecycle. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.velleren.testahel.ui.rules_use.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.TermsOfUse
import com.velleren.testahel.data.pojo.response.TermsOfUseResponse
import com.velleren.testahel.databinding.FragmentRulesOfUseBinding
import com.velleren.testahel.ui.rules_use.view_model.RulesOfUseViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RulesOfUseFragment : Hilt_RulesOfUseFragment() {

    private var _binding: FragmentRulesOfUseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    val viewModel: RulesOfUseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRulesOfUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRulesOfUseResponse()
        registerNavigationButtons()
        checkConnection()
    }

    private fun checkConnection() {
        // The collection is cancelled when the view is destroyed, so emissions do not reach a
        // torn-down view.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect{
                if (it) {
                    dismissNoConnectionDialog()
                    // Every true emission triggers a new fetch, so regaining the connection
                    // reloads the rules.
                    viewModel.getRules()
                }else{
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

    private fun getRulesOfUseResponse() {

        with(viewModel.data) {
            observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Error -> {
                        hideLoading()
                        // A null message falls back to the literal "Error".
                        CustomDialog(requireActivity()).showPopup(
                            it.message?.asString(requireContext()) ?: "Error"
                        )
                    }
                    is ResponseState.Loading -> {
                        showLoading()
                    }

                    is ResponseState.Success -> {
                        hideLoading()
                        // A null or empty product list leaves the current text unchanged, and only
                        // the first entry is ever shown.
                        it.data.product?.let {
                            if (it.isNotEmpty()) {
                                showRulesData(it.first())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showRulesData(data: TermsOfUse?) {
        // A null entry changes nothing, while a non-null entry with a null name sets the text to
        // null, which clears the view.
        data?.let {
            // The text arrives with escaped line breaks; turn them into real ones
            binding.tvRules.text = data.name?.replace("""\\r\\n""", "\n")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }
}
