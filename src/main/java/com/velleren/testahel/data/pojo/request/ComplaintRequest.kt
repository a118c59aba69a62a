/*
 * Carries a complaint's client id, title, content and language; it is parcelable for Android and
 * serialized by Gson.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComplaintRequest(
    @Expose
    @SerializedName("client_id")
    var clientId: String? = null,

    var lang: String? = null,
    var content: String? = null,
    var title: String? = null
):Parcelable
