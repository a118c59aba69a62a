/*
 * Marks the login as in progress by setting _login to Loading; the collector argument is unused
 * and receives nothing.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class LoginStartHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseState<AuthResponse>>
    ) {
        model._login.setValue(ResponseState.Loading)
    }
}
