/*
 * Sets _checkNumber to Loading when invoked, ignoring the collector it is given, so only the view
 * model state changes.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CheckNumberResponse
import com.velleren.testahel.utils.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class CheckNumberOnStart(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CheckNumberResponse>>) {
        viewModel._checkNumber.value = ResponseState.Loading
    }
}
