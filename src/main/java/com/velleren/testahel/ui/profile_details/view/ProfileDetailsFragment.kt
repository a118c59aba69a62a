/*
 * Shows the client's profile and lets the user go back, open editing or delete the account. When
 * the view is created, the fragment aligns the text fields and starts observing the view model's
 * user and delete results. It then wires the buttons and watches connectivity. Each connected
 * emission asks the view model for the user, and a successful result fills the shared user field
 * and the text views. A confirmed delete ends in a toast and a move to the auth screen. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.profile_details.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.data.pojo.response.AuthUser
import com.velleren.testahel.data.pojo.response.DeleteResponse
import com.velleren.testahel.databinding.FragmentProfileDetailsBinding
import com.velleren.testahel.ui.profile_details.view_model.ProfileDetailsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileDetailsFragment : Hilt_ProfileDetailsFragment() {

    private var _binding: FragmentProfileDetailsBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView,
     * so use it only while the view exists.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val viewModel: ProfileDetailsViewModel by viewModels()
    /**
     * Holds the first product of the latest successful user response; it stays null until one
     * arrives and is passed as it is to the edit screen.
     */
    private var user: AuthUser? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewsGravity()
        // Observers are registered before checkConnection starts fetching, and all are tied to the
        // view lifecycle, so they stop when the view is destroyed.
        observeGetUserResponse()
        observeDeleteAccountResponse()
        registerNavigationButtons()
        checkConnection()
    }

    private fun setViewsGravity() {
        // The stored language defaults to Arabic, which is laid out right-aligned
        val lang: String? = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null),
            String::class.java,
        )
        if ((lang ?: "ar") == "ar") {
            binding.tvName.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.tvMobile.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.tvCpr.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.tvEmailValue.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    private fun registerNavigationButtons() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // user may still be null here if no successful response has arrived yet.
        binding.btnEdit.setOnClickListener {
            Util.safeNavigate(
                findNavController(),
                R.id.profileDetailsFragment,
                R.id.action_profileDetailsFragment_to_editProfileFragment,
                bundleOf("user" to user),
            )
        }
        binding.tvDelete.setOnClickListener {
            val bodyText = resources.getString(R.string.warning_negative)
            Util.showNegativeDialog(
                requireActivity(),
                R.layout.dialog_delete,
                bodyText,
                {
                    // deleteAccount runs only from the dialog's confirm callback; its result
                    // arrives through observeDeleteAccountResponse.
                    viewModel.deleteAccount()
                },
            )
        }
    }

    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each true emission dismisses the no-connection dialog and fetches the user again, so
            // regaining connectivity reloads the profile. Collection ends when the view lifecycle
            // is destroyed.
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getUser()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }


    private fun observeGetUserResponse() {
        viewModel.user.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }
                is ResponseState.Success -> {
                    hideLoading()
                    // A null or empty product list leaves user and the shown values unchanged;
                    // when there are several entries, only the first is shown.
                    response.data.product?.let {
                        if (it.isNotEmpty()) {
                            user = it.first()
                            showUserData()
                        }
                    }
                }
                is ResponseState.Error -> {
                    hideLoading()

                    // Falls back to the literal text Error when the response carries no message.
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error",
                    )
                }
                else -> {}
            }
        }
    }

    private fun showUserData() {
        binding.apply {
            user?.let {
                tvCpr.text = it.clientCpr
                tvName.text = it.clientName
                tvMobile.text = it.clientPhone
                // The email label and value are hidden together when the email is null or empty,
                // and are shown again when a later user has one.
                if (!it.clientEmail.isNullOrEmpty()) {
                    tvEmail.visibility = View.VISIBLE
                    tvEmailValue.visibility = View.VISIBLE
                    tvEmailValue.text = it.clientEmail
                } else {
                    tvEmail.visibility = View.GONE
                    tvEmailValue.visibility = View.GONE
                }
            }
        }
    }

    private fun observeDeleteAccountResponse() {
        viewModel.deleteUser.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }
                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(
                        requireContext(),
                        response.data.message,
                        Toast.LENGTH_SHORT,
                    ).show()
                    // The toast is queued first, then navigation passes the delete tag to the auth
                    // helper.
                    Util.navigateToAuth(requireActivity(), "delete")
                }
                is ResponseState.Error -> {
                    hideLoading()

                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error",
                    )
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be released while the fragment instance
        // may stay in the back stack.
        _binding = null
    }
}
