/*
 * Gson maps the success, client_del and client_message JSON keys onto these nullable fields, and
 * any absent key stays null.
 */
package com.velleren.testahel.data.pojo.response

import com.google.gson.annotations.SerializedName

data class CheckUserAccountResponse(
	@SerializedName("success")
	val success: Int? = null,
	@SerializedName("client_del")
	val clientDel: String? = null,
	@SerializedName("client_message")
	val clientMessage: String? = null


	)
