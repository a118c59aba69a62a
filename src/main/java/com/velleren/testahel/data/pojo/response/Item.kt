/*
 * Parcelable record of an id, name and image, each nullable.
 */
package com.velleren.testahel.data.pojo.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(val id : String?=null,val name : String?=null,val image : String?=null):Parcelable
