/*
 * Shows the about text in a screen with a back button that pops the back stack. The view model's
 * LiveData is observed from onViewCreated, and a connectivity flow is collected for the view's
 * lifetime. Each connected emission closes the no-connection dialog and requests the data again,
 * and each disconnected one shows that dialog. The responses then drive the loading indicator, the
 * text and error popups.
 */
package com.velleren.testahel.ui.about.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.About
import com.velleren.testahel.databinding.FragmentAboutBinding
import com.velleren.testahel.ui.about.view_model.AboutViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    private var _binding: FragmentAboutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * span and this getter throws there.
     */
    private val binding get() = _binding!!
    val viewModel: AboutViewModel by viewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before checkConnection can trigger getAbout, so the first
        // response has a registered observer.
        observeGetAboutResponse()

        registerNavigationButtons()

        checkConnection()
    }

    private fun registerNavigationButtons() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed, and every later true emission, such as
            // a reconnect, fetches the data again.
            networkObserver.isConnected().collect {
                if (it) {
                    dismissNoConnectionDialog()
                    viewModel.getAbout()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeGetAboutResponse() {

        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()

                    // Only the first element is shown, and a null or empty list leaves the current
                    // text unchanged.
                    response.data.product?.let {
                        if (it.isNotEmpty()) {
                            showAboutData(it.first())
                        }
                    }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(
                            requireContext()
                        ) ?: "Error"
                    )
                }
            }
        }
    }

    private fun showAboutData(model: About?) {
        model?.let {
            // Turns "a\r\n\r\nb" into "a\n\nb", and null content clears the text.
            binding.tvAbout.text = it.content?.replace("\r\n\r", "\n")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
