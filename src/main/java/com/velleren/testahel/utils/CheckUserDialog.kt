/*
 * Shows a one-button message pop-up whose OK runs a caller action and then closes it. Each
 * construction stores a new plain Dialog in the shared companion field. showPopup fills and shows
 * that Dialog, not the CheckUserDialog itself.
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

class CheckUserDialog(context : Context
) : Dialog(context) {
    companion object {
        /**
         * Shared by every instance. Each constructor call replaces it, so dismissPopup closes only
         * the most recently built dialog; each pop-up's OK closes that pop-up.
         */
        var dialog: Dialog? = null

        fun dismissPopup(): Unit? {
            return dialog?.dismiss()
        }

    }
    init {
        dialog = Dialog(context)

    }
    fun showPopup(textValue: String , onClick: () -> Unit) {
        // Inflated with no parent, so the root's layout params are dropped and the size comes from
        // setLayout below.
        val view: View? = LayoutInflater.from(context).inflate(R.layout.dialog_error, null, false)
        val text = view?.findViewById<TextView>(R.id.text)
        val btnOk = view?.findViewById<Button>(R.id.btn_ok)
        val iv_close = view?.findViewById<ImageView>(R.id.iv_close)
        // Captured here so this pop-up's OK still closes its own Dialog after a later construction
        // replaces the companion field.
        val popup = dialog
        // The caller's action runs before this pop-up is dismissed.
        btnOk?.setOnClickListener { onClick.invoke()
            popup?.dismiss()
        }
        // The close icon is hidden and the dialog is not cancelable, so only OK or dismissPopup
        // can close it.
        iv_close?.visibility= View.GONE

        text?.text = textValue
        dialog?.setCancelable(false)
        dialog?.setContentView(view!!)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        // Applied after show(), which sets the width to 80% of the screen, for example 1080 px
        // becomes 864 px.
        dialog?.window?.setLayout((getScreenWidth() * 0.8).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

}
