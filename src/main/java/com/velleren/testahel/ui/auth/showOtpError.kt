package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

internal fun AuthViewModel.showOtpError(e: Throwable) {
    // Only the fixed resource is shown; a null message yields null.
    _whatsappActive.value =
        if (e.message != null) ResponseState.Error(UiText.StringResource(R.string.dialog_error)) else null
}
