/*
 * Republishes each login response into the view model's _login holder, so a reply with a zero
 * success field becomes an Error even though the request itself completed.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class LoginResultHandler(
    private val model: AuthViewModel
) : FlowCollector<ResponseState<AuthResponse>> {

    /**
     * Each emitted state causes at most one write to _login, and Loading or any other state causes
     * none.
     */
    override suspend fun emit(value: ResponseState<AuthResponse>) {
        when (value) {
            is ResponseState.Success -> {

                // ✅ SUCCESS != 0 → LOGIN SUCCESS
                if (value.data.success != 0) {
                    model._login.setValue(
                        ResponseState.Success(value.data)
                    )
                }

                // ❌ SUCCESS = 0 → LOGIN FAILED (business logic)
                else {
                    // A zero success value posts an Error, with the server's message if any.
                    model._login.setValue(
                        ResponseState.Error(
                            value.data.message?.let { UiText.DynamicString(it) }
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                // An upstream Error is re-posted with its message unchanged.
                model._login.setValue(
                    ResponseState.Error(value.message)
                )
            }

            else -> Unit
        }
    }
}
