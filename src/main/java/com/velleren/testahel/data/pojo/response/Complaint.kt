/*
 * Gson reads a complaint identifier from the JSON key complaint_id into complaintId.
 */
package com.velleren.testahel.data.pojo.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Complaint(
	@Expose
	@SerializedName("complaint_id")
	val complaintId: String? = null
)
