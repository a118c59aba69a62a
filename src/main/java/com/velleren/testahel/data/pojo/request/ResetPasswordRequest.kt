/*
 * Plain holder for a password reset; Gson would use the property names as keys.
 */
package com.velleren.testahel.data.pojo.request

data class ResetPasswordRequest(
    var password: String? = null,
    var phone: String?= null,
    var lang: String? = null
)
