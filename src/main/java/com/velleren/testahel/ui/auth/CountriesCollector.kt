/*
 * Collects the countries request's states and copies each one into the view model's _countries
 * holder. Failures reported by the server become Error states, transport errors keep their
 * message, and any other state leaves the holder unchanged.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CountriesResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class CountriesCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseState<CountriesResponse>> {

    override suspend fun emit(value: ResponseState<CountriesResponse>) {
        // A Success with success 1 or null is stored as it is. With success 0 and message "Bad" it
        // becomes Error(DynamicString("Bad")), and with no message it becomes Error(null).
        when (value) {
            is ResponseState.Success -> {
                // success == 0 marks a failure reported by the server
                if (value.data.success == null || value.data.success != 0)
                    viewModel._countries.value = ResponseState.Success(value.data)
                else {
                    val message = value.data.message
                    // A failure response always stores an Error, with the server's message if any.
                    viewModel._countries.value =
                        ResponseState.Error(message?.let { UiText.DynamicString(it) })
                }
            }
            is ResponseState.Error -> viewModel._countries.value =
                ResponseState.Error(value.message)
            else -> {}
        }
    }
}
