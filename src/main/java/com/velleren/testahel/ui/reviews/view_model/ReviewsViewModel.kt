/*
 * Loads a shop's reviews from the repository and publishes each stage as a ResponseState in
 * LiveData for the view to observe. getReviews collects the repository flow in viewModelScope, so
 * the work is cancelled when the ViewModel is cleared. onStart posts Loading before the first
 * emission. A thrown exception becomes a generic error string, and emitted states are mapped
 * before they are published.
 */
package com.velleren.testahel.ui.reviews.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.ReviewsResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ReviewsViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel(){

    /**
     * Stays null until getReviews first publishes. Only this class writes it; views read it
     * through reviews.
     */
    private val _reviews = MutableLiveData<ResponseState<ReviewsResponse>?>()
    val reviews : LiveData<ResponseState<ReviewsResponse>?> = _reviews




    fun getReviews(shopId : String){
        viewModelScope.launch{
            dataRepository.getReviews(shopId).onStart {
                // Assigning value directly needs the main thread, which the main dispatcher of
                // viewModelScope provides.
                _reviews.value = ResponseState.Loading
            }.catch { e ->
                _reviews.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))
            }.collect{
                when (it){
                    is ResponseState.Success -> {
                        // Only success == 0 counts as failure, and a missing flag counts as
                        // success. For example, success 1 or null gives Success, 0 with message
                        // "x" gives Error("x"), and 0 without a message gives Error(null).
                        if(it.data.success == null || it.data.success != 0){
                            _reviews.value = ResponseState.Success(it.data)
                        }else{
                            _reviews.value = ResponseState.Error(it.data.message?.let { UiText.DynamicString(it) })
                        }

                    }
                    is ResponseState.Error -> {
                        // Repository errors pass their message through unchanged. Any other
                        // emitted state is dropped, so only onStart publishes Loading.
                        _reviews.value = ResponseState.Error(it.message)
                    }
                    else -> {

                    }
                }
            }
        }
    }



}
