/*
 * Shows the sections from CategoriesViewModel in a RecyclerView and sends taps to the sub-section
 * and search screens. onViewCreated does its setup in a fixed order: it attaches the adapter,
 * wires the search button, starts observing viewModel.data, and then starts collecting
 * connectivity. The observer maps Loading, Success and Error to the shimmer, to the list plus the
 * magazine button, and to an error popup. Every navigation, whether from a row tap or the search
 * icon, goes through navigate.
 */
package com.velleren.testahel.ui.categories.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.CategoriesResponse
import com.velleren.testahel.data.pojo.response.Item
import com.velleren.testahel.databinding.FragmentCategoriesBinding
import com.velleren.testahel.ui.categories.adapter.CategoriesAdapter
import com.velleren.testahel.ui.categories.view_mdoel.CategoriesViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: CategoriesViewModel by viewModels()

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    /**
     * Built on first use in onViewCreated and kept for the fragment's whole life, so the same
     * adapter is set on each new view.
     */
    private val categoriesAdapter by lazy {
        CategoriesAdapter(object : CategoriesAdapter.CategoryClickListener {
            override fun onItemClicked(model: Item) {
                // A null id or name is sent to the sub-section screen as an empty string.
                navigate(CategoriesFragmentDirections.actionCategoriesFragmentToShowSubCategoryFragment(model.id ?: "", model.name ?: ""))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container adds the returned root itself.
        _binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCategories.adapter = categoriesAdapter
        setActions()
        observeCategoriesResponse()
        checkConnection()
    }

    private fun setActions() {
        binding.ivSearch.setOnClickListener {
            // "0" is no section, so the search covers every section.
            navigate(CategoriesFragmentDirections.actionCategoriesFragmentToSearchFragment("0"))
        }
    }

    private fun checkConnection() {
        // Tied to the view lifecycle; every emission of true loads the sections again.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect {
                // True closes any open no-network dialog before requesting, so a reconnect both
                // clears the warning and refreshes the list. False only shows the dialog and
                // leaves the list as it was.
                if (it) {
                    dismissNoConnectionDialog()
                    viewModel.getCategories()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun observeCategoriesResponse() {
        // Observed with viewLifecycleOwner, so updates stop at onDestroyView, before _binding is
        // cleared and binding would throw.
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    // Made visible again each time because hideShimmer sets it to GONE after any
                    // earlier result.
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    hideShimmer()
                    showData(response.data)
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    // A null message shows the literal text "Error".
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun showData(data: CategoriesResponse) {
        categoriesAdapter.submitList(data.sections)
        // The magazine button is shown only when the response carries the magazine's PDF link.
        val magazine = data.magazine
        if (magazine.isNullOrEmpty()) {
            binding.pdfButton.visibility = View.GONE
        } else {
            binding.pdfButton.visibility = View.VISIBLE
            // Set again on each result, so the button opens the link from the latest response.
            binding.pdfButton.setOnClickListener { openPdf(magazine) }
        }
    }

    private fun openPdf(pdf: String) {
        // No app to open the link ends in the failure message.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdf)))
        } catch (e: Exception) {
            // Any exception ends here, not only a missing app, and the screen stays as it was.
            Toast.makeText(requireContext(), R.string.failed_download_pdf, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Navigates only while categories is the current destination, so a second quick tap does
     * nothing.
     */
    private fun navigate(directions: NavDirections) {
        Util.safeNavigate(findNavController(), R.id.categoriesFragment, directions.actionId, directions.arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view references after its view is gone.
        _binding = null
    }
}
