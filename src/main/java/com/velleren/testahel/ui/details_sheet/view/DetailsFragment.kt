/*
 * Fills a bottom sheet from the Place in the navigation argument and wires two outgoing intents.
 * onViewCreated runs showData first, which sets the texts and hides the phone, times and
 * directions views when their data is missing. It then runs setActions, which attaches the dial
 * and map click listeners. The binding exists only between onCreateView and onDestroyView, and the
 * injected SharedPrefsHelper is read on each view creation to decide whether the address shows the
 * distance.
 */
package com.velleren.testahel.ui.details_sheet.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.databinding.FragmentDetailsBinding
import com.velleren.testahel.ui.details_sheet.adapter.TimesAdapter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with a place's address, phone and opening times, opened from the place's address.
 */
@AndroidEntryPoint
class DetailsFragment : Hilt_DetailsFragment() {

    /**
     * Nullable backing field, so the view hierarchy can be released in onDestroyView while the
     * fragment instance lives on.
     */
    private var _binding: FragmentDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!
    private val args: DetailsFragmentArgs by navArgs()
    /**
     * Built on first use and kept for the fragment's life, so a recreated view reuses the same
     * adapter.
     */
    private val timesAdapter by lazy { TimesAdapter() }

    /**
     * Filled by inject() in the base class during onAttach, so it is set before onCreateView reads
     * it.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
        setActions()
    }

    private fun showData() {
        val place = args.item
        with(binding) {
            tvPlaceName.text = place.parentCategoryName
            // The distance is added only when the "location" preference (a JSON boolean) is on,
            // as in the place lists.
            var isLocation = false
            sharedPrefsHelper.sharedPreferences.getString("location", null)?.let {
                // A stored "true" gives true, and a stored JSON null makes fromJson return null,
                // which falls back to false.
                isLocation = GsonBuilder().create().fromJson(it, Boolean::class.java) ?: false
            }
            // Example: address "Main St 5" and distance 2.3 give "Main St 5 (2.3 " plus the km
            // string and ")". A null distance keeps the plain address even when the preference is
            // on.
            tvLocation.text = if (isLocation && place.distance != null)
                "${place.address} (${place.distance} ${resources.getString(R.string.km)})"
            else
                place.address
            if (place.phone.isNullOrEmpty()) {
                viewPhone.visibility = View.GONE
            } else {
                tvPhone.text = place.phone
            }
            if (place.timing.isNullOrEmpty()) {
                viewTime.visibility = View.GONE
            } else {
                // The adapter is attached only when there are times to show.
                rvTimes.adapter = timesAdapter
                timesAdapter.submitList(place.timing)
            }
            // Without coordinates there is nothing to show on a map.
            if (place.latLoca.isNullOrEmpty() || place.longLoca.isNullOrEmpty()) {
                tvDir.visibility = View.GONE
            }
        }
    }

    private fun setActions() {
        val place = args.item
        binding.viewPhone.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialler. The listener is set even when
            // viewPhone is GONE, and a view that is GONE cannot be tapped.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${place.phone}")))
        }
        binding.tvDir.setOnClickListener {
            // A geo URI with the coordinates as the query drops a pin labelled with the place's
            // name in whichever maps app the user has.
            val location = "${place.latLoca},${place.longLoca}"
            // Example: lat 24.7, long 46.6 and name "Cafe" give geo:24.7,46.6?q=24.7,46.6(Cafe).
            // Uri.encode escapes spaces and brackets in the name so the label cannot break the
            // query.
            val uri = Uri.parse("geo:$location?q=$location(${Uri.encode(place.parentCategoryName ?: "")})")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no code may touch views once the view is
        // destroyed.
        _binding = null
    }
}
