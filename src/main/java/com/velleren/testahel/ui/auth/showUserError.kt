package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

internal fun AuthViewModel.showUserError(e: Throwable) {
    // Shows only the fixed resource; a null message stores null.
    _user.value =
        if (e.message != null) ResponseState.Error(UiText.StringResource(R.string.dialog_error)) else null
}
