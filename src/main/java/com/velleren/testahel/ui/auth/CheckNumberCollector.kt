/*
 * Turns each result of the number-check request into the view model's _checkNumber state. A
 * payload whose success is 1 becomes Success; any other value, such as 0, becomes an Error built
 * from the server message.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CheckNumberResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import kotlinx.coroutines.flow.FlowCollector

class CheckNumberCollector(private val viewModel: AuthViewModel) : FlowCollector<ResponseState<CheckNumberResponse>> {
    override suspend fun emit(state: ResponseState<CheckNumberResponse>) {
        // States other than Success and Error, such as Loading, leave _checkNumber untouched.
        when(state) {
            is ResponseState.Success ->{
                if (state.data.success == 1) {
                    viewModel._checkNumber.value = ResponseState.Success(state.data)
                } else {
                    viewModel._checkNumber.value = ResponseState.Error(state.data.message?.let { UiText.DynamicString(it) })
                }
            }
            is ResponseState.Error -> {
                viewModel._checkNumber.value = ResponseState.Error(state.message)
            }
            else -> {}
        }
    }
}
