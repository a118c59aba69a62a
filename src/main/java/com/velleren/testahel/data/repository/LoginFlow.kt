/*
 * Logs a user in as a flow step. It emits Loading, then stamps the request with the stored device
 * token and language and calls the auth service. On an accepted reply it saves the first returned
 * user before emitting Success; any other outcome emits a single Error.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<ResponseState<AuthResponse>>.loginFlow(
    user: AuthRequest,
    repository: AuthRepository
) {
    emit(ResponseState.Loading)
    // A missing "TOKEN" preference parses to null, so the request goes out with an empty device
    // token.
    user.deviceToken = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("TOKEN", null), String::class.java
    ) ?: ""
    user.lang = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java
    ) ?: "ar"
    val response: Response<AuthResponse> = repository.authService.login(user)
    if (response.isSuccessful) {
        val result = response.body()
        // A 2xx reply is not enough here: the body must also report success == 1. Otherwise the
        // body's own message is shown, or an empty string when there is no body.
        if (result != null && result.success == 1) {
            repository.sharedPrefsHelper.saveUser(result.product?.firstOrNull())
            emit(ResponseState.Success(result))
        } else
            emit(ResponseState.Error(UiText.DynamicString(result?.message ?: "")))
    } else
        emit(ResponseState.Error(UiText.DynamicString(response.message())))

}
