/*
 * Shows the reviews for the parent category id received as a navigation argument and lets the user
 * open the add-review screen for that same id. Once the view exists it wires the buttons, observes
 * the view model's reviews state and collects connectivity changes. Each connected emission asks
 * the view model for the reviews, and the resulting Loading, Success and Error states drive the
 * shimmer, the empty or data panel and an error popup. All view access goes through a binding that
 * exists only between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.reviews.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Review
import com.velleren.testahel.databinding.FragmentReviewsBinding
import com.velleren.testahel.ui.reviews.adapter.ReviewsAdapter
import com.velleren.testahel.ui.reviews.view_model.ReviewsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment() {

    private var _binding: FragmentReviewsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private val viewModel: ReviewsViewModel by viewModels()
    private val args: ReviewsFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is built after Hilt has injected sharedPrefsHelper, and only when a
     * non-empty list first arrives.
     */
    private val reviewsAdapter by lazy { ReviewsAdapter(sharedPrefsHelper) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerButtons()
        observeReviewsResponse()
        checkConnection()
    }

    // Reloads the reviews whenever the connection comes back, otherwise shows the offline dialog
    private fun checkConnection() {
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    // Every true emission triggers a new fetch, including repeated ones after
                    // reconnecting.
                    viewModel.getReviews(args.parentCategoryId)
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun registerButtons() {
        binding.apply {
            ivBack.setOnClickListener { findNavController().popBackStack() }
            tvAddReview.setOnClickListener { navigateAddReview() }
            tvAddEmpty.setOnClickListener { navigateAddReview() }
        }
    }

    private fun navigateAddReview() {
        val bundle = Bundle()
        // The add-review destination receives the same category id under the key
        // "parentCategoryId".
        bundle.putString("parentCategoryId", args.parentCategoryId)
        Util.safeNavigate(
            findNavController(),
            R.id.reviewsFragment,
            R.id.action_reviewsFragment_to_addReviewFragment,
            bundle
        )
    }



    private fun observeReviewsResponse() {
        // Bound to the view lifecycle, so a recreated view receives the latest state again without
        // a new fetch.
        viewModel.reviews.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }
                is ResponseState.Success -> {
                    hideShimmer()
                    handleViewsState(it.data.product)

                }
                is ResponseState.Error -> {
                    hideShimmer()
                    // Falls back to the text "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(it.message?.asString(requireContext()) ?: "Error")
                }
            }
        }



    }


    /**
     * A null list changes neither panel, so whichever panel was visible before stays visible.
     */
    private fun handleViewsState(reviewsData: List<Review>?) {

        binding.apply {
            if (reviewsData != null) {
                if (reviewsData.isNotEmpty()){
                    viewEmpty.visibility = View.GONE
                    viewData.visibility = View.VISIBLE
                    reviewsAdapter.submitList(reviewsData)
                    // The adapter is reattached on every non-empty result, after the list has been
                    // submitted.
                    rvReviews.adapter = reviewsAdapter

                }else{
                    viewEmpty.visibility = View.VISIBLE
                    viewData.visibility = View.GONE

                }
            }


        }
    }

    private fun hideShimmer() {
        binding.shimmerLayout.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }


}
