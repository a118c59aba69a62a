/*
 * Gives subclass fragments a loading indicator and a blocking no-network dialog. onViewCreated
 * builds mProgressDialog, so showLoading and hideLoading depend on that step having run, and
 * onDestroyView hides the indicator on the way out. showNoNetworkDialog and
 * dismissNoConnectionDialog share the dialog and alertDialog fields. Each show builds a new dialog
 * into them, and dismiss closes whatever they hold and then clears both.
 */
package com.velleren.testahel.utils

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velleren.testahel.R

open class BaseFragment : Fragment() {
    /**
     * lateinit and assigned only in onViewCreated, so reading it before that step throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var mProgressDialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
        mProgressDialog = ProgressDialog(requireContext())
        }
    }

    fun showLoading() {
        mProgressDialog.show()
    }

    fun hideLoading() {
        mProgressDialog.dismiss()
    }

    private var alertDialog: AlertDialog? = null
    private var dialog: AlertDialog.Builder? = null

    fun showNoNetworkDialog() {
        dialog = AlertDialog.Builder(activity)
        val view: View? =
            LayoutInflater.from(activity).inflate(R.layout.dialog_no_connection, null, false)
        dialog?.setView(view)
        alertDialog = dialog?.create()
        // Not cancelable, so back press and outside taps leave it open. Only
        // dismissNoConnectionDialog closes it.
        alertDialog?.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show through.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.show()
        // Applied after show(), which sets the width to 0.8 times the value returned by
        // Util.getScreenWidth.
        alertDialog?.window?.setLayout((Util.getScreenWidth(requireContext()) * 0.8).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(alertDialog?.window?.attributes)
        val displayRectangle = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayRectangle)
        // widthPixels / 1.25 is 80% of the display width, for example 1080 / 1.25 = 864 px. These
        // attributes are written last, so this is the width that remains.
        val dialogWidth =
            (displayRectangle.widthPixels / 1.25f)
        layoutParams.width = dialogWidth.toInt()
        alertDialog?.window?.attributes = layoutParams
    }

    fun dismissNoConnectionDialog() {
        alertDialog?.dismiss()
        dialog = null
        alertDialog = null
    }
    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }
}
