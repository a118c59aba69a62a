/*
 * Carries a password change, parcelable between Android components; Gson writes it under the
 * client_id, old_password and password keys.
 */
package com.velleren.testahel.data.pojo.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePasswordRequest(

    @Expose
    @SerializedName("client_id")
    var clientId: String? = null,

    @Expose
    @SerializedName("old_password")
    var oldPassword: String? = null,

    @Expose
    var password: String? = null,

    var lang: String? = null,

    ):Parcelable
