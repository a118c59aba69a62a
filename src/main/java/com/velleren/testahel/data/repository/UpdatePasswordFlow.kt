/*
 * Updates a password as a flow step. It emits Loading, sets the request's client id from stored
 * preferences and calls the auth service. It then emits Success with a non-null body, or Error
 * with the HTTP status message.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.UpdatePasswordRequest
import com.velleren.testahel.data.pojo.response.UpdatePasswordResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<ResponseState<UpdatePasswordResponse>>.updatePasswordFlow(
    user: UpdatePasswordRequest,
    repository: AuthRepository
) {
    emit(ResponseState.Loading)
    // The "id" preference is read as a JSON string; when it is absent, the request is sent with
    // client id "0".
    user.clientId = GsonBuilder().create().fromJson(
        repository.sharedPrefsHelper.sharedPreferences.getString("id", null), String::class.java
    ) ?: "0"
    val response: Response<UpdatePasswordResponse?> = repository.authService.updatePassword(user)
    // Success needs both a 2xx reply and a body; a 2xx reply with an empty body still emits Error.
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
