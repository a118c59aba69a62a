/*
 * Turns each account-check result into _checkUserAccount. Unlike the other collectors, it is a
 * plain invocable rather than a FlowCollector, and it tests success against 0 instead of 1.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CheckUserAccountResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

class CheckUserAccountCollector(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(state: ResponseState<CheckUserAccountResponse>) {
        when (state) {
            is ResponseState.Success -> {
                // Only an explicit success value of 0 counts as a failure
                if (state.data.success == 0) {
                    // A null clientMessage falls back to the literal Unknown error text, so this
                    // Error always carries a message.
                    viewModel._checkUserAccount.value = ResponseState.Error(
                        UiText.DynamicString(state.data.clientMessage ?: "Unknown error")
                    )
                } else {
                    // Any success value other than 0, for example 1 or 2, is published here as
                    // Success.
                    viewModel._checkUserAccount.value = ResponseState.Success(state.data)
                }
            }

            is ResponseState.Error -> {
                viewModel._checkUserAccount.value = ResponseState.Error(state.message)
            }

            else -> {}
        }
    }
}
