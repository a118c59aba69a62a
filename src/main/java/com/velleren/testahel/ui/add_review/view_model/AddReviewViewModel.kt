/*
 * Submits a review through DataRepository and reports progress as ResponseState values on a
 * SingleLiveEvent, exposed read-only as LiveData. Loading is posted when collection starts, and a
 * thrown exception becomes a generic error string. A success whose code is 0 becomes an Error
 * carrying the server message, and upstream Error states pass through unchanged.
 */
package com.velleren.testahel.ui.add_review.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.response.ReviewsResponse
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
class AddReviewViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {

    /**
     * Only this class writes it; the screen observes requestState.
     */
    private val _requestState =  SingleLiveEvent< ResponseState<ReviewsResponse>>()
    val requestState: LiveData<ResponseState<ReviewsResponse>> = _requestState

    fun addReview(review: AddReviewRequest) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the request, and the value
        // assignments happen on its main dispatcher.
        viewModelScope.launch {
            dataRepository.addReview(review)
                .onStart {
                    _requestState.value= ResponseState.Loading
                }
                .catch {
                    // The thrown message is ignored and a generic error string is shown.
                    _requestState.value = ResponseState.Error(
                        UiText.StringResource(R.string.dialog_error)
                    )
                }.collect {
                    // Other states, such as a Loading emitted upstream, fall to the empty branch.
                    when(it) {
                        is ResponseState.Success-> {
                            it.data.success.let { success ->
                                if(success!=0) {
                                    _requestState.value = ResponseState.Success(it.data)
                                }
                               else{
                                    // A rejection with no message posts an Error without text.
                                    _requestState.value = ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })

                                }}
                        }
                        is ResponseState.Error-> {
                            _requestState.value = ResponseState.Error(it.message)

                        }
                        else -> {}
                    }
                }
        }
    }
}
