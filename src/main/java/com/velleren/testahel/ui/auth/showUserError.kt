package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

internal fun AuthViewModel.showUserError(e: Throwable) {
    // Shows only the fixed resource, whatever the message.
    _user.value =
        ResponseState.Error(UiText.StringResource(R.string.dialog_error))
}
