/*
 * Reports a review submission as Loading, then one Success or Error state; nothing runs until the
 * flow is collected, and each collection repeats the request.
 */
package com.velleren.testahel.data.repository

import com.velleren.testahel.data.pojo.request.AddReviewRequest
import com.velleren.testahel.data.pojo.response.ReviewsResponse
import com.velleren.testahel.utils.ResponseState
import com.velleren.testahel.utils.UiText
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.flow

internal fun DataRepository.addReviewFlow(review: AddReviewRequest) = flow<ResponseState<ReviewsResponse>> {
    emit(ResponseState.Loading)

    // This changes the caller's request object; the stored "id" is parsed as a JSON string, and a
    // missing key gives "0".
    review.clientId = GsonBuilder().create().fromJson(
        sharedPrefsHelper.sharedPreferences.getString(
            "id",
            null
        ), String::class.java
    ) ?: "0"

    review.lang = GsonBuilder().create().fromJson(
        sharedPrefsHelper.sharedPreferences.getString(
            "LANG",
            null
        ), String::class.java
    ) ?: "ar"

    val response = dataService.addReview(review)
    // A successful status with an empty body still becomes an Error with the fixed text "Error".
    if (response.isSuccessful) {
        val addReviewResponse = response.body()
        if (addReviewResponse != null)
            emit(ResponseState.Success(addReviewResponse))
        else
            emit(ResponseState.Error(UiText.DynamicString("Error")))
    } else
        emit(ResponseState.Error(UiText.DynamicString(response.message())))
}
