/*
 * Shows a dismissible message pop-up with an OK button and a close icon. Construction stores a new
 * plain Dialog in the shared companion field. showPopup fills and shows that Dialog, not the
 * CustomDialog itself.
 */
package com.velleren.testahel.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velleren.testahel.R

class CustomDialog(context : Context
) : Dialog(context) {
    companion object {
        /**
         * Shared by every instance. Each new CustomDialog replaces it, so dismissPopup closes the
         * newest; each pop-up's OK and close icon close that pop-up.
         */
        var dialog: Dialog? = null
        fun dismissPopup(): Unit? {
            return dialog?.dismiss()
        }
    }
    init {
        dialog = Dialog(context)

    }
    fun showPopup(textValue: String) {
        // Inflated with no parent, so the size comes from setLayout after show().
        val view: View? = LayoutInflater.from(context).inflate(R.layout.dialog_error, null, false)
        val text = view?.findViewById<TextView>(R.id.text)
        val btnOk = view?.findViewById<Button>(R.id.btn_ok)
        val iv_close = view?.findViewById<ImageView>(R.id.iv_close)
        // This local copy keeps OK and the close icon bound to this Dialog, even if another
        // CustomDialog replaces the field before they are tapped.
        val popup = dialog
        btnOk?.setOnClickListener { popup?.dismiss() }
        iv_close?.setOnClickListener { popup?.dismiss() }

        text?.text = textValue
        // Cancelable, unlike CheckUserDialog, so back press also closes it.
        dialog?.setCancelable(true)
        dialog?.setContentView(view!!)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        // Applied after show(), which sets the width to 80% of the screen, for example 720 px
        // becomes 576 px.
        dialog?.window?.setLayout((getScreenWidth() * 0.8).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

}
