/*
 * Puts the view model's _splash holder into Loading, dropping any earlier result.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.utils.ResponseState

internal fun AuthViewModel.showSplashLoading() {
    _splash.value = ResponseState.Loading
}
