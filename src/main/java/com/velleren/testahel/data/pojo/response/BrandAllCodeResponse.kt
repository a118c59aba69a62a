/*
 * Reply wrapper holding an integer success flag, a message and a nullable BrandAllCodeItem list.
 */
package com.velleren.testahel.data.pojo.response

data class BrandAllCodeResponse(
    val success: Int? = null,
    val message: String? = null,
    val products: List<BrandAllCodeItem>? = null
)
