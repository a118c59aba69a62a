/*
 * Collects splash request states into the view model's _splash holder. Server-side failures become
 * Error states, transport errors pass their message through, and any other state is skipped.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.SplashResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class SplashCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseState<SplashResponse>> {

    override suspend fun emit(value: ResponseState<SplashResponse>) {
        // Success with success 1 or null is kept as Success. Success with success 0 and message
        // "Down" becomes Error(DynamicString("Down")), and with a null message it becomes
        // Error(null).
        when (value) {
            is ResponseState.Success -> {
                // success == 0 marks a failure reported by the server
                if (value.data.success == null || value.data.success != 0)
                    viewModel._splash.value = ResponseState.Success(value.data)
                else {
                    val message = value.data.message
                    // A failure response always stores an Error, with the server's message if any.
                    viewModel._splash.value =
                        ResponseState.Error(message?.let { UiText.DynamicString(it) })
                }
            }
            is ResponseState.Error -> viewModel._splash.value =
                ResponseState.Error(value.message)
            else -> {}
        }
    }
}
