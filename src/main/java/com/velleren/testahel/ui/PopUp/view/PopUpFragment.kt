/*
 * Shows a pop-up screen that loads home data through HomeViewModel and displays the image and text
 * of the first pop-up entry. onViewCreated first calls initHome, which requests the data with the
 * language, client id, app version name and device id. It then calls observeHomeResponse, which
 * watches viewModel.data. A Success result goes to showData, and an Error opens a CustomDialog.
 * The skip text navigates to home, but its listener is attached only once data has arrived.
 */
package com.velleren.testahel.ui.PopUp.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.HomeResponse
import com.velleren.testahel.databinding.FragmentPopUpBinding
import com.velleren.testahel.ui.home.adapter.HomeSliderAdapter
import com.velleren.testahel.ui.home.view_model.HomeViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.Util
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PopUpFragment : Hilt_PopUpFragment() {

    private var _binding: FragmentPopUpBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if it is read before onCreateView
     * assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var fusedLocationProvider: FusedLocationProviderClient

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * The viewModels() delegate scopes this HomeViewModel to the fragment, so its data LiveData
     * belongs to this screen.
     */
    private val viewModel: HomeViewModel by viewModels()

    private var sliderAdapter: HomeSliderAdapter?=null
    /**
     * initHome fills this from the installed package's versionName and passes it to getHome.
     */
    private var version: String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHome()
        observeHomeResponse()


    }

    private fun initHome() {
        try {
            // Looks up this app's own package; a NameNotFoundException jumps to the catch below
            // and no request is made.
            version =requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            // Stored preference values are JSON-encoded strings
            val lang = GsonBuilder().create().fromJson(
                sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
            // With no stored "id", getString returns null, Gson's fromJson(null) returns null, and
            // the client id falls back to "0".
            val clientId = GsonBuilder().create().fromJson(
                sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java) ?: "0"
            // lang and clientId already fall back to non-null defaults, so only a null versionName
            // can stop the request here.
            if (lang != null && clientId!=null && version!=null) {
                viewModel.getHome(lang,clientId,version!!,"android",Util.getPersistentAndroidId(requireContext()))
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun showData(data: HomeResponse) {
         _binding?.let {
             // Only the first popUp entry is shown; an empty list leaves the image and text as the
             // layout defines them.
             if (data.popUp.isNotEmpty()){
                 Glide.with(binding.root.context)
                     .load(data.popUp[0].popup_image)
                     .into(it.imageView)

                 // For example, category name "Shoes" and description "Sale" are shown as "Shoes
                 // Sale".
                 it.textView.text = data.popUp[0].parent_category_name+" "+data.popUp[0].sub_category_desc
             }
         }

        // Attached only when a Success response arrives, so tapping skip does nothing while
        // loading or after an error.
        binding.skipTxt.setOnClickListener {
            findNavController().navigate(R.id.action_from_popup_to_home)
        }

    }

    private fun observeHomeResponse(){
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; Loading states
        // change nothing.
        viewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {}

                is ResponseState.Success -> {
                    showData(response.data)
                }

                is ResponseState.Error -> {
                    // Shows "Error" when the response carries no message.
                    CustomDialog(requireActivity())
                        .showPopup(response.message?.asString(requireContext()) ?: "Error")
                }
            }
        }


    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PopUpFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


}
