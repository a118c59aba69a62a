/*
 * Shows the places of one category, whose id and name come from the navigation arguments, as a
 * list or a grid, and reloads them from the view model whenever the network reconnects or the sort
 * or filter sheet hands back a new choice. The filter and sort choices live in four string fields
 * that start at "0" for no selection, and every reload sends all four together with the category
 * id. The view model's data LiveData drives the shimmer, the error popup and the empty or filled
 * layouts. The last loaded list is kept in items, so switching between grid and list resubmits it
 * without a new request.
 */
package com.velleren.testahel.ui.parent_category.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.databinding.FragmentParentCategoryBinding
import com.velleren.testahel.ui.parent_category.adapter.GridSubCategoryAdapter
import com.velleren.testahel.ui.parent_category.adapter.LinearSubCategoryAdapter
import com.velleren.testahel.ui.parent_category.view_model.ParentCategoryViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ParentCategoryFragment : Hilt_ParentCategoryFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window, for example from a late callback.
     */
    private var _binding: FragmentParentCategoryBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ParentCategoryViewModel by viewModels()
    private val args: ParentCategoryFragmentArgs  by navArgs()
    /**
     * Set from each Success result and null until the first one arrives; the grid and list toggles
     * do nothing while it is null.
     */
    private var items: List<Place>? = null
    /**
     * Set when the filter button is tapped and never reset here, so it keeps the sort, filter and
     * layout icons visible on an empty result and lets the user change filters again.
     */
    private var isFiltered:Boolean = false
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Each filter is either ids joined with commas or "0" for none, as built by listToString, and
     * is also sent to the filter sheet when it opens.
     */
    private var subParentsFilter: String = "0"
    private var discountsFilter: String = "0"
    private var regionFilter: String = "0"
    private var sortId:String="0"

    /**
     * Created on first use, after injection has set sharedPrefsHelper, and held by the fragment,
     * so the same adapter is reattached when the view is recreated; a tap opens the details screen
     * with the category id as sectionId and the place's parentCategoryID.
     */
    private val gridItemsAdapter: GridSubCategoryAdapter by lazy {
        GridSubCategoryAdapter(sharedPrefsHelper,object : GridSubCategoryAdapter.SubCategoryClickListener {
            override fun onItemClicked(model: Place) {
                val bundle = bundleOf("sectionId" to args.categoryId,"parentCategoryId" to model.parentCategoryID)
                Util.safeNavigate(findNavController(),R.id.parentCategoryFragment,R.id.action_showSubCategoryFragment_to_itemDetailsFragment,bundle)
            }

        })
    }
    /**
     * Same as the grid adapter but for the linear layout, with the same tap navigation.
     */
    private val linearItemsAdapter: LinearSubCategoryAdapter by lazy {
        LinearSubCategoryAdapter(sharedPrefsHelper,object : LinearSubCategoryAdapter.SubCategoryClickListener {
            override fun onItemClicked(model: Place) {
                val bundle = bundleOf("sectionId" to args.categoryId,"parentCategoryId" to model.parentCategoryID)
                Util.safeNavigate(findNavController(),R.id.parentCategoryFragment,R.id.action_showSubCategoryFragment_to_itemDetailsFragment,bundle)
            }
        })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentParentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The sheet observers and the data observer are registered before checkConnection starts the
     * flow that triggers the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        getValueFromSheets()
        setActions()
        observeSubCategoryResponse()
        checkConnection()
    }

    private fun setToolbar(){
        binding.tvTitle.text = args.categoryName
    }

    /**
     * The sheets return their results through this back stack entry's SavedStateHandle under the
     * keys "HashMap" and "sort". SavedStateHandle LiveData replays its stored value to a new
     * observer, so a recreated view reloads again with the last returned choice.
     */
    private fun getValueFromSheets(){
        // Filter selections returned from the filter sheet
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<HashMap<String, List<Int>>>("HashMap")?.observe(viewLifecycleOwner) {
            // A missing key becomes an empty list and therefore "0"; for example, [3, 7] becomes
            // "3,7".
            subParentsFilter = listToString(it["subParents"] ?: arrayListOf())
            discountsFilter = listToString(it["discounts"] ?: arrayListOf())
            regionFilter = listToString(it["regions"] ?: arrayListOf())
            viewModel.getParentCategories(
                categoryId = args.categoryId,
                subParentId = subParentsFilter,
                discountType = discountsFilter,
                regionId = regionFilter,
                sortId = sortId
            )
        }

        // Sort option returned from the sort sheet
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("sort")?.observe(viewLifecycleOwner) { sort ->
            sortId = sort
            // A new sort only replaces sortId, and the current filter values are sent unchanged.
            viewModel.getParentCategories(
                categoryId = args.categoryId,
                subParentId = subParentsFilter,
                discountType = discountsFilter,
                regionId = regionFilter,
                sortId = sortId
            )
        }
    }

    private fun setActions(){
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivSort.setOnClickListener {
            // The current sortId is passed so the sort sheet can start from the active option.
            val bundle = bundleOf("sortId" to sortId)
            Util.safeNavigate(findNavController(),R.id.parentCategoryFragment,R.id.action_showSubCategoryFragment_to_sortByFragment,bundle)
        }

        binding.ivFilter.setOnClickListener {
            // Marked as filtered as soon as the sheet opens, even if the sheet returns no result.
            isFiltered = true
            val bundle = bundleOf("parentCategoryId" to args.categoryId, "subParent" to subParentsFilter, "discountType" to discountsFilter, "regions" to regionFilter)
            Util.safeNavigate(findNavController(),R.id.parentCategoryFragment,R.id.action_showSubCategoryFragment_to_filterSheetFragment,bundle)
        }

        binding.ivGrid.setOnClickListener {
            showGridRecyclerview()
        }

        binding.ivList.setOnClickListener {
            showLinearRecyclerview()
        }

        binding.tvSearch.setOnClickListener {
            val bundle = bundleOf("sectionId" to args.categoryId)
            Util.safeNavigate(findNavController(),R.id.parentCategoryFragment,R.id.action_parentCategoryFragment_to_searchFragment,bundle)
        }
    }

    /**
     * Collects connectivity while the view lifecycle is active. Each connected emission closes the
     * dialog and reloads with the current filters, so a reconnect refreshes the list; each
     * disconnected emission shows the no-network dialog.
     */
    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    // Network is connected
                    dismissNoConnectionDialog()
                    viewModel.getParentCategories(
                        categoryId = args.categoryId,
                        subParentId = subParentsFilter,
                        discountType = discountsFilter,
                        regionId = regionFilter,
                        sortId = sortId
                        )
                } else {
                    // Network is not connected
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeSubCategoryResponse(){
        // Loading starts the shimmer; Success and Error both stop it and reveal groupParent before
        // handling the result.
        viewModel.data.observe(viewLifecycleOwner) { result ->

            when(result){

                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }
                is ResponseState.Success -> {
                    hideShimmer()
                    items = result.data.product
                    showData()
                }
                is ResponseState.Error -> {
                    hideShimmer()
                    // Falls back to the text "Error" when the result carries no message.
                    CustomDialog(requireActivity()).showPopup(textValue = result.message?.asString(requireContext()) ?: "Error")
                }
            }

        }
    }

    private fun hideShimmer(){
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.groupParent.visibility = View.VISIBLE
    }

    /**
     * An empty list shows the no-data group, with the icons shown only after filtering. A
     * non-empty list writes the count into both headers and always switches to the linear layout,
     * so each new result resets a chosen grid view to the list.
     */
    private fun showData(){
        if (items != null)
            if (items?.isEmpty() == true) {
                binding.groupDataLinear.visibility = View.GONE
                binding.groupDataGrid.visibility = View.GONE
                binding.groupNoData.visibility = View.VISIBLE
                if (isFiltered){
                    binding.groupIcons.visibility = View.VISIBLE
                }else{
                    binding.groupIcons.visibility = View.GONE
                }
            } else {
                binding.groupIcons.visibility = View.VISIBLE
                binding.groupDataLinear.visibility = View.VISIBLE
                binding.groupDataGrid.visibility = View.GONE
                binding.groupNoData.visibility = View.GONE
                binding.tvResultLinear.text =
                    "${items?.size} ${requireContext().resources.getString(R.string.result)}"
                binding.tvResultGrid.text =
                    "${items?.size} ${requireContext().resources.getString(R.string.result)}"
                showLinearRecyclerview()
            }
    }

    /**
     * Hides the list group, shows the grid group, attaches the grid adapter and submits the stored
     * list.
     */
    private fun showGridRecyclerview() {
        items?.let {
            binding.groupDataLinear.visibility = View.GONE
            binding.groupDataGrid.visibility = View.VISIBLE
            binding.rvGrid.adapter = gridItemsAdapter
            gridItemsAdapter.submitList(it)
        }
    }

    /**
     * Mirror of showGridRecyclerview for the linear layout.
     */
    private fun showLinearRecyclerview() {
        items?.let {
            binding.groupDataLinear.visibility = View.VISIBLE
            binding.groupDataGrid.visibility = View.GONE
            binding.rvLinear.adapter = linearItemsAdapter
            linearItemsAdapter.submitList(it)
        }
    }

    /**
     * Builds the filter string the view model receives: "0" for an empty list, otherwise the ids
     * joined with commas.
     */
    private fun listToString(list: List<Int>): String {
        return if (list.isEmpty()) {
            "0"
        } else {
            list.joinToString(separator = ",")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, while the adapters created by lazy stay with the fragment.
        _binding = null
    }
}
