/*
 * Republishes each logout response into the view model's _logout holder, treating a reply whose
 * success field is zero as an Error even though the request completed.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.LogoutResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutResultHandler(
    private val model: AuthViewModel
) : FlowCollector<ResponseState<LogoutResponse>> {

    /**
     * Each emitted state causes at most one write to _logout, and Loading or any other state
     * causes none.
     */
    override suspend fun emit(value: ResponseState<LogoutResponse>) {
        when (value) {

            is ResponseState.Success -> {
                // ✅ SUCCESS != 0 → LOGOUT SUCCESS
                if (value.data.success != 0) {
                    model._logout.setValue(
                        ResponseState.Success(value.data)
                    )
                }

                // ❌ SUCCESS = 0 → BUSINESS LOGIC FAILURE
                else {
                    // A zero success value posts an Error, with the server's message if any.
                    model._logout.setValue(
                        ResponseState.Error(
                            value.data.message?.let { UiText.DynamicString(it) }
                        )
                    )
                }
            }

            is ResponseState.Error -> {
                // An upstream Error keeps its own message here, whereas LogoutErrorHandler always
                // posts the generic dialog text.
                model._logout.setValue(
                    ResponseState.Error(value.message)
                )
            }

            else -> Unit
        }
    }
}
