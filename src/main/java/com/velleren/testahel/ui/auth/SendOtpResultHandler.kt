/*
 * Republishes each OTP-send response into _otp. Unlike the login and register handlers, a zero
 * success field maps to the fixed verification_failed resource, and the response's own message is
 * not read.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.OtpResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class SendOtpResultHandler(
    private val model: AuthViewModel
) : FlowCollector<ResponseState<OtpResponse>> {

    /**
     * Each emitted state causes at most one write to _otp, and Loading or any other state causes
     * none.
     */
    override suspend fun emit(value: ResponseState<OtpResponse>) {
        when (value) {

            is ResponseState.Success -> {
                // ✅ SUCCESS != 0 → OTP SENT
                if (value.data.success != 0) {
                    model._otp.setValue(
                        ResponseState.Success(value.data)
                    )
                } else {
                    // ❌ SUCCESS = 0 → FAILURE
                    model._otp.setValue(
                        ResponseState.Error(
                            UiText.StringResource(R.string.verification_failed)
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                // An upstream Error is re-posted with its message unchanged.
                model._otp.setValue(
                    ResponseState.Error(value.message)
                )
            }

            else -> Unit
        }
    }
}
