/*
 * Shows the contact details from ContactUsViewModel and makes each contact card open the matching
 * app. onViewCreated wires the back button, observes viewModel.data and then collects
 * connectivity, whose true values trigger getContacts. On Success only the first entry of the
 * response's product list is used. Its phone and WhatsApp numbers go to text views, and all six
 * fields become click actions. Loading and error states go through showLoading, hideLoading and a
 * popup.
 */
package com.velleren.testahel.ui.contact_us.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.data.pojo.response.Contact
import com.velleren.testahel.databinding.FragmentContactUsBinding
import com.velleren.testahel.ui.contact_us.view_model.ContactUsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {

    private var _binding: FragmentContactUsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ContactUsViewModel by viewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            // Pops this screen off the navigation back stack, returning to whatever opened it.
            findNavController().popBackStack()
        }
        observeContactsResponse()
        checkConnection()
    }

    private fun checkConnection() {
        // Tied to the view lifecycle; every emission of true loads the contacts again.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect {
                // A reconnect closes the no-network dialog and fetches the contacts again; losing
                // the network only shows the dialog.
                if (it) {
                    dismissNoConnectionDialog()
                    viewModel.getContacts()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeContactsResponse() {
        // Bound to viewLifecycleOwner, so no update reaches binding after onDestroyView has set
        // _binding to null.
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> showLoading()

                is ResponseState.Success -> {
                    hideLoading()
                    // An empty or null product list leaves the views untouched and shows neither
                    // data nor an error.
                    response.data.product?.firstOrNull()?.let { showData(it) }
                }

                is ResponseState.Error -> {
                    hideLoading()
                    // The popup is built on the activity; a null message shows "Error".
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }

                // A failure without a message ends as null: only the loading is closed.
                null -> hideLoading()
            }
        }
    }

    private fun showData(contacts: Contact) {
        with(binding) {
            tvDail.text = contacts.phone
            tvWhatsNumber.text = contacts.whatsapp
            // Each card opens what it stands for; a card whose value is missing does nothing.
            viewDail.setOnClickListener { contacts.phone?.let { open(Intent.ACTION_DIAL, "tel:$it") } }
            // The WhatsApp number is appended unchanged to the wa.me address and opened with
            // ACTION_VIEW.
            viewWhats.setOnClickListener { contacts.whatsapp?.let { open(Intent.ACTION_VIEW, "https://wa.me/$it") } }
            viewFacebook.setOnClickListener { contacts.facebook?.let { open(Intent.ACTION_VIEW, it) } }
            viewInstgram.setOnClickListener { contacts.instagram?.let { open(Intent.ACTION_VIEW, it) } }
            viewX.setOnClickListener { contacts.x?.let { open(Intent.ACTION_VIEW, it) } }
            // ACTION_SENDTO with a mailto: URI limits the choice to apps that send email.
            viewGmail.setOnClickListener { contacts.email?.let { open(Intent.ACTION_SENDTO, "mailto:$it") } }
        }
    }

    private fun open(action: String, uri: String) {
        // Uri.parse accepts any string; the facebook, instagram and x values are used as full
        // links exactly as received.
        startActivity(Intent(action, Uri.parse(uri)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view references after its view is gone.
        _binding = null
    }
}
