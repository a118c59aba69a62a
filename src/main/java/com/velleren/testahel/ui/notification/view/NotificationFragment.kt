/*
 * Shows a list of notifications that is fetched through the view model each time the network
 * observer reports a connection, and lets the user delete one row by swiping it or delete all rows
 * with a button, each confirmed in a dialog. A swipe removes the row from the local list at once,
 * and the row is put back at the same index if the user picks the dialog's positive action or the
 * delete request fails. The swipe callback, the dialog actions and the two LiveData observers
 * share the fields notifications, deletedItem, deletedPosition and isSwiped. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.velleren.testahel.ui.notification.view

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Notification
import com.velleren.testahel.data.pojo.response.NotificationResponse
import com.velleren.testahel.databinding.FragmentNotificationBinding
import com.velleren.testahel.ui.notification.adapter.NotificationsAdapter
import com.velleren.testahel.ui.notification.view_model.NotificationViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import dagger.hilt.android.AndroidEntryPoint
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private var _binding: FragmentNotificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var sharedPrefsHelper : SharedPrefsHelper
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * The list behind the adapter. It is null until the first successful load, and swipe, undo and
     * error restore change it in place.
     */
    private var notifications: MutableList<Notification>? = null
    /**
     * Row and index of the latest swipe, kept for undo and error restore. Each new swipe
     * overwrites them.
     */
    private var deletedItem: Notification? = null
    private var deletedPosition: Int? = null
    /**
     * Set to true when a swipe delete is confirmed and to false for the delete-all button, so the
     * delete observer can tell which kind of request a response answers.
     */
    private var isSwiped: Boolean = false
    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver
    /**
     * Lazy because the injected sharedPrefsHelper is not yet set when the fragment's fields are
     * first initialized.
     */
    private val notificationsAdapter by lazy {
        NotificationsAdapter(sharedPrefsHelper)
    }
    private val itemTouchHelper = run {
        // A drag flag of 0 turns off reordering, so only left and right swipes are handled.
        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean,
                ) {
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )

                    // Paints a red background with a delete icon in the gap the row leaves as it
                    // slides by dX. requireContext is only called while a row is being drawn,
                    // which happens only after the fragment is attached.
                    RecyclerViewSwipeDecorator.Builder(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                        .addBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        .addActionIcon(R.drawable.ic_delete_white)
                        .create()
                        .decorate()
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The position is read before the row is removed. It is also used as an index
                    // into notifications, so the local list must be in the same order as the
                    // adapter. Example: swiping the third row gives position 2, so
                    // notifications[2] is removed and notifyItemRemoved(2) is sent.
                    deletedItem = notifications?.get(viewHolder.adapterPosition)
                    deletedPosition = viewHolder.adapterPosition
                    //remove item from adapter
                    deletedItem?.let { item ->
                        deletedPosition?.let { pos ->
                            notifications?.remove(item)
                            notificationsAdapter.notifyItemRemoved(pos)
                        }
                    }

                    // The confirm dialog opens only when the row has a non-null id. Otherwise the
                    // row stays removed locally and no request is sent.
                    deletedItem?.id?.let { id ->
                        Util.showNegativeDialog(
                            requireActivity(),
                            R.layout.dialog_delete,
                            resources.getString(R.string.warning_negative),
                            negativeAction = {
                                isSwiped = true
                                viewModel.deleteNotifications(id)
                            },
                            positiveAction = {
                                //undo delete
                                deletedItem?.let { item ->
                                    deletedPosition?.let { pos ->
                                        notifications?.add(pos, item)
                                        // Undo puts the row back at the index it was swiped from,
                                        // so a row taken from position 2 returns to position 2.
                                        notificationsAdapter.notifyItemInserted(pos)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * The touch helper and adapter are attached, and both observers registered, before
     * checkConnection starts the first fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerview()
        registerButtons()
        observeDeleteNotificationsResponse()
        observeNotificationsResponse()
        checkConnection()

    }
    private fun initRecyclerview() {
        itemTouchHelper.attachToRecyclerView(binding.rvNotifications)
        binding.rvNotifications.adapter = notificationsAdapter
    }
    private fun registerButtons() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Deleting everything sends no id. Setting isSwiped to false makes a successful response
        // replace the local list with the server's list.
        binding.tvDelete.setOnClickListener {
            Util.showNegativeDialog(
                requireActivity(),
                R.layout.dialog_delete,
                resources.getString(R.string.warning_negative),
                negativeAction = {
                    isSwiped = false
                    viewModel.deleteNotifications()
                }
            )

        }
    }
    private fun checkConnection(){
        // Runs on the view's lifecycle scope, so collection stops when the view is destroyed. Each
        // true emission fetches again, so coming back online reloads the list.
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect{isConnected->
                if (isConnected) {
                    dismissNoConnectionDialog()
                    viewModel.getNotifications()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }
    private fun observeNotificationsResponse() {
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Success -> {
                    hideShimmer()
                    // The cast needs the response's product list to be mutable, because swipe and
                    // undo edit this list in place.
                    notifications = response.data.product as MutableList<Notification>
                    showData()

                }

                is ResponseState.Error -> {
                    hideShimmer()
                    // Shows the server message, or "Error" when the message is null.
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(
                            requireContext()
                        ) ?: "Error"
                    )
                }

                is ResponseState.Loading -> {
                    binding.shimmerLayout.startShimmer()
                }
            }
        }
    }
    private fun showData() {
         // While notifications is null, nothing changes. An empty list shows the empty view
         // instead of the list.
         notifications?.let {
             if (it.isEmpty()) {
                 binding.viewEmpty.visibility = View.VISIBLE
                 binding.viewData.visibility = View.GONE
             } else {
                 binding.viewEmpty.visibility = View.GONE
                 binding.viewData.visibility = View.VISIBLE
                 notificationsAdapter.submitList(it)
             }
         }
    }
    private fun observeDeleteNotificationsResponse() {
        viewModel.delete.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Success -> {
                    hideShimmer()
                    handleDeleteSuccess(response.data)
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    // A swiped row that the server did not delete is put back where it was.
                    if (isSwiped)
                        deletedItem?.let { item ->
                            deletedPosition?.let { pos ->
                                notifications?.add(pos, item)
                                notificationsAdapter.notifyItemInserted(pos)
                            }
                        }
                    showData()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(
                            requireContext()
                        ) ?: "Error"
                    )
                }

                is ResponseState.Loading -> {
                    loading()
                }
            }
        }
    }
    /**
     * Nothing happens when the response is null.
     */
    private fun handleDeleteSuccess(response: NotificationResponse?) {
        response?.let {
            // After a swipe the row is already gone from the local list, so the server's list is
            // ignored. After delete-all the server's list is used, and an empty one makes showData
            // show the empty view.
            if(!isSwiped){
                notifications = it.product as MutableList<Notification>
            }
            showData()
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides both content views while a delete is running. hideShimmer only hides the shimmer, so
     * each response branch calls showData to bring a view back.
     */
    private fun loading() {
        binding.viewData.visibility = View.GONE
        binding.viewEmpty.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view is kept after the view is destroyed. Any later use of
        // binding throws.
        _binding = null
    }
}
