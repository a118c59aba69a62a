/*
 * Turns any throwable raised while sending an OTP into an Error on the view model's _otp holder,
 * using a fixed string resource. The collector parameter is unused, so nothing is emitted
 * downstream.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.OtpResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class SendOtpErrorHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseState<OtpResponse>>,
        e: Throwable
    ) {
        // Every throwable shows the generic dialog error, never the throwable's text.
        model._otp.setValue(
            ResponseState.Error(
                UiText.StringResource(R.string.dialog_error)
            )
        )
    }
}
