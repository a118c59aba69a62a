/*
 * Shows a form for editing a client's profile, prefilled from the user passed in the navigation
 * arguments, and sends the edited name, email and phone to EditProfileViewModel. Two LiveData
 * streams from the view model drive the screen. The country list fills the spinner and locks in
 * the user's country and phone. The update result either shows a toast and leaves the screen or
 * opens an error popup. Both observers are attached in onViewCreated before the connectivity flow
 * is collected, and that flow triggers the country requests.
 */
package com.velleren.testahel.ui.edit_profile.view

import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velleren.testahel.R
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.request.UpdateProfileRequest
import com.velleren.testahel.data.pojo.response.Country
import com.velleren.testahel.databinding.FragmentEditProfileBinding
import com.velleren.testahel.ui.auth.adapter.CountryAdapter
import com.velleren.testahel.ui.edit_profile.view_model.EditProfileViewModel
import com.velleren.testahel.utils.CustomDialog
import com.velleren.testahel.utils.NetworkConnectivityObserver
import com.velleren.testahel.utils.ResponseState
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentEditProfileBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkConnectivityObserver

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Scoped to this fragment, so the view model and its LiveData survive configuration changes
     * but not leaving the screen.
     */
    internal val viewModel by viewModels<EditProfileViewModel>()

    /**
     * Carries the user being edited; its name, email, phone, country code, id and CPR are all read
     * from here.
     */
    private val args: EditProfileFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        setAction()
        setGravityInputFields()
        observeUpdateRequest()
        registerSaveButton()
        observeCountriesResponse()
        checkConnection()
    }
    /**
     * Collects for the lifetime of the view. Every emission of true dismisses the no-connection
     * dialog and asks for countries again, so regaining a connection reloads the list, while false
     * shows the dialog.
     */
    private fun checkConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            networkObserver.isConnected().collect { isConnected ->
                if (isConnected){
                    dismissNoConnectionDialog()
                    viewModel.getCountries()
                }
                else{
                    showNoNetworkDialog()
                }

            }
        }

    }
    private fun setViews(){
        binding.etName.setText(args.user.clientName)
        binding.etEmail.setText(args.user.clientEmail)
    }
    private fun setAction(){
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
    private fun setGravityInputFields(){
        // the saved language is stored as a JSON string, Arabic when unset
        val lang = GsonBuilder().create()
            .fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
        // Any other saved language keeps the layout's default gravity; only Arabic right-aligns
        // the name and mobile text.
        if (lang == "ar") {
            binding.etName.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.etMobile.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }
    private fun observeCountriesResponse(){
        viewModel.countries.observe(viewLifecycleOwner){ response->
            when(response){
                is ResponseState.Loading ->{
                    showLoading()
                }
                is ResponseState.Success ->{
                    hideLoading()
                    // A successful response with no data or no country list leaves the spinner
                    // untouched.
                    response.data?.countries?.let { displayCountries(it) }

                }
                is ResponseState.Error->{
                    hideLoading()
                    Toast.makeText(requireContext(),response.message?.asString(requireContext()) ?: "Error",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun displayCountries(countries:List<Country>){
        // An empty list leaves the spinner without an adapter and skips the phone prefill.
        if (countries.isNotEmpty()){
            val countryAdapter = CountryAdapter(requireContext(), countries)
            binding.countrySpinner.adapter = countryAdapter
            showUserMobile(countries)
        }
    }
    private fun showUserMobile(countries:List<Country>){
        val userCountryCode = args.user.countryCode
        // With no country code, the spinner keeps its default selection and the mobile field stays
        // empty and editable. Matching is by containment, so a user code of "+973" matches a
        // country whose code is "973".
        userCountryCode?.let {
            for (i in countries.indices){
                // A country without a code never matches. Each match overwrites the selection,
                // so the last matching country in the list is the one shown.
                if (countries[i].code?.let { code -> it.contains(code) } == true){
                    binding.countrySpinner.setSelection(i)
                    binding.etMobile.setText(args.user.clientPhone)
                    // After a match the country and phone can no longer be changed here, yet the
                    // disabled mobile field's text is still read and sent on save.
                    binding.countrySpinner.isEnabled = false
                    binding.etMobile.isEnabled = false
                }
            }
        }
    }
    private fun registerSaveButton(){
        binding.btnSave.setOnClickListener {
            if (checkAllFields()){
                // A blank email field falls back to the address from the arguments, so clearing
                // the field keeps the old email instead of sending an empty one.
                val email = if (binding.etEmail.text?.trim().isNullOrEmpty()) args.user.clientEmail
                                else binding.etEmail.text.toString().trim()
                val mobile = binding.etMobile.text.toString().trim()
                // Read the same way as in setGravityInputFields, so an unset preference sends
                // "ar".
                val lang = GsonBuilder().create()
                    .fromJson(sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java) ?: "ar"
                val name = binding.etName.text.toString().trim()
                // CPR and id are not editable on this screen; they are copied from the arguments
                // so the request names the same client.
                val cpr = args.user.clientCpr
                val id = args.user.clientId
                val request = UpdateProfileRequest(
                    clientName = name,
                    clientPhone = mobile,
                    lang = lang,
                    clientId = id,
                    clientCpr = cpr,
                    clientEmail = email,
                )
                viewModel.updateProfile(request)
            }

        }
    }
    private fun isEmailValid(email: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    /**
     * Checks the fields in order and stops at the first failure, showing its error and focusing
     * that field. Returns true only when the name is non-blank and the email is blank or valid.
     */
    private fun checkAllFields():Boolean{
        // Clears errors from a previous attempt first, so a field fixed since then no longer shows
        // its message.
        hideErrorBackground()
        if (binding.etName.text?.trim().isNullOrEmpty()){
            binding.elName.isErrorEnabled = true
            binding.elName.error = resources.getString(R.string.name_error)
            binding.etName.requestFocus()
            return false
        }
        // email is optional, but must be valid when given
        if (binding.etEmail.text?.trim()?.isNotEmpty() == true && !isEmailValid(binding.etEmail.text.toString())){
            binding.elEmail.isErrorEnabled = true
            binding.elEmail.error = resources.getString(R.string.email_error)
            binding.etEmail.requestFocus()
            return false
        }
        return true
    }
    private fun hideErrorBackground(){
        binding.elName.isErrorEnabled = false
        binding.elEmail.isErrorEnabled = false
    }
    private fun observeUpdateRequest(){
        // Bound to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered while the binding is null.
        viewModel.update.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Success -> {
                    hideLoading()
                    Toast.makeText(requireActivity(), response.data?.message, Toast.LENGTH_SHORT)
                        .show()
                    // Leaves the screen only after a successful update; on error the user stays on
                    // the form with the entered values.
                    findNavController().popBackStack()
                }

                is ResponseState.Error -> {
                    hideLoading()
                    CustomDialog(requireActivity()).showPopup(
                        response.message?.asString(requireContext()) ?: "Error"
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may remain on the back stack.
        _binding = null
    }

}
