/*
 * Handles any throwable from the logout flow by posting a generic dialog error to the view model's
 * _logout holder.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.LogoutResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutErrorHandler(
    private val model: AuthViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseState<LogoutResponse>>,
        e: Throwable
    ) {
        // The throwable e is ignored, so every failure shows the same string resource and nothing
        // reaches the collector.
        model._logout.setValue(
            ResponseState.Error(
                UiText.StringResource(R.string.dialog_error)
            )
        )
    }
}
