/*
 * Collects authentication states into the view model's _user holder. Failures flagged by the
 * server become Error states, transport errors keep their message, and any other state is ignored.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class UserCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseState<AuthResponse>> {

    override suspend fun emit(value: ResponseState<AuthResponse>) {
        // Success with success 1 or null stays Success. Success with success 0 and message "Wrong
        // code" becomes Error(DynamicString("Wrong code")), and with no message it becomes
        // Error(null).
        when (value) {
            is ResponseState.Success -> {
                // success == 0 marks a failure reported by the server
                if (value.data.success == null || value.data.success != 0)
                    viewModel._user.value = ResponseState.Success(value.data)
                else {
                    val message = value.data.message
                    // A failure response always stores an Error, with the server's message if any.
                    viewModel._user.value =
                        ResponseState.Error(message?.let { UiText.DynamicString(it) })
                }
            }
            is ResponseState.Error -> viewModel._user.value =
                ResponseState.Error(value.message)
            else -> {}
        }
    }
}
