package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.LogoutResponse
import com.velleren.testahel.utils.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutStartHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseState<LogoutResponse>>
    ) {
        // Marks logout as in progress before any result is posted.
        model._logout.setValue(ResponseState.Loading)
    }
}
