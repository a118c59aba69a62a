/*
 * Marks the OTP send as in progress by setting _otp to Loading; the collector argument is unused
 * and receives nothing.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.OtpResponse
import com.velleren.testahel.utils.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class SendOtpStartHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseState<OtpResponse>>
    ) {
        model._otp.setValue(ResponseState.Loading)
    }
}
