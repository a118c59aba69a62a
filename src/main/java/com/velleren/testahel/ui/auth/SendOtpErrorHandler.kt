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
        // A throwable without a message posts null; otherwise the generic dialog error is shown,
        // never the throwable's text.
        model._otp.setValue(
            if (e.message != null)
                ResponseState.Error(
                    UiText.StringResource(R.string.dialog_error)
                )
            else
                null
        )
    }
}
