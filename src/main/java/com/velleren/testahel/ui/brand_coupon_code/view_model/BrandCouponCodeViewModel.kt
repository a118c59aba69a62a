/*
 * Fetches a brand coupon code and marks a brand code as used, publishing each request's progress
 * as LiveData for the UI. Each call launches a coroutine in viewModelScope that collects a
 * repository flow. Loading is set before collection starts, a thrown exception becomes a generic
 * error, and a Success whose payload has success == 0 is turned into an Error.
 */
package com.velleren.testahel.ui.brand_coupon_code.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.BrandAllCodeResponse
import com.velleren.testahel.data.pojo.response.CouponCodeResponse
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Hilt injects DataRepository; viewModelScope cancels any in-flight collection when this view
 * model is cleared.
 */
@HiltViewModel
class BrandCouponCodeViewModel @Inject constructor (private val dataRepository: DataRepository): ViewModel()
{

    /**
     * Only this class writes the mutable backing field; observers get the read-only coupon view.
     */
    private val _coupon : MutableLiveData<ResponseState<CouponCodeResponse>> = MutableLiveData()
    val coupon : LiveData<ResponseState<CouponCodeResponse>> = _coupon

    /**
     * Kept apart from _coupon so results of usedBrandCode never overwrite coupon state.
     */
    private val _code : MutableLiveData<ResponseState<BrandAllCodeResponse>> = MutableLiveData()
    val code : LiveData<ResponseState<BrandAllCodeResponse>> = _code

    fun getBrandCouponCode(parentCategoryId:String,codeId:String) {

        viewModelScope.launch {
            dataRepository.getBrandCouponCode(parentCategoryId,codeId)
                .onStart {
                    // onStart runs before the upstream flow is collected, so observers always see
                    // Loading before any result or error.
                    _coupon.value = ResponseState.Loading
                }
                .catch { e ->
                    // The exception text is never shown, only the generic dialog_error string.
                    _coupon.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))

                }
                .collect {
                    when (it) {
                        is ResponseState.Success -> {
                            // A response with success == 0 still arrives as Success but is
                            // reported as Error carrying the server's message, if any.
                            if (it.data.success == 0) {
                                // A null server message gives Error(null), so observers must cope
                                // with missing text.
                                val userErrorMessage: UiText? = it.data.message?.let { UiText.DynamicString(it) }
                                _coupon.value = ResponseState.Error(userErrorMessage)
                            } else _coupon.value = ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> _coupon.value = ResponseState.Error(it.message)
                    }
                }
        }

    }

    /**
     * Same Loading, error and success == 0 handling as getBrandCouponCode, but every state goes to
     * _code.
     */
    fun usedBrandCode(parentCategoryId:String,id:String) {

        viewModelScope.launch {
            // Each call starts its own coroutine, so overlapping calls may finish in any order and
            // the last to set a value wins.
            dataRepository.usedBrandCode(parentCategoryId,id)
                .onStart {
                    _code.value = ResponseState.Loading
                }
                .catch { e ->
                    _code.value = ResponseState.Error(UiText.StringResource(R.string.dialog_error))

                }
                .collect {
                    when (it) {
                        is ResponseState.Success -> {
                            if (it.data.success == 0) {
                                val userErrorMessage: UiText? = it.data.message?.let { UiText.DynamicString(it) }
                                _code.value = ResponseState.Error(userErrorMessage)
                            } else _code.value = ResponseState.Success(it.data)
                        }
                        is ResponseState.Error -> _code.value = ResponseState.Error(it.message)
                    }
                }
        }

    }
}
