/*
 * Builds the home screen: a slider, the savings total, and the category, offer and special-offer
 * lists, all loaded from HomeViewModel each time the network observer reports a connection.
 * onViewCreated reads the app version, wires the adapters and the tap actions, starts observing
 * viewModel.data, asks for location, and then collects connectivity. A true emission calls
 * getHome, which sends the stored language and client id with the request. The observer turns
 * Loading, Success and Error into the shimmer, showData or an error popup. Every screen change
 * goes through navigate.
 */
package com.velleren.testahel.ui.home.view

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.Category
import com.velleren.testahel.data.pojo.response.Coupon
import com.velleren.testahel.data.pojo.response.HomeResponse
import com.velleren.testahel.data.pojo.response.Magazine
import com.velleren.testahel.data.pojo.response.Place
import com.velleren.testahel.data.pojo.response.PopUp
import com.velleren.testahel.data.pojo.response.Slider
import com.velleren.testahel.data.pojo.response.SliderType
import com.velleren.testahel.databinding.FragmentHomeBinding
import com.velleren.testahel.ui.home.adapter.CategoriesAdapter
import com.velleren.testahel.ui.home.adapter.HomeSliderAdapter
import com.velleren.testahel.ui.home.adapter.OffersAdapter
import com.velleren.testahel.ui.home.adapter.SpecialOffersAdapter
import com.velleren.testahel.ui.home.view_model.HomeViewModel
import com.velleren.testahel.utils.Constants
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.HomePopUpDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set to null in onDestroyView, because the fragment instance can outlive its view on the back
     * stack.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment, so the last home state outlives a rebuilt view and LiveData hands it
     * to the new observer.
     */
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    /**
     * Read in onViewCreated from the installed package's versionName. getHome sends it with the
     * request and showData compares it with the server's androidVersion.
     */
    private var version: String? = null
    /**
     * The pop-up and the update dialog are shown for the first result only, not on every reload
     * after a reconnect.
     */
    private var isDialogsShown = false

    /**
     * Lazy, so each adapter and its listener are made once per fragment and reused when the view
     * is rebuilt. A category with a null id or name is opened with empty strings.
     */
    private val categoriesAdapter by lazy {
        CategoriesAdapter(object : CategoriesAdapter.CategoryClickListener {
            override fun onItemClicked(model: Category) {
                navigate(HomeFragmentDirections.actionHomeFragmentToShowSubCategoryFragment(model.id ?: "", model.name ?: ""))
            }

            override fun onPdfClicked(model: Magazine) {
                openPdf(model.pdf)
            }
        })
    }
    /**
     * Opens the place details with the place's parent category and section ids; null ids become
     * empty strings.
     */
    private val offersAdapter by lazy {
        OffersAdapter(object : OffersAdapter.OfferClickListener {
            override fun onItemClicked(model: Place) {
                navigate(HomeFragmentDirections.actionHomeFragmentToItemDetailsFragment(model.parentCategoryID ?: "", model.sectionId ?: ""))
            }
        })
    }
    private val specialOffersAdapter by lazy {
        SpecialOffersAdapter(object : SpecialOffersAdapter.ItemClickListener {
            override fun onItemClicked(model: Coupon) {
                // The coupon details screen takes the coupon's sub-category id as its couponId.
                navigate(HomeFragmentDirections.actionHomeFragmentToCouponDetailsFragment(model.subCategoryId ?: ""))
            }
        })
    }

    /**
     * A field initializer, because registerForActivityResult must be called before the fragment is
     * created. A denial leaves location unsaved, and nothing else happens.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                saveLocation()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * version is read before checkConnection, because the first connected emission can reach
     * getHome, which reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flag 0 asks for basic package info only. A null versionName is sent as an empty string
        // and never equals a server version.
        version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        setAdapters()
        setActions()
        observeHomeResponse()
        // Runs each time the view is created. If permission is already granted, the location is
        // saved at once.
        checkLocationPermission()
        checkConnection()
    }

    private fun setAdapters() {
        binding.rvCategories.adapter = categoriesAdapter
        binding.rvOffers.adapter = offersAdapter
        binding.rvSpecialOffers.adapter = specialOffersAdapter
    }

    private fun setActions() {
        binding.ivNotification.setOnClickListener {
            navigate(HomeFragmentDirections.actionHomeFragmentToNotificationFragment())
        }
        binding.ivSearch.setOnClickListener {
            // "0" is no section, so the search covers every section.
            navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment("0"))
        }
    }

    private fun checkConnection() {
        // Tied to the view lifecycle; every emission of true loads home again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops with the view's lifecycle. A false emission shows the no-network
            // dialog, and the next true one closes it and requests home again, so each reconnect
            // replaces the screen's content.
            networkObserver.isConnected().collect {
                if (it) {
                    dismissNoConnectionDialog()
                    getHome()
                } else {
                    showNoNetworkDialog()
                }
            }
        }
    }

    private fun getHome() {
        // The same request as the pop-up screen: stored language and client id (JSON strings),
        // the app version, "android" and the Android ID.
        val lang = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        // Both values are stored as JSON-encoded strings, so Gson parses them. A missing key makes
        // getString return null, fromJson returns null for that, and the defaults "ar" and "0"
        // apply.
        val clientId = GsonBuilder().create().fromJson(
            sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"
        viewModel.getHome(lang, clientId, version ?: "", Constants.MOBILE_TYPE, Util.getPersistentAndroidId(requireContext()))
    }

    private fun observeHomeResponse() {
        // Loading hides the content behind the shimmer. Success and Error both stop the shimmer
        // and show the content again, so after an error the popup sits over whatever content was
        // there before.
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    binding.viewContent.visibility = View.GONE
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.shimmerLayout.startShimmer()
                }

                is ResponseState.Success -> {
                    hideShimmer()
                    showData(response.data)
                }

                is ResponseState.Error -> {
                    hideShimmer()
                    // A null message falls back to the literal "Error".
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
        binding.viewContent.visibility = View.VISIBLE
    }

    /**
     * The slider gets a new adapter on every result and the dots are bound to it again. The lists
     * are updated through submitList.
     */
    private fun showData(data: HomeResponse) {
        with(binding) {
            // A null slider list gives a pager with no pages.
            svSlider.adapter = HomeSliderAdapter(requireContext(), data.slider ?: listOf(),
                onVideoClicked = { url ->
                    navigate(HomeFragmentDirections.actionHomeFragmentToVideoFragment(url))
                },
                onItemClicked = { slider -> onSliderClicked(slider) })
            dotsIndicator.setViewPager(svSlider)

            // clientTotal is shown exactly as the server sent it, with no formatting.
            tvSavings.text = data.clientTotal

            // A section title is shown only when its list has entries.
            tvCategories.visibility = if (data.sections.isNullOrEmpty()) View.GONE else View.VISIBLE
            categoriesAdapter.submitList(data.sections)
            tvOffers.visibility = if (data.offers.isNullOrEmpty()) View.GONE else View.VISIBLE
            offersAdapter.submitList(data.offers)
            // This list has no heading toggle; it is submitted exactly as received.
            specialOffersAdapter.submitList(data.sectionsHome)
        }

        // The flag is set before anything is shown. A later Success, such as one after a
        // reconnect, skips both dialogs even if neither was shown the first time.
        if (!isDialogsShown) {
            isDialogsShown = true
            if (data.popUp.isNotEmpty()) {
                HomePopUpDialog(requireContext(), data.popUp) { popUp -> onPopUpClicked(popUp) }.showPopup()
            }
            // The server locks the app (app_lock 1), or offers a newer version than this one.
            if (data.appLock == 1 || (data.androidVersion != null && data.androidVersion != version)) {
                // Example: with version "1.2", androidVersion "1.3" and appLock 0, a closable
                // dialog appears. The versions are compared as plain strings, so "1.3" and "1.3.0"
                // also count as different. appLock 1 shows the locked dialog whatever the versions
                // are.
                showUpdateDialog(data)
            }
        }
    }

    private fun onSliderClicked(model: Slider) {
        // sliderType is matched against each enum entry's value; any value not listed here falls
        // through with no action.
        when (model.sliderType) {
            SliderType.Item.value -> navigate(HomeFragmentDirections.actionHomeFragmentToCouponDetailsFragment(model.couponId ?: ""))
            // A Link slide with a null sliderLink does nothing when tapped.
            SliderType.Link.value -> model.sliderLink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            SliderType.Shop.value -> navigate(HomeFragmentDirections.actionHomeFragmentToItemDetailsFragment(model.parentCategoryId ?: "", model.sectionId ?: ""))
            // An Image slide only shows its picture.
        }
    }

    private fun onPopUpClicked(model: PopUp) {
        // A tappable pop-up (type "1") shows a coupon; it opens that coupon's details.
        navigate(HomeFragmentDirections.actionHomeFragmentToCouponDetailsFragment(model.sub_category_id))
    }

    private fun openPdf(pdf: String?) {
        // A missing link or no app to open it ends in the failure message.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdf)))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.failed_download_pdf, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * dialog_update is inflated with no parent, so its root layout params are not applied. The
     * transparent window background lets the layout's own shape show.
     */
    private fun showUpdateDialog(data: HomeResponse) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_update, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        // A locked app can only be updated: the dialog cannot be closed and "later" is hidden.
        val isLocked = data.appLock == 1
        dialog.setCancelable(!isLocked)
        if (isLocked) {
            // Only a locked dialog replaces the layout's text with appLockMsg; an update offer
            // keeps the layout's default text.
            view.findViewById<TextView>(R.id.text).text = data.appLockMsg
        }
        view.findViewById<Button>(R.id.btn_later).apply {
            visibility = if (isLocked) View.GONE else View.VISIBLE
            setOnClickListener { dialog.dismiss() }
        }
        // Tapping update does not dismiss the dialog, and with a null androidLink it does nothing.
        view.findViewById<Button>(R.id.btn_update).setOnClickListener {
            data.androidLink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * If permission is already granted, the location is saved now. If the user denied it before, a
     * rationale dialog comes first and its positive button starts the request. Otherwise the
     * system prompt starts at once. The rationale dialog has no negative button, so backing out of
     * it skips the request.
     */
    private fun checkLocationPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED -> saveLocation()

            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ->
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_permission)
                    .setMessage(R.string.ask_permission)
                    .setPositiveButton(R.string.permission_positive_button) { _, _ ->
                        locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    .show()

            else -> locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Stores the last known position as the JSON strings the repositories read, and turns on the
     * distance shown in the place lists. With no known position nothing is stored.
     */
    private fun saveLocation() {
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location: Location? ->
                location?.let {
                    // Coordinates are stored through Double.toString; for example, latitude
                    // 24.7136 is stored as "24.7136".
                    sharedPrefsHelper.put(Constants.LAT, it.latitude.toString())
                    sharedPrefsHelper.put(Constants.LONG, it.longitude.toString())
                    sharedPrefsHelper.put(Constants.IS_LOCATION_ENABLED, true)
                }
            }
    }

    /**
     * Navigates only while home is the current destination, so a second quick tap does nothing.
     */
    private fun navigate(directions: NavDirections) {
        // homeFragment is passed as the destination that must be current, together with the action
        // id and its argument bundle.
        Util.safeNavigate(findNavController(), R.id.homeFragment, directions.actionId, directions.arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view references after its view is gone.
        _binding = null
    }
}
