/*
 * Pairs a status code and a message with the Complaint entries held under product.
 */
package com.velleren.testahel.data.pojo.response

data class ComplaintResponse(
	val success: Int? = null,
	val product: List<Complaint>? = null,
	val message: String? = null
)
