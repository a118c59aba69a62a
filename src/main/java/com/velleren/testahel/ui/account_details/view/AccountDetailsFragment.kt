/*
 * Shows an account's details and used offers, and lets the user delete the account after a
 * confirmation dialog. A connectivity flow starts the work: each connected emission calls getUser;
 * a successful user response stores the first returned product in user and then requests the used
 * offers; a successful offers response hides the shimmer, fills the user fields from the stored
 * user and shows the offer list. The binding and the user field are shared by these callbacks, and
 * the binding is only valid between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.account_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.AuthUser
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.FragmentAccountDetailsBinding
import com.velleren.testahel.ui.account_details.adapter.UsedCouponsAdapter
import com.velleren.testahel.ui.account_details.view_model.AccountDetailsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {

    private var _binding: FragmentAccountDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val viewModel: AccountDetailsViewModel by viewModels()
    /**
     * One adapter instance is created on first use and reused for every successful offers
     * response.
     */
    private val usedOffersAdapter by lazy { UsedCouponsAdapter() }

    /**
     * Set only by the user success branch and read by showUserData; if a response has a null or
     * empty product list, any earlier value is kept.
     */
    private var user: AuthUser? = null

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers are attached before the connectivity collection can trigger the
        // first request.
        registerNavigationButtons()
        observeDeleteAccountResponse()
        observeUsedOffersResponse()
        observeGetUserResponse()
        checkConnection()
    }

    private fun checkConnection() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and the
        // callbacks never touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                // Handle the connection state
                if (isConnected) {
                    // Code to run if connected
                    dismissNoConnectionDialog()
                    // Runs on every connected emission, so regaining the network refetches the
                    // user and then the offers again.
                    viewModel.getUser()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun registerNavigationButtons() {
        binding.apply {
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            tvDelete.setOnClickListener {
                // deleteAccount is only called from the dialog's confirm callback, never directly
                // by the tap.
                Util.showNegativeDialog(
                    requireActivity(),
                    R.layout.dialog_delete,
                    resources.getString(R.string.warning_negative), { viewModel.deleteAccount() })
            }
        }

    }

    private fun observeGetUserResponse() {
        viewModel.user.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    // Offers are requested even when the product list is null or empty, so the
                    // screen still renders the offer part.
                    viewModel.getOffersUsed()
                    response.data?.product?.let {
                        if (it.isNotEmpty()) {
                            // Only the first element is kept; any further products are ignored.
                            user = it.first()
                        }
                    }
                }

                is ResponseState.Error -> {
                    // The shimmer is hidden but viewContent is not made visible, so only the error
                    // popup is shown.
                    hideShimmer()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }

            }
        }
    }

    private fun observeUsedOffersResponse() {
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    hideShimmer()
                    // User fields are filled here rather than in the user observer, so they appear
                    // only once the offers have loaded too.
                    showUserData()
                    binding.viewContent.visibility = View.VISIBLE
                    // A null product list leaves both the count and the list as they were.
                    response.data?.product?.let {
                        // The count and the list are updated for any list; an empty one hides the
                        // list and its heading.
                        binding.tvOffersUsed.text = it.size.toString()
                        showRecyclerview(it)
                    }
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }

            }
        }
    }

    private fun showUserData() {
        user?.let {
            binding.apply {
                tvCpr.text = it.serialNumber
                tvName.text = it.clientName
                tvDate.text = it.expiryDate
            }
        }
    }

    private fun showRecyclerview(data: List<Coupon>) {
        binding.apply {
            if (data.isNotEmpty()) {
                rvUsed.visibility = View.VISIBLE
                tvPlaces.visibility = View.VISIBLE
                usedOffersAdapter.submitList(data)
                // The layout manager and adapter are set again on each non-empty response, laying
                // the offers out in two rows that scroll horizontally.
                rvUsed.layoutManager = StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
                rvUsed.adapter = usedOffersAdapter
            } else {
                // For an empty list the count still reads "0", but the list and its heading are
                // hidden.
                rvUsed.visibility = View.GONE
                tvPlaces.visibility = View.GONE
            }
        }

    }

    private fun hideShimmer() {
        binding.shimmerLayout.apply {
            stopShimmer()
            // After being stopped, the shimmer is also removed from the layout so it takes no
            // space.
            visibility = View.GONE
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
                    Toast.makeText(requireContext(), response.data?.message, Toast.LENGTH_SHORT)
                        .show()
                    // The Toast is shown before leaving this screen, with the returned message,
                    // which may be null.
                    Util.navigateToAuth(requireActivity(), "delete")
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
