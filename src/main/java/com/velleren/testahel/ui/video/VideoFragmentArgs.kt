/*
 * Carries the single required videoUrl navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "videoUrl". Both from-methods throw IllegalArgumentException
 * when the key is missing or holds null, so any instance they build holds a non-null URL. The
 * fragment's navArgs delegate builds its instance from the arguments Bundle.
 */
package com.velleren.testahel.ui.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VideoFragmentArgs(
  val videoUrl: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoUrl", this.videoUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoUrl", this.videoUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoFragmentArgs {
      // The class loader is set before reading, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = VideoFragmentArgs::class.java.classLoader
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return VideoFragmentArgs(__videoUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoFragmentArgs {
      val __videoUrl : String?
      if (savedStateHandle.contains("videoUrl")) {
        // SavedStateHandle returns a nullable value, so it is checked here in the same way as the
        // Bundle path.
        __videoUrl = savedStateHandle["videoUrl"]
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return VideoFragmentArgs(__videoUrl)
    }
  }
}
