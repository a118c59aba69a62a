/*
 * Shows one coupon's details, chosen by the coupon id passed as a navigation argument, and lets
 * the user redeem it by typing a four-character code. onViewCreated registers the LiveData
 * observers before checkConnection starts collecting connectivity. Every connected emission then
 * asks the view model for the coupon details and the ads flag. The loaded product is kept in the
 * coupon field, which the text watcher reads, so code entry does nothing until details arrive. A
 * redeem result shows either a success dialog with confetti or a failure dialog.
 */
package com.velleren.testahel.ui.coupon_details.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddCouponRequest
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.FragmentCouponDetailsBinding
import com.velleren.testahel.ui.coupon_details.view_model.CouponDetailsViewModel
import com.velleren.testahel.utils.AdUtil
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

@AndroidEntryPoint
class CouponDetailsFragment : Hilt_CouponDetailsFragment() {

    private var _binding: FragmentCouponDetailsBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding, so it is only used from view-lifecycle
     * observers, listeners and view-scoped coroutines.
     */
    private val binding get() = _binding!!
    private val viewModel: CouponDetailsViewModel by viewModels()
    private val args: CouponDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    /**
     * Null until a successful details response carries a product, and the code watcher skips
     * submission while it is null.
     */
    private var coupon: Coupon? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCouponDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInputGravity()
        observeCouponState()
        setAction()
        observeCouponResponse()
        checkConnection()
    }
    /**
     * Requests the flag, then collects googleAds for the lifetime of the view. Ads load only when
     * googleAdmob equals "1". A null response or any other value hides the ad view.
     */
    fun getGoogleAds(){
        viewModel.getGoogleAdsFlag()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.googleAds.collect { googleAdsResponse ->
                if (googleAdsResponse?.googleAdmob.equals("1")){
                    AdUtil.addGoogleAds(binding.adView, requireContext())
                }else{
                    binding.adView.visibility = View.GONE
                }
            }
        }
    }

    private fun checkConnection() {
        // Tied to viewLifecycleOwner, so collection stops with the view. Each true emission
        // fetches the details and the ad flag again, not only the first one.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected.collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getCouponDetails(args.couponId)
                    getGoogleAds()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }


    private fun setInputGravity() {
        // The stored LANG value is parsed as a JSON string with Gson. A missing preference gives
        // null, which falls back to "ar". Only "ar" right-aligns the pin input.
        val lang = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null),
            String::class.java
        ) ?: "ar"
        if (lang == "ar") {
            binding.pinViewCode.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }

    private fun setAction() {
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        binding.pinViewCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Submits only when the text length is exactly 4 and the coupon is loaded. For
            // example, typing "1234" sends one request on the fourth character. Deleting a digit
            // and retyping it sends another request.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The request combines the loaded coupon's section and category ids with the typed
                // code.
                if (s.length == 4 && coupon != null)
                    viewModel.addCoupon(
                        AddCouponRequest(
                            coupon!!.sectionId,
                            coupon!!.parentCategoryId,
                            coupon!!.subCategoryId,
                            s.toString(),
                        )
                    )

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun observeCouponResponse() {
        viewModel.coupon.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // A success response without a product leaves the coupon field and the view
                    // unchanged.
                    it.data.let { couponResponse ->
                        couponResponse.product?.let { product ->
                            coupon = product
                            showData()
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

    private fun showData() {
        binding.apply {
            coupon?.let {
                tvName.text = it.parentCategoryName
                tvCategory.text = it.parentCategoryDesc
                tvOffer.text = it.subCategoryName
                // The amount is shown with a fixed currency suffix, not a locale format.
                tvSavingsValue.text = "${it.savingAmount} BHD"
                // The enter_coupon string is formatted with the parent category name.
                tvOrderCoupon.text = resources.getString(R.string.enter_coupon,it.parentCategoryName)
                Glide.with(requireContext()).load(it.parentCategoryImage)
                    .error(R.drawable.ic_placeholder)
                    .into(ivPlace)
            }
        }
    }

    private fun observeCouponState() {
        viewModel.couponState.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> showLoading()
                is ResponseState.Success -> {
                    hideLoading()
                    // Only success value 1 shows feedback. Any other value just clears the loading
                    // indicator.
                    when (it.data.success) {
                        1 -> {
                            // If redeemCode is null, the dialog shows "Error" in its place.
                            Util.showAddCouponSuccessDialog(requireActivity(), it.data.redeemCode ?: "Error")
                            val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
                            // Produces a single short burst of up to 100 particles over 100 ms.
                            val emitterConfig = Emitter(
                                duration = 100,
                                TimeUnit.MILLISECONDS
                            ).max(100)
                            // Particles start horizontally centred and 30% down the view, spread
                            // in every direction and slow down under damping.
                            val party = Party(
                                speed = 0f,
                                maxSpeed = 30f,
                                damping = 0.9f,
                                spread = 360,
                                colors = colors,
                                position = Position.Relative(0.5, 0.3),
                                emitter = emitterConfig
                            )

                            binding.konfettiView.start(party)

                        }
                    }
                }
                is ResponseState.Error -> {
                    hideLoading()
                    // Falls back to "Error" when no message is provided.
                    Util.showAddCouponFailureDialog(requireActivity(), it.message?.asString(requireContext()) ?: "Error")

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed. The binding
        // getter above depends on this being the only place it is nulled.
        _binding = null
    }
}
