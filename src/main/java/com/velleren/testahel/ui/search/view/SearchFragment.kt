/*
 * Runs a search screen that debounces typing in the search field and asks the view model for
 * results limited to the navigation argument sectionId. It then shows the view model's response
 * states as a shimmer, an error popup, an empty view or a result list. onViewCreated wires the
 * parts in a fixed order: input gravity, back button and keyboard, the LiveData observer, the text
 * watcher, then a connectivity collector. Tapping a result navigates to item details.
 */
package com.velleren.testahel.ui.search.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.databinding.FragmentSearchBinding
import com.velleren.testahel.ui.parent_category.adapter.LinearSubCategoryAdapter
import com.velleren.testahel.ui.search.view_model.SearchViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SearchViewModel by viewModels()

    private val args: SearchFragmentArgs by navArgs()
    /**
     * Debounce window in milliseconds: a search fires only after 1000 ms pass with no further
     * edit.
     */
    private val debounceDelay = 1000L
    /**
     * A single main-looper handler is shared by every keystroke, so clearing its queue cancels the
     * pending search.
     */
    private val handler = Handler(Looper.getMainLooper())
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Lazy, so the adapter is built on the first non-empty result, after injection has set
     * sharedPrefsHelper.
     */
    private val linearItemsAdapter: LinearSubCategoryAdapter by lazy {
        LinearSubCategoryAdapter(sharedPrefsHelper,object :
            LinearSubCategoryAdapter.SubCategoryClickListener {
            override fun onItemClicked(model: Place) {
                val bundle = Bundle().apply {
                    // Passes the clicked item's ids under the keys sectionId and parentCategoryId.
                    putString("sectionId", model.sectionId)
                    putString("parentCategoryId", model.parentCategoryID)
                }
                Util.safeNavigate(findNavController(), R.id.searchFragment, R.id.action_searchFragment_to_itemDetailsFragment, bundle)

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGravityInputFields()
        setAction()
        observeSearchResponse()
        registerSearchField()
        checkConnection()
    }
    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission shows or dismisses the no-connection dialog, and collection stops when
            // the view lifecycle is destroyed because the coroutine runs in viewLifecycleOwner's
            // scope.
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                   dismissNoConnectionDialog()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun registerSearchField() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing pending posts before posting again means only the last edit in a burst
                // queries. For example, typing "cafe" quickly gives one call with "cafe" instead
                // of four.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    viewModel.getSearchResult(s.toString(), args.sectionId)
                }, debounceDelay)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
    private fun setGravityInputFields() {
        val current = sharedPrefsHelper.sharedPreferences.getString(
            "LANG",
            null
        )
        // The language is stored as a JSON string, so it is decoded with Gson. If the key is
        // missing, null is passed and yields null, which falls back to "ar" below.
        val currentLanguage: String? = GsonBuilder().create().fromJson(current, String::class.java)

        val defaultCurrentLanguage = currentLanguage ?: "ar"
        // Only Arabic changes the gravity, to right-aligned. Other languages keep the layout's
        // default.
        when (defaultCurrentLanguage) {
            "ar" -> {
                binding.etSearch.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }
        }
    }

    private fun setAction() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The keyboard is forced open and the field focused so the user can type at once on
        // entering the screen.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if(imm != null) {
            // Show keyboard
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        binding.etSearch.requestFocus();
    }
    private fun observeSearchResponse() {
        viewModel.data.observe(viewLifecycleOwner){
            // Error and Success both stop the shimmer. Error shows a popup whose message falls
            // back to "Error". Any other state is ignored.
            when(it){
                is ResponseState.Error -> {
                    hideShimmer()
                    CustomDialog(requireActivity()).showPopup(it.message?.asString(requireContext()) ?: "Error" )
                }
                is ResponseState.Loading -> {
                    startShimmer()
                }
                is ResponseState.Success -> {
                    hideShimmer()
                    // Renders the product list from the successful response.
                    showData(it.data.product)
                }
                else -> {}
            }
        }
    }
    /**
     * Hides both the list and the empty view while loading, so stale results never show under the
     * shimmer.
     */
    private fun startShimmer() {
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.cvLinear.visibility = View.GONE
        binding.viewEmpty.visibility = View.GONE
    }
    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }
    private fun showData(data: List<Place>?) {
        // A null list leaves the list and empty view hidden, as startShimmer left them.
        data?.let {
            if (it.isEmpty()) {
                binding.viewEmpty.visibility = View.VISIBLE
                binding.cvLinear.visibility = View.GONE
            } else {
                binding.viewEmpty.visibility = View.GONE
                binding.cvLinear.visibility = View.VISIBLE
                // The same lazy adapter instance is attached and fed the new list on every
                // successful search.
                binding.rvSearch.adapter = linearItemsAdapter
                linearItemsAdapter.submitList(it)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may stay on the back stack.
        _binding = null
    }
}
