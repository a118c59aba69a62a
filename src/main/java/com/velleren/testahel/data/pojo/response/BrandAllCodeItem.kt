/*
 * Non-Parcelable holder for one brand code entry, with every field nullable and defaulting to
 * null.
 */
package com.velleren.testahel.data.pojo.response

data class BrandAllCodeItem(
    val offer: String? = null,
    val valid: Int? = null,
    val code: String? = null,
    val id: String? = null,
    val desc: String? = null,
    val barcode: String? = null
)
