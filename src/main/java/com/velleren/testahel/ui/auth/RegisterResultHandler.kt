/*
 * Republishes each registration response into _register, mapping a reply with a zero success field
 * to an Error and passing upstream Errors through with their message.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterResultHandler(
    private val model: AuthViewModel
) : FlowCollector<ResponseState<AuthResponse>> {

    /**
     * Each emitted state causes at most one write to _register, and Loading or any other state
     * leaves it unchanged.
     */
    override suspend fun emit(value: ResponseState<AuthResponse>) {
        when (value) {

            is ResponseState.Success -> {
                // Nonzero means success, so a success of 1 posts the data while 0 posts an Error.
                if (value.data.success != 0) {
                    model._register.setValue(
                        ResponseState.Success(value.data)
                    )
                } else {
                    // A zero success value posts an Error, with the server's message if any.
                    model._register.setValue(
                        ResponseState.Error(
                            value.data.message?.let { UiText.DynamicString(it) }
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                model._register.setValue(
                    ResponseState.Error(value.message)
                )
            }

            else -> Unit
        }
    }
}
