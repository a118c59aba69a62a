/*
 * Holds text that is either a ready string or a string resource, so a message can be chosen away
 * from any Context and turned into text later.
 */
package com.velleren.testahel.utils

import android.content.Context
import androidx.annotation.StringRes

/** A message that is either the server's own text or one of the app's strings. */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()
    class StringResource(@StringRes val resId: Int) : UiText()

    /**
     * DynamicString returns its value unchanged, while StringResource looks resId up in the given
     * Context, so that context's language applies.
     */
    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId)
    }
}
