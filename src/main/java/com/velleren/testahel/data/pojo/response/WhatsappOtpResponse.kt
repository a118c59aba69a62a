/*
 * Holds an optional whatsapp string and success code, with no Parcel support.
 */
package com.velleren.testahel.data.pojo.response

data class WhatsappOtpResponse(
    val whatsapp:String? = null,
    val success:Int? = null,
)
