/*
 * Registers a user as a flow step, following the same steps as login. It emits Loading, adds the
 * stored device token and language to the request, and calls the auth service. On a 2xx reply with
 * a body it saves the first returned user and emits Success; otherwise it emits Error with the
 * HTTP status message.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.AuthRequest
import com.velleren.testahel.data.pojo.response.AuthResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<ResponseState<AuthResponse>>.registerFlow(
    user: AuthRequest,
    repository: AuthRepository
) {
    emit(ResponseState.Loading)
    user.deviceToken = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("TOKEN", null), String::class.java
    ) ?: ""
    user.lang = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("LANG", null), String::class.java
    ) ?: "ar"
    val response: Response<AuthResponse> = repository.authService.register(user)
    if (response.isSuccessful) {
        val result = response.body()
        if (result != null) {
            // Unlike login, no success flag is checked here. If the product list is null or empty,
            // firstOrNull passes null to saveUser.
            repository.sharedPrefsHelper.saveUser(result.product?.firstOrNull())
            emit(ResponseState.Success(result))
        } else {
            emit(ResponseState.Error(UiText.DynamicString(response.message())))
        }
    } else
        emit(ResponseState.Error(UiText.DynamicString(response.message())))

}
