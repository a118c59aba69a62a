/*
 * Runs a password-reset request as a flow step. It emits Loading, then sets the request's language
 * from stored preferences and calls the auth service. It finishes with exactly one emission:
 * Success with the response body, or Error with the HTTP status message. Nothing is saved locally
 * on success.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.ResetPasswordRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<ResponseState<AuthResponse>>.changePasswordFlow(
    user: ResetPasswordRequest,
    repository: AuthRepository
) {
    emit(ResponseState.Loading)
    // The stored value is parsed as a JSON string. A missing "LANG" key yields null, so the
    // language falls back to "ar".
    user.lang = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java
    ) ?: "ar"

    val response: Response<AuthResponse?> = repository.authService.changePassword(user)
    if (response.isSuccessful) {
        val result = response.body()
        if (result != null) {
            emit(ResponseState.Success(result))
        } else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    } else
        emit(ResponseState.Error(UiText.DynamicString(response.message())))
}
