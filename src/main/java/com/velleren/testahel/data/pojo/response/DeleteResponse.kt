/*
 * Plain reply holding a message and a status code; not Parcelable.
 */
package com.velleren.testahel.data.pojo.response

data class DeleteResponse(val message:String?=null, val success:Int? =null)
