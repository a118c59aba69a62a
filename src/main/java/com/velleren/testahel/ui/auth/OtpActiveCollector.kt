/*
 * Collects OTP activity results into the view model's _whatsappActive holder, copying Success data
 * and Error messages unchanged. Unlike the other collectors here, it never checks the success
 * field, and any other state leaves the holder as it was.
 */
package com.velleren.testahel.ui.auth

import com.velleren.testahel.data.pojo.response.OtpActiveResponse
import com.velleren.testahel.utils.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class OtpActiveCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseState<OtpActiveResponse>> {

    override suspend fun emit(value: ResponseState<OtpActiveResponse>) {
        when (value) {
            is ResponseState.Success -> viewModel._whatsappActive.value =
                ResponseState.Success(value.data)
            is ResponseState.Error -> viewModel._whatsappActive.value =
                ResponseState.Error(value.message)
            else -> {}
        }
    }
}
