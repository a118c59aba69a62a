/*
 * Loads the terms-of-use content through the repository and exposes it as one LiveData of loading,
 * success or error states. Calling getTermsOfUse starts collecting the repository flow in
 * viewModelScope. The state becomes Loading when collection begins, then Success or Error
 * depending on the emitted result and its success flag. Thrown exceptions map to a generic error
 * string.
 */
package com.velleren.testahel.ui.terms_of_use.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.TermsOfUseResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsOfUseViewModel @Inject constructor(
    private val dataRepo: DataRepository
) : ViewModel() {
    /**
     * Setting value needs the main thread, which viewModelScope provides by default.
     */
    private val _data = MutableLiveData<ResponseState<TermsOfUseResponse>>()
    val data: LiveData<ResponseState<TermsOfUseResponse>> get() = _data

    /**
     * Each call launches a separate collection, so repeated calls all write into the same
     * LiveData.
     */
    fun getTermsOfUse() {
        viewModelScope.launch {
            dataRepo.getTermsOfUse().onStart {
                _data.value = ResponseState.Loading
            }.catch {
                // Any exception sets the state to the generic dialog error.
                _data.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect {
                // Any other state from the repository is dropped, so the Loading the observer sees
                // comes only from onStart.
                when(it) {
                    is ResponseState.Error -> _data.value = ResponseState.Error(it.message)
                    is ResponseState.Success -> {
                        // Only a success flag of 1 counts as success; any other value becomes an
                        // error carrying the server message, or no message when there is none.
                        when(it.data.success) {
                            1 -> _data.value = ResponseState.Success(it.data)
                            else -> {
                                // For example, success 0 with message "x" gives
                                // Error(DynamicString("x")), and a null message gives Error(null).
                                _data.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
