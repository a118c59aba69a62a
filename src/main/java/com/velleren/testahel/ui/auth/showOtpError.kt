package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

internal fun AuthViewModel.showOtpError(e: Throwable) {
    // Only the fixed resource is shown, whatever the message.
    _whatsappActive.value =
        ResponseState.Error(UiText.StringResource(R.string.dialog_error))
}
