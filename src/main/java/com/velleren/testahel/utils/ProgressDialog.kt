/*
 * Shows the progress layout in a dialog with a transparent window background. It cannot be
 * cancelled, so the code that shows it must call dismiss() itself.
 */
package com.velleren.testahel.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.velleren.testahel.R

/** The app's loading spinner. */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_progress_layout)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
