/*
 * Holds a coupon code result read from JSON; every field is nullable and stays null when absent.
 */
package com.velleren.testahel.data.pojo.response

data class CouponCodeResponse (
        val code: String? = null,
        val found: String? = null,
        val offer: String? = null,
        val desc: String? = null,
        val barcode: String? = null,
        val success: Int? = null,
        val message: String? = null
)
