/*
 * Parcelable review request whose fields are all mutable, optional and null by default.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReviewRequest(
    @SerializedName("client_id")
    @Expose
    var clientId: String? = null,

    @SerializedName("shop_id")
    @Expose
    var shopId: String? = null,
    var lang: String? = null,
    var rate: String? = null,
    var comment: String? = null,

    ):Parcelable
