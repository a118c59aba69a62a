/*
 * Lets the user write a review and pick a star rating for a shop, then submits it through
 * AddReviewViewModel. On view creation it aligns the input for the stored language, starts
 * observing the view model's request state, wires the confirm and back buttons, and watches
 * connectivity to show or dismiss a no-network dialog. Confirm validates the text, builds an
 * AddReviewRequest and hands it to the view model. The resulting Loading, Success and Error states
 * drive the spinner, a toast with the server message and navigation back, or an error popup.
 */
package com.velleren.testahel.ui.add_review.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.databinding.FragmentAddReviewBinding
import com.velleren.testahel.ui.add_review.view_model.AddReviewViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddReviewFragment : Hilt_AddReviewFragment() {

    private var _binding: FragmentAddReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: AddReviewViewModel by viewModels()
    private val args: AddReviewFragmentArgs by navArgs()
    @Inject lateinit var networkObserver: NetworkConnectivityObserver
    @Inject lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setGravityInputFields()
        observeRequestState()
        registerSendButtons()
        registerNavigationButtons()

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        checkConnection()
    }

    private fun checkConnection(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted value calls a dialog method, so repeated values of the same kind call
            // the same method again.
            networkObserver.isConnected().collect {connected ->
                when (connected){
                    true -> {
                        dismissNoConnectionDialog()
                    }
                    false -> {
                        showNoNetworkDialog()
                    }
                }
            }
        }
    }

    private fun registerNavigationButtons(){
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setGravityInputFields(){
        // The stored language is JSON-encoded; Arabic is the default when nothing is stored
        val storedLang = sharedPrefsHelper.sharedPreferences.getString("LANG", null)
        // Gson returns null for a null string, so with no stored value the elvis fallback gives
        // "ar".
        val lang = GsonBuilder().create().fromJson(storedLang, String::class.java) ?: "ar"
        if (lang == "ar"){
            // Only Arabic changes the alignment; any other language keeps the layout's own
            // gravity.
            binding.etReview.gravity = Gravity.TOP or Gravity.RIGHT

        }
    }

    private fun registerSendButtons(){
        binding.btnConfirm.setOnClickListener {
            if (checkAllFields()){
                // The rating is a Float turned into text, so 3.5 stars is sent as "3.5" and 4
                // stars as "4.0".
                viewModel.addReview(AddReviewRequest(comment = binding.etReview.text.toString().trim() ,rate = binding.rating.rating.toString() , shopId = args.parentCategoryId))
            }
        }
    }
    private fun checkAllFields(): Boolean {

        // Resets the error state first, so a corrected field loses its error background before it
        // is checked again.
        hideErrorBackground()
        // Trimming first means whitespace-only input such as "   " is rejected like an empty
        // field.
        if (binding.etReview.text?.trim().isNullOrEmpty()) {
            binding.elReview.isErrorEnabled = true
            binding.etReview.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
            binding.elReview.error = resources.getString(R.string.title_error)
            binding.etReview.requestFocus()
            return false
        }

        return true
    }

    private fun hideErrorBackground() {
        binding.elReview.isErrorEnabled = false
        binding.etReview.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text)
    }

    private fun observeRequestState(){
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // rebinds to the new view when it is recreated.
        viewModel.requestState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(requireActivity(), state.data.message, Toast.LENGTH_SHORT)
                        .show()

                    // Returns to the previous screen once the review is accepted.
                    findNavController().popBackStack()
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        state.message?.asString(requireContext()) ?: "Error"
                    )
                }

                else -> Unit
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

}
