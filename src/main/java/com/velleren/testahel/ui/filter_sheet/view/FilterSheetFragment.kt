/*
 * Shows a filter sheet that asks the view model for three filter lists by parent category id,
 * observes each response and fills one list per response. Each adapter starts with ids preselected
 * from comma-separated navigation args. One progress dialog is shown on any Loading state and
 * hidden on Success or Error, and errors open a popup. The filter button collects each adapter's
 * selected items into a map, stores it in the previous back stack entry's saved state under
 * "HashMap", and pops back. The binding exists only between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.filter_sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.databinding.FragmentFilterSheetBinding
import com.velleren.testahel.ui.filter_sheet.adapter.DiscountsAdapter
import com.velleren.testahel.ui.filter_sheet.adapter.RegionsAdapter
import com.velleren.testahel.ui.filter_sheet.adapter.SubParentsAdapter
import com.velleren.testahel.ui.filter_sheet.view_model.FilterSheetViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.ProgressDialog
import com.velleren.testahel.utils.ResponseState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterSheetFragment : Hilt_FilterSheetFragment() {

    private var _binding: FragmentFilterSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private val viewModel: FilterSheetViewModel by viewModels()
    private val args: FilterSheetFragmentArgs by navArgs()
    private var progressDialog: ProgressDialog? = null
    /**
     * Each adapter stays null until its matching Success response arrives, so pressing the filter
     * button earlier stores null for that key.
     */
    private var subParentsAdapter: SubParentsAdapter? = null
    private var discountsAdapter: DiscountsAdapter? = null
    private var regionsAdapter: RegionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFilterSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is created before the observers are registered so the first Loading state can
        // show it.
        initProgressDialog()
        observeSubParentsFilterResponse()
        observeDiscountsFilterResponse()
        observeRegionsResponse()
        binding.btnFilter.setOnClickListener {
            val data = HashMap<String, Any?>()
            data["subParents"] = subParentsAdapter?.getSelectedItems()
            data["discounts"] = discountsAdapter?.getSelectedItems()
            data["regions"] = regionsAdapter?.getSelectedItems()
            // Hand the selections back to the previous screen
            val previousBackStackEntry = findNavController().previousBackStackEntry
            // If there is no previous back stack entry, nothing is stored but the sheet still
            // closes.
            previousBackStackEntry?.savedStateHandle?.set("HashMap", data)
            findNavController().popBackStack()
        }
    }
    private fun initProgressDialog() {
        context?.let {
            progressDialog = ProgressDialog(requireContext())
        }
    }
    private fun observeSubParentsFilterResponse() {
        // The request is started before observing, and observing with viewLifecycleOwner ends the
        // subscription when the view is destroyed.
        viewModel.getSubParentFilter(args.parentCategoryId)
        viewModel.subParentsFilter.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    progressDialog?.show()
                }
                is ResponseState.Success -> {
                    // All three requests share one dialog, so the first Success or Error hides it
                    // even while the other requests may still be loading.
                    progressDialog?.hide()
                    val categories = response.data?.subParents
                    categories?.let {
                        val items = stringToList(args.subParent)
                        // A new adapter is built on every Success, so its preselection comes from
                        // the navigation args again and any earlier picks in the old adapter are
                        // dropped.
                        subParentsAdapter = SubParentsAdapter(it,items)
                        binding.rvTypes.adapter = subParentsAdapter
                    }
                }
                is ResponseState.Error -> {
                    progressDialog?.hide()
                    // The message is resolved against the context, and "Error" is shown when the
                    // response carries none.
                    CustomDialog(requireActivity()).showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }
    private fun observeDiscountsFilterResponse() {
        viewModel.getDiscountsFilter(args.parentCategoryId)
        viewModel.discountFilter.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    progressDialog?.show()
                }
                is ResponseState.Success -> {
                    progressDialog?.hide()
                    val discounts = response.data?.discounts
                    discounts?.let {
                        val items = stringToList(args.discountType)
                        discountsAdapter = DiscountsAdapter(it,items)
                        binding.rvDiscounts.adapter = discountsAdapter
                    }
                }
                is ResponseState.Error -> {
                    progressDialog?.hide()
                    CustomDialog(requireActivity()).showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }
    private fun observeRegionsResponse() {
        viewModel.getRegions(args.parentCategoryId)
        viewModel.regionsFilter.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    progressDialog?.show()
                }
                is ResponseState.Success -> {
                    progressDialog?.hide()
                    // The region entries come from the response's product field.
                    val regions = response.data?.product
                    regions?.let {
                        val items = stringToList(args.regions)
                        regionsAdapter = RegionsAdapter( it,items)
                        binding.rvRegions.adapter = regionsAdapter
                    }
                }
                is ResponseState.Error -> {
                    progressDialog?.hide()
                    CustomDialog(requireActivity()).showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    /**
     * Parses an id list such as "3,x,7" into [3, 7]. "0" yields an empty list, and "" also yields
     * an empty list because its single empty entry fails toIntOrNull.
     */
    private fun stringToList(input: String): List<Int> {
        return if (input == "0") {
            emptyList() // Return an empty list
        } else {
            input.split(",").mapNotNull { it.toIntOrNull() } // Skip entries that aren't numbers
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed together with the view. The binding is then cleared so the
        // destroyed view hierarchy is not kept alive by this fragment.
        progressDialog?.dismiss()
        _binding = null
    }
}
