/*
 * Sets _changePassword to Loading when invoked; the collector argument is never used, so nothing
 * is emitted into the flow.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordOnStart(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<AuthResponse>>) {
        viewModel._changePassword.value = ResponseState.Loading
    }
}
