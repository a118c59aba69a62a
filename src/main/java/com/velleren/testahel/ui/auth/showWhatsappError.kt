/*
 * Replaces the view model's _whatsappNumber state with an Error built from the given throwable,
 * overwriting any earlier Loading or Success state.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

internal fun AuthViewModel.showWhatsappError(e: Throwable) {
    _whatsappNumber.value = ResponseState.Error(
        if (e.message != null) UiText.StringResource(R.string.dialog_error)
        else UiText.DynamicString("Unknown error")
    )
}
