/*
 * Puts the view model's _user holder into Loading, replacing any earlier Success or Error.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.utils.ResponseState

internal fun AuthViewModel.showUserLoading() {
    _user.value = ResponseState.Loading
}
