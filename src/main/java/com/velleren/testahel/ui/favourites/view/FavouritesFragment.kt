/*
 * Shows one of two coupon lists, saved offers or offers used, and lets the user add or remove
 * favourites from them. The tab comes from the navigation argument and the tab buttons, and each
 * tab's request goes through FavouritesViewModel. Its LiveData results are drawn into one
 * RecyclerView by swapping in SavedAdapter or UsedAdapter. The favourites list is shared by both
 * tabs and edited in place by swipe, click and response handlers. Those handlers record the
 * affected row in coupon/mPosition and deletedItem/deletedPosition, so a later server answer can
 * update, remove or restore that row by index.
 */
package com.velleren.testahel.ui.favourites.view

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddFavouriteRequest
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.databinding.FragmentFavouritesBinding
import com.velleren.testahel.ui.favourites.adapter.SavedAdapter
import com.velleren.testahel.ui.favourites.adapter.UsedAdapter
import com.velleren.testahel.ui.favourites.view_model.FavouritesViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects networkObserver and sharedPrefsHelper. The view binding exists only between
 * onCreateView and onDestroyView.
 */
@AndroidEntryPoint
class FavouritesFragment : Hilt_FavouritesFragment() {

    private var _binding: FragmentFavouritesBinding? = null
    /**
     * Throws if read while no view exists, so any callback that touches the UI must run while the
     * view is alive.
     */
    private val binding get() = _binding!!
    private val viewModel: FavouritesViewModel by viewModels()
    /**
     * Holds the rows of whichever tab answered last. Swipe and remove handlers change it in place
     * and notify the adapter by position, so its indices must match the rows on screen.
     */
    private var favourites: MutableList<Coupon>? = null
    private val savedAdapter by lazy {
        SavedAdapter(object : SavedAdapter.SavedClickListener {
            override fun onFavouriteClicked(model: Coupon, position: Int) {
                // A null subCategoryFav makes the click do nothing. On confirm, a missing
                // subCategoryId is sent as "0".
                model.subCategoryFav?.let {
                    Util.showNegativeDialog(requireActivity(), R.layout.dialog_delete, resources.getString(R.string.warning_negative),
                        negativeAction = {
                            isSwiped = false
                            viewModel.removeFromFavourites(model.subCategoryId ?: "0")
                        })
                    // The dialog's action runs only when the user taps it, so these fields are
                    // already set by the time a response arrives.
                    coupon = model
                    mPosition = position
                }
            }

            override fun onItemClicked(model: Coupon) {
                Util.safeNavigate(findNavController(), R.id.favouritesFragment, R.id.action_favouritesFragment_to_couponDetailsFragment,
                    bundleOf(Pair("couponId", model.subCategoryId)))
            }

            // A null terms list means no navigation. The list is copied into an ArrayList because
            // a Bundle stores string lists only as ArrayList.
            override fun onTermsOfUseClicked(terms: List<String?>?) {
                terms?.let {
                    val bundle = Bundle()
                    bundle.putStringArrayList("terms", ArrayList(it))
                    Util.safeNavigate(findNavController(), R.id.favouritesFragment, R.id.action_favouritesFragment_to_termsOfUseBottomSheet, bundle)
                }
            }
        })
    }
    /**
     * True when the pending removal started from a swipe, whose row is already gone from
     * favourites; false when it started from a click.
     */
    private var isSwiped: Boolean = false
    private val usedAdapter by lazy {
        UsedAdapter(object : UsedAdapter.UsedClickListener {
            override fun onFavouriteClicked(model: Coupon, position: Int) {
                model.subCategoryFav?.let {
                    // Stored first: a quick answer may reach the observers before this call returns.
                    coupon = model
                    mPosition = position
                    // A flag of 0 means not yet a favourite, so it is added without asking. Any
                    // other value asks for confirmation before removing. On this tab the row stays
                    // and only its flag changes.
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

            override fun onItemClicked(model: Coupon) {
                Util.safeNavigate(findNavController(), R.id.favouritesFragment, R.id.action_favouritesFragment_to_couponDetailsFragment,
                    bundleOf(Pair("couponId", model.subCategoryId)))
            }

            override fun onTermsOfUseClicked(terms: List<String?>?) {
                terms?.let {
                    val bundle = Bundle()
                    bundle.putStringArrayList("terms", ArrayList(it))
                    Util.safeNavigate(findNavController(), R.id.favouritesFragment, R.id.action_favouritesFragment_to_termsOfUseBottomSheet, bundle)
                }
            }
        })
    }
    /**
     * Read from the navigation arguments each time the view is created.
     */
    private val args: FavouritesFragmentArgs by navArgs()
    private var isSavedOffers: Boolean? = null
    /**
     * The row taken out by the last swipe and its former index, kept so it can be reinserted on
     * cancel or on a failed removal.
     */
    private var deletedItem: Coupon? = null
    private var deletedPosition: Int? = null
    /**
     * The row that the latest add or remove request refers to, and its index in the list.
     */
    private var coupon: Coupon? = null
    private var mPosition: Int? = null

    /**
     * No drag directions and swipes both ways. The helper is attached only while the saved tab is
     * shown, so swipes always act on savedAdapter.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read before the list is changed, because the removal below shifts
            // later rows.
            deletedItem = favourites?.get(viewHolder.adapterPosition)
            deletedPosition = viewHolder.adapterPosition
            // The item is removed right away and put back if the user cancels the dialog
            deletedItem?.let {
                deletedPosition?.let { position ->
                    favourites?.remove(it)
                    // Only savedAdapter is notified, since the helper is detached on the used tab.
                    savedAdapter.notifyItemRemoved(position)
                    coupon = it
                    mPosition = position
                }
            }
            deletedItem?.let {
                it.subCategoryId?.let { id ->
                    Util.showNegativeDialog(requireActivity(), R.layout.dialog_delete, resources.getString(R.string.warning_negative),
                        negativeAction = {
                            isSwiped = true
                            viewModel.removeFromFavourites(id)
                        }, positiveAction = {
                            deletedItem?.let {
                                // Cancelling puts the row back where it was. For example, after
                                // swiping index 2 of 5 the list holds 4, and reinserting at 2
                                // restores 5 rows in the old order.
                                deletedPosition?.let { position ->
                                    favourites?.add(position, it)
                                    savedAdapter.notifyItemInserted(position)
                                }
                            }
                        })
                }
            }
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            // The default drawing moves the row by dX. The decorator then paints the red
            // background and delete icon in the uncovered space.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                .addBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                .addActionIcon(R.drawable.ic_delete_white)
                .create()
                .decorate()
        }
    })

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument overrides any tab chosen before the view was recreated.
        isSavedOffers = args.isSavedOffers
        // Swipe support must match the tab before the first load, and it is set again by each tab
        // switch.
        attachSwipeAction()
        observeAddFavouriteState()
        observeRemoveFavouriteState()
        observeSavedResponse()
        observeUsedResponse()
        // Starts the first load once connectivity is reported, after all observers are in place.
        checkConnection()
        registerTabButtons()
    }

    private fun checkConnection() {
        // Collection stops with the view's lifecycle. Every connected value reloads the current
        // tab, so regaining the network refreshes the list.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    isSavedOffers?.let {
                        if (it) getSavedOffers() else getOffersUsed()
                    }
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun registerTabButtons() {
        with(binding) {
            btnOffersUsed.setOnClickListener {
                // Hides the list and empty state and shows the shimmer. The response observers
                // hide the shimmer again on Success or Error.
                loading()
                getOffersUsed()
            }
            btnSavedOffers.setOnClickListener {
                loading()
                getSavedOffers()
            }
            ivNotification.setOnClickListener {
                Util.safeNavigate(findNavController(), R.id.favouritesFragment, R.id.action_favouritesFragment_to_notificationFragment)
            }
        }
    }

    private fun loading() {
        with(binding) {
            rvFavourites.visibility = View.GONE
            noDataGroup.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    private fun getOffersUsed() {
        // Turns off animations so a freshly loaded list appears at once. The remove-success
        // handler turns them back on to animate single-row changes.
        binding.rvFavourites.itemAnimator = null
        isSavedOffers = false
        styleSelectedTab()
        // Enables swipe-to-delete only on the saved tab.
        attachSwipeAction()
        viewModel.getOffersUsed()
    }

    private fun getSavedOffers() {
        binding.rvFavourites.itemAnimator = null
        isSavedOffers = true
        styleSelectedTab()
        attachSwipeAction()
        viewModel.getSavedOffers()
    }

    /**
     * Does nothing while no tab is set. Otherwise the chosen tab gets the selected background and
     * red text, and the other gets a transparent background and black text.
     */
    private fun styleSelectedTab() {
        with(binding) {
            isSavedOffers?.let {
                if (it) {
                    btnOffersUsed.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    btnOffersUsed.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    btnSavedOffers.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_toggle_selected)
                    btnSavedOffers.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                } else {
                    btnOffersUsed.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_toggle_selected)
                    btnOffersUsed.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    btnSavedOffers.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                    btnSavedOffers.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        }
    }

    private fun observeUsedResponse() {
        viewModel.used.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    // Only restarts the animation. Making the shimmer visible is done by
                    // loading().
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    // A null product list leaves favourites null, and showData then leaves
                    // visibility unchanged.
                    favourites = state.data.product?.toMutableList()
                    // The adapter is swapped on each success, so the RecyclerView shows whichever
                    // tab answered.
                    binding.rvFavourites.adapter = usedAdapter
                    usedAdapter.submitList(favourites)
                    showData()
                    hideShimmer()
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    // Falls back to "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun observeSavedResponse() {
        viewModel.saved.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    // The fresh list replaces the shared one, so indices saved by earlier clicks
                    // or swipes refer to the old list.
                    favourites = state.data.product?.toMutableList()
                    binding.rvFavourites.adapter = savedAdapter
                    savedAdapter.submitList(favourites)
                    showData()
                    hideShimmer()
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    private fun showData() {
        with(binding){
            favourites?.let {
                // An empty list shows the no-data group instead of the RecyclerView.
                if (it.isEmpty()) {
                    noDataGroup.visibility = View.VISIBLE
                    rvFavourites.visibility = View.GONE
                } else {
                    noDataGroup.visibility = View.GONE
                    rvFavourites.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stops the animation and removes the shimmer from the layout.
     */
    private fun hideShimmer(){
        with(binding.shimmerLayout){
            stopShimmer()
            visibility = View.GONE
        }
    }

    /**
     * A null tab changes nothing. Passing null detaches the helper, so the used tab ignores
     * swipes.
     */
    private fun attachSwipeAction() {
        isSavedOffers?.let {
            if (it)
                itemTouchHelper.attachToRecyclerView(binding.rvFavourites)
            else
                itemTouchHelper.attachToRecyclerView(null)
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
                    // A successful add is reflected locally without reloading. The row is marked
                    // as favourite and redrawn.
                    coupon?.let { item ->
                        mPosition?.let { position ->
                            item.subCategoryFav = 1
                            // Only usedAdapter is notified, because adding is reached only from
                            // the used tab's click listener.
                            usedAdapter.notifyItemChanged(position)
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
                    // Restores animations so the removal or flag change below is animated.
                    binding.rvFavourites.itemAnimator = DefaultItemAnimator()
                    coupon?.let { item ->
                        mPosition?.let { position ->
                            isSavedOffers?.let {
                                if (it) {
                                    // A swiped row was removed when swiped, so only a
                                    // click-started removal takes the row out here.
                                    if (!isSwiped){
                                        favourites?.remove(item)
                                        savedAdapter.notifyItemRemoved(position)
                                    }
                                } else {
                                    // On the used tab the row stays and its flag is cleared, so it
                                    // is drawn as not favourite and a later click adds it again.
                                    item.subCategoryFav = 0
                                    usedAdapter.notifyItemChanged(position)
                                }
                                // Shows the empty state once the last saved row is gone.
                                showData()
                            }

                        }
                    }
                    // Shows the message returned in the response.
                    Toast.makeText(requireContext(), state.data.message, Toast.LENGTH_SHORT).show()
                }

                is ResponseState.Error -> {
                    hideLoading()
                    // A swiped row that the server did not remove is put back where it was.
                    if (isSavedOffers == true && isSwiped)
                        deletedItem?.let { item ->
                            deletedPosition?.let { position ->
                                favourites?.add(position, item)
                                savedAdapter.notifyItemInserted(position)
                            }
                        }
                    // Falls back to "Error" when the state carries no message.
                    CustomDialog(requireActivity()).showPopup(state.message?.asString(requireContext()) ?: "Error")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

}
