/*
 * Shows one place: its slider, name, address, rating, coupons and brand codes. checkConnection
 * repeats the three ItemDetailsViewModel requests on every reconnect, and each result is handled
 * by its own LiveData observer. The loaded place is kept in place for the address and code taps. A
 * heart tap stores the coupon and its row, then adds or removes the favourite; the add and remove
 * observers set subCategoryFav on that stored coupon and redraw its row. A used brand code
 * reported through the saved state handle reloads the codes. All navigation is limited to when
 * itemDetailsFragment is the current destination.
 */
package com.velleren.testahel.ui.item_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.response.BrandAllCodeItem
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.databinding.FragmentItemDetailsBinding
import com.velleren.testahel.ui.item_details.adapter.AllCodesAdapter
import com.velleren.testahel.ui.item_details.adapter.CouponsAdapter
import com.velleren.testahel.ui.item_details.adapter.PlaceSliderAdapter
import com.velleren.testahel.ui.item_details.view_model.ItemDetailsViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ItemDetailsFragment : Hilt_ItemDetailsFragment() {

    private var _binding: FragmentItemDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ItemDetailsViewModel by viewModels()
    /**
     * sectionId and parentCategoryId come from the navigation arguments. Every request and the
     * share link use them.
     */
    private val args: ItemDetailsFragmentArgs by navArgs()
    /**
     * Null until the first parent-category Success, so an address tap before then does nothing.
     */
    private var place: Place? = null
    // The coupon whose heart was tapped and its row, read by the add and remove observers.
    private var coupon: Coupon? = null
    private var mPosition: Int? = null

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    /**
     * A coupon tap opens the coupon details with subCategoryId, or "0" when that is null.
     */
    private val couponsAdapter by lazy {
        CouponsAdapter(object : CouponsAdapter.CouponClickListener {
            override fun onCouponClicked(model: Coupon) {
                navigate(ItemDetailsFragmentDirections.actionItemDetailsFragmentToCouponDetailsFragment(model.subCategoryId ?: "0"))
            }

            // A null subCategoryFav makes the tap do nothing and leaves coupon and mPosition
            // unchanged.
            override fun onFavouriteClicked(model: Coupon, position: Int) {
                // As on the used tab of favourites: a flag of 0 adds without asking; any other
                // value asks for confirmation before removing.
                model.subCategoryFav?.let {
                    // Stored first: a quick answer may reach the observers before this call returns.
                    coupon = model
                    mPosition = position
                    // Example: a flag of 1 opens the dialog_delete confirmation, and only its
                    // negative action sends the removal for subCategoryId, or "0" when that is
                    // null.
                    if (it == 0) {
                        viewModel.addToFavourites(AddFavouriteRequest(model.sectionId, model.parentCategoryId, model.subCategoryId))
                    } else {
                        Util.showNegativeDialog(requireActivity(), R.layout.dialog_delete, resources.getString(R.string.warning_negative),
                            negativeAction = {
                                viewModel.removeFromFavourites(model.subCategoryId ?: "0")
                            })
                    }
                }
            }

            // Null terms do nothing. The list is copied into an ArrayList for the bundle, sent
            // under the "terms" key, and the sheet is opened by its raw action id instead of
            // directions.
            override fun onTermsOfCouponClicked(terms: List<String>?) {
                terms?.let {
                    val bundle = Bundle()
                    bundle.putStringArrayList("terms", ArrayList(it))
                    Util.safeNavigate(findNavController(), R.id.itemDetailsFragment, R.id.action_itemDetailsFragment_to_termsOfUseBottomSheet, bundle)
                }
            }
        })
    }

    /**
     * Built lazily on first use in onViewCreated, when requireContext is already valid. A code tap
     * before the place has loaded sends an empty link and name.
     */
    private val allCodesAdapter by lazy {
        AllCodesAdapter(object : AllCodesAdapter.CodeClickListener {
            override fun onCodeClicked(model: BrandAllCodeItem) {
                navigate(ItemDetailsFragmentDirections.actionItemDetailsFragmentToCouponBottomSheet(
                    args.parentCategoryId, model.id ?: "0", place?.link ?: "", model.offer ?: "", model.desc ?: "",
                    place?.parentCategoryName ?: ""))
            }
        }, requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapters and all observers are in place before checkConnection starts the requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvOffers.adapter = couponsAdapter
        binding.rvAllCode.adapter = allCodesAdapter
        setActions()
        observeUsedCode()
        observeParentCategoryResponse()
        observeCouponsResponse()
        observeAllCodesResponse()
        observeAddFavouriteState()
        observeRemoveFavouriteState()
        checkConnection()
    }

    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every reconnect loads the place, its coupons and its brand codes again.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    // The three requests run independently, so their results can arrive in any
                    // order; each one is handled only by its own observer.
                    viewModel.getParentCategory(args.sectionId, args.parentCategoryId)
                    viewModel.getCoupons(args.parentCategoryId)
                    viewModel.getBrandAllCodes(args.parentCategoryId)
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun setActions() {
        with(binding) {
            // Back pops this screen directly, without the current-destination check that navigate
            // applies.
            ivBack.setOnClickListener { findNavController().popBackStack() }
            ivShare.setOnClickListener {
                Util.createShareUri(requireActivity(), args.sectionId, args.parentCategoryId)
            }
            tvReview.setOnClickListener {
                navigate(ItemDetailsFragmentDirections.actionItemDetailsFragmentToReviewsFragment(args.parentCategoryId))
            }
            tvAddress.setOnClickListener {
                place?.let { navigate(ItemDetailsFragmentDirections.actionItemDetailsFragmentToDetailsFragment(it)) }
            }
        }
    }

    /**
     * The coupon sheet sets "usedCode" here once a brand code is marked used, so the codes list is
     * loaded again and shows that code as no longer valid.
     */
    private fun observeUsedCode() {
        // The stored Boolean is ignored, so any emission reloads the codes. With no current back
        // stack entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("usedCode")?.observe(viewLifecycleOwner) {
            viewModel.getBrandAllCodes(args.parentCategoryId)
        }
    }

    private fun navigate(directions: NavDirections) {
        Util.safeNavigate(findNavController(), R.id.itemDetailsFragment, directions.actionId, directions.arguments)
    }

    private fun observeParentCategoryResponse() {
        viewModel.parentCategory.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    // Loading only starts the shimmer. The content stays hidden until showData
                    // makes it visible.
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    hideShimmer()
                    // Only the first product is used. An empty or null list leaves place null,
                    // showData then does nothing, and the content stays hidden.
                    place = state.data.product?.firstOrNull()
                    showData()
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun showData() {
        place?.let {
            with(binding) {
                toolbarTitle.text = it.parentCategoryName
                tvName.text = it.parentCategoryName
                tvCategory.text = it.parentCategoryDesc
                tvAddress.text = it.address
                tvRate.text = it.rate
                // Example: a null countRate gives "0 " followed by the reviews label.
                tvReview.text = "${it.countRate ?: 0} ${resources.getString(R.string.reviews)}"
                // The slider shows the place's slider images, or its own images when it has none.
                val images = it.slider?.takeIf { images -> images.isNotEmpty() } ?: it.parentCategoryImage ?: listOf()
                // Example: an empty slider and parentCategoryImage [a, b] give two pages; if both
                // are null, the pager is empty.
                svSlider.adapter = PlaceSliderAdapter(requireContext(), images)
                dotsIndicator.setViewPager(svSlider)
                viewContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike the home screen, this does not show the content; showData does that, and only when a
     * place exists.
     */
    private fun hideShimmer() {
        with(binding.shimmerLayout) {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun observeCouponsResponse() {
        viewModel.coupons.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {}

                is ResponseState.Success -> {
                    val coupons = state.data.product ?: listOf()
                    couponsAdapter.submitList(coupons)
                    // The offers heading and list show only when the place has coupons.
                    val visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
                    binding.tvOffers.visibility = visibility
                    binding.rvOffers.visibility = visibility
                }

                is ResponseState.Error -> {
                    // Coupon and code errors show a popup without touching the shimmer or the
                    // place content.
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun observeAllCodesResponse() {
        viewModel.allCodes.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {}

                is ResponseState.Success -> {
                    // Here the list is read from products, while the other two responses use
                    // product.
                    val codes = state.data.products ?: listOf()
                    allCodesAdapter.submitList(codes)
                    // Only brands have codes; the codes heading and list show only when there are
                    // some.
                    val visibility = if (codes.isEmpty()) View.GONE else View.VISIBLE
                    binding.tvCodes.visibility = visibility
                    binding.rvAllCode.visibility = visibility
                }

                is ResponseState.Error -> {
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun observeAddFavouriteState() {
        viewModel.addFavourite.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    // Only the stored coupon changes in memory, and only its row is redrawn; the
                    // list is not reloaded. If coupon or mPosition is null, no row changes, but
                    // the toast still shows.
                    coupon?.let { item ->
                        mPosition?.let { position ->
                            item.subCategoryFav = 1
                            couponsAdapter.notifyItemChanged(position)
                        }
                    }
                    Toast.makeText(requireContext(), resources.getString(R.string.archive_list), Toast.LENGTH_SHORT).show()
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun observeRemoveFavouriteState() {
        viewModel.removeFavourite.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    coupon?.let { item ->
                        mPosition?.let { position ->
                            item.subCategoryFav = 0
                            couponsAdapter.notifyItemChanged(position)
                        }
                    }
                    // The toast shows the message returned by the server.
                    Toast.makeText(requireContext(), state.data.message, Toast.LENGTH_SHORT).show()
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to null so the fragment keeps no view references after its view is destroyed.
        _binding = null
    }
}
