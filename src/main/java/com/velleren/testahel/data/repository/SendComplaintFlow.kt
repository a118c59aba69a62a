/*
 * Sends a complaint and emits Loading, then a Success carrying the parsed response or an Error;
 * the flow is cold, so the work starts only on collection.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.ComplaintRequest
import com.velleren.testahel.data.pojo.response.ComplaintResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.flow

internal fun DataRepository.sendComplaintFlow(complaint: ComplaintRequest) = flow<ResponseState<ComplaintResponse>> {
    emit(ResponseState.Loading)

    complaint.clientId = GsonBuilder().create().fromJson(
        sharedPrefsHelper.sharedPreferences.getString(
            "id",
            null
        ), String::class.java
    ) ?: "0"

    // The language comes from the "LANG" preference as a JSON string; when the key is absent, Gson
    // yields null and "ar" is sent. The complaint object is modified in place.
    complaint.lang = GsonBuilder().create().fromJson(
        sharedPrefsHelper.sharedPreferences.getString(
            "LANG",
            null
        ), String::class.java
    ) ?: "ar"

    val response = dataService.sendComplaint(complaint)
    // A failed status reports the HTTP reason phrase from response.message().
    if (response.isSuccessful) {
        val complaintResponse = response.body()
        if (complaintResponse != null)
            emit(ResponseState.Success(complaintResponse))
        else
            emit(ResponseState.Error(UiText.DynamicString("Error")))
    } else
        emit(ResponseState.Error(UiText.DynamicString(response.message())))
}
