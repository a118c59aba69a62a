/*
 * Shows one coupon's details, lets the user add a coupon, and exposes a flag for Google Ads. Each
 * public method starts its own coroutine in viewModelScope, collects one repository flow, and
 * writes the result into a stream the screen observes. The two coupon methods share one pattern:
 * Loading first, then Success or Error, where a body whose success field is exactly 0 becomes an
 * Error. Call getGoogleAdsFlag before relying on googleAds, which stays null until then.
 */
package com.velleren.testahel.ui.coupon_details.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.request.AddCouponRequest
import com.velleren.testahel.data.pojo.response.CouponResponse
import com.velleren.testahel.data.pojo.response.EnterCouponResponse
import com.velleren.testahel.data.pojo.response.GoogleAdsResponse
import com.velleren.testahel.data.repository.AuthRepository
import com.velleren.testahel.data.repository.DataRepository
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.SingleLiveEvent
import com.velleren.testahel.utils.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CouponDetailsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * Keeps the latest details state, so an observer that subscribes again gets it again.
     */
    private val _coupon =
        MutableLiveData<ResponseState<CouponResponse>>()
    val coupon: LiveData<ResponseState<CouponResponse>> = _coupon

    private val _couponState = SingleLiveEvent<ResponseState<EnterCouponResponse>>()
    val couponState: LiveData<ResponseState<EnterCouponResponse>> = _couponState

    /**
     * Null means the ads state has not arrived yet, not that ads are off.
     */
    private val _googleAds = MutableStateFlow<GoogleAdsResponse?>(null)
    val googleAds: StateFlow<GoogleAdsResponse?> = _googleAds

    /**
     * Each call starts a new collection, so repeated calls can run at once and the last write to
     * _coupon wins.
     */
    fun getCouponDetails(couponId: String) {
        viewModelScope.launch {
            // onStart emits Loading before the repository flow starts, and catch handles only
            // exceptions thrown upstream of it, not those thrown inside collect.
            dataRepository.getCouponDetails(couponId)
                .onStart {
                    _coupon.value = ResponseState.Loading
                }
                .catch {
                    // A thrown exception is shown with a generic string, not its own message.
                    _coupon.value =
                        ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect {
                    // Only Success and Error are handled, so a Loading emitted by the repository
                    // is ignored.
                    when (it) {
                        is ResponseState.Success ->
                            if (it.data.success == null || it.data.success != 0) {
                                _coupon.value = ResponseState.Success(it.data)
                            } else {
                                // If the body has no message, the observer gets an Error with no text.
                                _coupon.value =
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                            }

                        is ResponseState.Error -> _coupon.value = ResponseState.Error(it.message)
                    }
                }
        }
    }

    /**
     * Same flow as getCouponDetails, but the result goes to _couponState instead of _coupon.
     */
    fun addCoupon(request: AddCouponRequest) {
        viewModelScope.launch {
            dataRepository.addCoupon(request)
                .onStart {
                    _couponState.value = ResponseState.Loading
                }
                .catch {
                    _couponState.value =
                        ResponseState.Error(UiText.StringResource(R.string.dialog_error))
                }
                .collect {
                    when (it) {
                        is ResponseState.Success ->
                            if (it.data.success == null || it.data.success != 0) {
                                _couponState.value = ResponseState.Success(it.data)
                            } else {
                                _couponState.value =
                                    ResponseState.Error(it.data.message?.let { message -> UiText.DynamicString(message) })
                            }

                        is ResponseState.Error -> _couponState.value =
                            ResponseState.Error(it.message)
                    }
                }
        }
    }

    fun getGoogleAdsFlag() {
        // Runs on Dispatchers.IO, which works because MutableStateFlow.value can be set from any
        // thread, unlike LiveData.value.
        viewModelScope.launch(Dispatchers.IO) {
            authRepository.getGoogleAdsState()
                .collect {
                    // A new value replaces the old one, and a value equal to the current one does
                    // not notify collectors.
                    _googleAds.value = it
                }
        }
    }
}
