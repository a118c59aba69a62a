/*
 * Loads the privacy policy from the repository and publishes each stage to observers as a
 * ResponseState through a LiveData. getPrivacyPolicy collects the repository flow in
 * viewModelScope, so collection stops when the ViewModel is cleared. Loading is set before the
 * first value, and any thrown exception becomes a generic error string resource.
 */
package com.velleren.testahel.ui.policy_privacy.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.TermsOfUseResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(private val dataRepo: DataRepository): ViewModel() {

    /**
     * Backing field that only this class writes; observers get the read-only data view below.
     */
    private val _data = MutableLiveData<ResponseState<TermsOfUseResponse>>()
    val data: LiveData<ResponseState<TermsOfUseResponse>>
        get() = _data

    /**
     * Each call starts a new collection without cancelling an earlier one, so repeated calls can
     * interleave their states.
     */
    fun getPrivacyPolicy(){
        viewModelScope.launch {
            dataRepo.getPrivacyPolicy().onStart {
                // Set before the repository flow emits anything, so observers see loading first.
                _data.value = ResponseState.Loading
            }.catch { e ->
                _data.value =
                    ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        // A Success whose body flag is not 1 is a server-side failure; its message
                        // becomes an Error, with no message when the message is missing.
                        if (response.data.success != 1) {
                            _data.value =
                                ResponseState.Error(response.data.message?.let { UiText.DynamicString(it) })
                        } else {
                            // The body is rewrapped so the LiveData holds a Success only when the
                            // flag is 1.
                            _data.value = ResponseState.Success(response.data)
                        }
                    }

                    is ResponseState.Error -> {
                        // Errors reported by the repository pass through with their message
                        // unchanged.
                        _data.value = ResponseState.Error(response.message)
                    }
                }
            }
        }
    }
}
