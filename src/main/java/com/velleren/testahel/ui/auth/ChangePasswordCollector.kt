/*
 * Turns each result of the change-password request into the view model's _changePassword state. A
 * Success payload becomes Success only when its success field is 1. Any other value becomes an
 * Error that carries the server message.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(private val viewModel: AuthViewModel) : FlowCollector<ResponseState<AuthResponse>> {
    override suspend fun emit(state: ResponseState<AuthResponse>) {
        // Loading and any other state are ignored, so _changePassword keeps its previous value.
        when(state) {
            is ResponseState.Success ->{
                if (state.data.success == 1) {
                    viewModel._changePassword.value = ResponseState.Success(state.data)
                } else {
                    // If the server message is null, the Error is published with a null text.
                    viewModel._changePassword.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                }
            }
            is ResponseState.Error -> {
                viewModel._changePassword.value = ResponseState.Error(state.message)
            }
            else -> {}
        }
    }
}
