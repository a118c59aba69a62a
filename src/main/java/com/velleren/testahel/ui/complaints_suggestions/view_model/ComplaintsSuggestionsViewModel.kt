/*
 * Sends a complaint through the repository and reports its progress as one-shot UI states. Each
 * call collects the repository flow in the view model scope. Loading is posted when collection
 * starts, any thrown exception becomes a generic error string, and each emitted response is mapped
 * to Success or Error.
 */
package com.velleren.testahel.ui.complaints_suggestions.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.ComplaintRequest
import com.velleren.testahel.data.pojo.response.ComplaintResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ComplaintsSuggestionsViewModel @Inject constructor(private val dataRepository: DataRepository) :
    ViewModel() {
    /**
     * Kept private so only this class posts states.
     */
    private val _requestState = SingleLiveEvent<ResponseState<ComplaintResponse>>()
    val requestState: LiveData<ResponseState<ComplaintResponse>> = _requestState

    fun sendComplaint(complaint: ComplaintRequest) {
        viewModelScope.launch {
            dataRepository.sendComplaint(complaint)
                .onStart {
                    _requestState.value = ResponseState.Loading
                }.catch { exception ->
                    _requestState.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }.collect { response ->
                    when (response) {
                        is ResponseState.Success -> {
                            // A transport-level success whose payload has success equal to 0 is
                            // reported as an error, and a null message yields an Error with null
                            // text.
                            if (response.data.success == 0) {
                                _requestState.value = ResponseState.Error(response.data.message?.let { UiText.DynamicString(it) })
                            } else {
                                _requestState.value = ResponseState.Success(response.data)
                            }
                        }
                        is ResponseState.Error -> {
                            // Repository errors keep their own text, while other states it emits
                            // fall to the empty branch and are not forwarded.
                            _requestState.value = ResponseState.Error(response.message)
                        }
                        else -> {
                        }
                    }
                }
        }
    }
}
