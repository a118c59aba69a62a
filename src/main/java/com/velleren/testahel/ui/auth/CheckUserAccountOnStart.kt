package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.CheckUserAccountResponse
import com.velleren.testahel.utils.ResponseState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes Loading to _checkUserAccount before the account-check request emits its first result.
 */
class CheckUserAccountOnStart(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseState<CheckUserAccountResponse>>) {
        viewModel._checkUserAccount.value = ResponseState.Loading
    }
}
