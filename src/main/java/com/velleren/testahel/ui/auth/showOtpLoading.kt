/*
 * Sets the view model's _whatsappActive holder to Loading, replacing any earlier result.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.utils.ResponseState

internal fun AuthViewModel.showOtpLoading() {
    _whatsappActive.value = ResponseState.Loading
}
