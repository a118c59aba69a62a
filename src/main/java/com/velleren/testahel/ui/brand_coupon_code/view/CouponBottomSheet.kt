/*
 * Shows one brand code in a bottom sheet. The navigation arguments fill the name, offer,
 * description and link at once, then the view model loads the code, and the sheet follows its
 * coupon and code LiveData states. A coupon Success stores the code for copying and shows it with
 * an optional barcode image. A code Success reports back to the previous screen and closes the
 * sheet. Both observers share one progress dialog: it is shown on Loading and hidden on Success or
 * Error, and an Error opens a CustomDialog with the message.
 */
package com.velleren.testahel.ui.brand_coupon_code.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.databinding.BottomSheetCouponBinding
import com.velleren.testahel.ui.brand_coupon_code.view_model.BrandCouponCodeViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.ProgressDialog
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reveals one brand code of a place: the code and its barcode, a copy action, the brand's link,
 * and a save button that marks the code as used.
 */
@AndroidEntryPoint
class CouponBottomSheet : Hilt_CouponBottomSheet() {

    private var _binding: BottomSheetCouponBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this sheet, so it outlives a configuration change and keeps its last LiveData
     * values.
     */
    private val viewModel: BrandCouponCodeViewModel by viewModels()
    /**
     * parentCategoryId and id pick the code in both requests; the other values are shown until the
     * server's values replace them.
     */
    private val args: CouponBottomSheetArgs by navArgs()
    /**
     * Created for each new view and dismissed in onDestroyView.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Null until a coupon Success arrives; the copy action reads it.
     */
    private var code: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            progressDialog = ProgressDialog(requireContext())
        }
        // The argument text goes in before the request, so the sheet is filled while the code
        // loads; a coupon Success may then overwrite the offer and description.
        showArgs()
        setActions()
        observeCouponResponse()
        observeUsedCodeResponse()
        // Runs on every onViewCreated, so a recreated view requests the code again.
        viewModel.getBrandCouponCode(args.parentCategoryId, args.id)
    }

    private fun showArgs() {
        with(binding) {
            tvName.text = args.parentCategoryName
            tvOffer.text = args.offer
            tvDesc.text = args.desc
            tvGoToLink.text = args.link
            // A GONE view receives no taps, so an empty link hides the row and its click handler
            // cannot open an empty URI.
            if (args.link.isEmpty()) tvGoToLink.visibility = View.GONE
        }
    }

    private fun setActions() {
        binding.tvCopy.setOnClickListener {
            // Nothing is copied until the code has come from the server.
            code?.let {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(args.parentCategoryName, it))
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvGoToLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.link)))
        }
        binding.btnSave.setOnClickListener {
            // The outcome comes back through observeUsedCodeResponse.
            viewModel.usedBrandCode(args.parentCategoryId, args.id)
        }
    }

    private fun observeCouponResponse() {
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and binding is read only
        // while it is set.
        viewModel.coupon.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    progressDialog?.show()
                }

                is ResponseState.Success -> {
                    progressDialog?.hide()
                    code = response.data.code
                    with(binding) {
                        tvCouponCode.text = response.data.code
                        // Server values replace the argument text only when non-null. With offer
                        // null and desc "X", the argument offer stays and "X" is shown.
                        response.data.offer?.let { tvOffer.text = it }
                        response.data.desc?.let { tvDesc.text = it }
                        // The barcode is an image URL; without one the image stays hidden.
                        if (response.data.barcode.isNullOrEmpty()) {
                            ivBarcode.visibility = View.GONE
                        } else {
                            Glide.with(requireContext()).load(response.data.barcode)
                                .error(R.drawable.ic_placeholder)
                                .into(ivBarcode)
                        }
                    }
                }

                is ResponseState.Error -> {
                    progressDialog?.hide()
                    // When the error has no message, the popup shows the literal "Error".
                    CustomDialog(requireActivity()).showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun observeUsedCodeResponse() {
        // Handles states the same way as the coupon observer, for the request that marks the code
        // as used.
        viewModel.code.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    progressDialog?.show()
                }

                is ResponseState.Success -> {
                    progressDialog?.hide()
                    Toast.makeText(requireContext(), response.data.message, Toast.LENGTH_SHORT).show()
                    // Tells the place screen to load its codes again, then closes the sheet.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("usedCode", true)
                    dismiss()
                }

                is ResponseState.Error -> {
                    progressDialog?.hide()
                    CustomDialog(requireActivity()).showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog goes with the view, because the next onViewCreated creates a new one.
        progressDialog?.dismiss()
        _binding = null
    }
}
