/*
 * Sets the view model's _whatsappNumber holder to Loading, replacing whatever result it held.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.utils.ResponseState

internal fun AuthViewModel.showWhatsappLoading() {
    _whatsappNumber.value = ResponseState.Loading
}
