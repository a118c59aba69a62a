/*
 * Shows a full-screen pop-up built from the first PopUp in the list, which the user can skip or,
 * for one type, tap to navigate. Construction stores a new plain Dialog in the shared companion
 * field, and showPopup fills and shows that Dialog.
 */
package com.velleren.testahel.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velleren.testahel.R
import com.velleren.testahel.data.pojo.response.PopUp

class HomePopUpDialog(
    context: Context, val popUp: List<PopUp>, private val navigateTo: (PopUp) -> Unit
) : Dialog(context) {
    companion object {
        /**
         * Shared by every instance. dismissPopup, and therefore the skip and image taps, closes
         * whichever Dialog was constructed most recently.
         */
        var dialog: Dialog? = null

        fun dismissPopup(): Unit? {
            return dialog?.dismiss()
        }

    }

    init {
        dialog = Dialog(context)

    }

    fun showPopup() {
        val view: View? = LayoutInflater.from(context).inflate(R.layout.fragment_pop_up, null, false)
        val text = view?.findViewById<TextView>(R.id.textView)
        val skipButton = view?.findViewById<TextView>(R.id.skipTxt)
        val imageView = view?.findViewById<ImageView>(R.id.imageView)
        skipButton?.setOnClickListener { dismissPopup() }

        // popUp must not be empty, because first() throws NoSuchElementException on an empty list.
        // Only the first entry is ever used.
        Glide.with(context).load(popUp.first().popup_image)
            .error(R.drawable.ic_error)
            .into(imageView!!)

        // Only type "1" gets a caption and a clickable image. Any other type shows the image with
        // the layout's default text and no tap action.
        if (popUp.first().popup_type == "1") {
            text?.text = popUp.first().sub_category_name
            imageView.setOnClickListener {
                // Dismissing first means the pop-up is already closed when navigateTo runs.
                dismissPopup()
                navigateTo(popUp.first())
            }
        }

        dialog?.setCancelable(true)
        dialog?.setContentView(view!!)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog?.show()
        // MATCH_PARENT on both sides, applied after show(), makes the window fill the screen.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

}
