/*
 * Gathers stateless helpers used across screens: sharing a place as a shortened dynamic link,
 * showing custom-layout dialogs, restarting into the home or auth screen, guarded navigation,
 * null-checked multi-value let, and a connectivity check. Sharing runs in two steps:
 * createShareUri builds a long link carrying sectionId and parentCategoryId, then shortenLink asks
 * Firebase for a short form and fires an ACTION_SEND intent only on success. Each dialog helper
 * inflates the given layout, binds its views, shows the dialog, sizes its window to about 80% of
 * the display width, wires its buttons and finally reapplies the width through the window
 * attributes.
 */
package com.velleren.testahel.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController

import com.velleren.testahel.R
import com.velleren.testahel.ui.MainActivity
import com.velleren.testahel.ui.auth.AuthActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.ktx.Firebase

object Util {
    /**
     * Returns nothing. The share sheet appears later, from the asynchronous success callback in
     * shortenLink, and nothing appears on screen if shortening fails.
     */
    fun createShareUri(context: Context, sectionId: String, parentCategoryId: String) {
        val deepLink = Firebase.dynamicLinks.dynamicLink {
            // The ids are inserted into the query unencoded, so they should not contain characters
            // that are reserved in query strings, such as & or =.
            link = Uri.parse("https://links.example/PlaceDetails?sectionId=$sectionId&parentCategoryId=${parentCategoryId}")
            domainUriPrefix = "https://links.example"
            // Set parameters
            androidParameters("com.velleren.testahel") {
                // A minimum version code of 1 is met by any installed build, so opening the link
                // never asks for an update first.
                minimumVersion = 1
            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = "YOUR_APP_STORE_ID"

            }

        }.uri

        // The raw ids are passed along with the long link so the share intent can carry them as
        // extras as well.
        shortenLink(context, deepLink, sectionId, parentCategoryId)
    }

    // Shortens the long dynamic link and opens the system share sheet with it
    private fun shortenLink(
        context: Context,
        deepLink: Uri,
        sectionId: String,
        parentCategoryId: String
    ) {
        // Shortening is a network round trip. Both listeners run on the main thread after the task
        // completes, which is why the success branch can start an activity directly.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(deepLink)
            .buildShortDynamicLink()
            .addOnSuccessListener {
                // Only shortLink is shared. The preview link and the warnings are just logged.
                val shortLink = it.shortLink.toString()
                val previewLink = it.previewLink
                val warnings = it.warnings
                Log.d("w", "$warnings")
                Log.d("s", "${shortLink}")
                Log.d("f", "${previewLink}")
                // Besides the link text, the sectionId and parentCategoryId extras let a receiver
                // read the ids without parsing the link.
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shortLink)
                    putExtra("sectionId", sectionId)
                    putExtra("parentCategoryId", parentCategoryId)
                    type = "text/plain"
                }
                // On failure this step never runs. The error is only logged under
                // observeShareButton, so the user sees neither a share sheet nor a message.
                context.startActivity(shareIntent)
            }.addOnFailureListener { e ->
                Log.d("observeShareButton", "${e.message}")
            }
    }

    /**
     * This is the width in pixels of the current configuration, so it changes with rotation. For
     * example, 1080 in portrait may become 2340 in landscape.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Reads the ANDROID_ID secure setting. On Android 8.0 and later it is scoped per app signing
     * key and user, and it changes after a factory reset.
     */
    fun getPersistentAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    /**
     * Back and outside taps cannot close this dialog, so R.id.btn_ok is its only exit. The layout
     * must contain a Button with that id; otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    fun showUnCancelableDialog(
        activity: Activity,
        resId: Int,
        negativeAction: () -> Unit = {},
    ) {
        val mBuilder = AlertDialog.Builder(activity)
        val mView = LayoutInflater.from(activity)
            .inflate(resId, null)
        val btnOk = mView.findViewById<Button>(R.id.btn_ok)

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // This is applied after show(). It sets the width to 80% of the screen width with
        // wrap-content height, so 1080 px gives 864 px.
        dialog.window?.setLayout((Util.getScreenWidth(activity) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        btnOk.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still on screen.
            negativeAction()
            dialog.dismiss()
        }

        // Copies the shown window's attributes and overwrites only the width. displayWidth / 1.25
        // is also 80%, so 1080 px again yields 864. Because this assignment comes last, it decides
        // the final width.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels

        lp.width = (displayWidth.div(1.25f)).toInt()
        dialog.window?.attributes = lp
    }


    /**
     * Same sizing as showUnCancelableDialog, but Back, outside taps and R.id.iv_close all close
     * the dialog without calling action. Only R.id.btn_ok runs it, and the layout needs both ids.
     */
    fun showCancelableDialog(
        activity: Activity,
        resId: Int,
        action: () -> Unit = {},
    ) {
        val mBuilder = AlertDialog.Builder(activity)
        val mView = LayoutInflater.from(activity)
            .inflate(resId, null)
        val ivBack = mView.findViewById<ImageView>(R.id.iv_close)
        val btnOk = mView.findViewById<Button>(R.id.btn_ok)

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setLayout((Util.getScreenWidth(activity) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        ivBack.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            action()
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels

        lp.width = (displayWidth.div(1.25f)).toInt()
        dialog.window?.attributes = lp
    }


    /**
     * Needs R.id.iv_close, R.id.text, R.id.btn_ok and R.id.btn_cancel in the layout. Each close
     * calls exactly one callback: dismiss() does not fire the cancel listener, so the close icon
     * and btn_cancel call positiveAction themselves without a second call from onCancel.
     */
    fun showNegativeDialog(
        activity: Activity,
        resId: Int,
        message: String,
        negativeAction: () -> Unit = {},
        positiveAction: () -> Unit = {},
    ) {
        val mBuilder = AlertDialog.Builder(activity)
        val mView = LayoutInflater.from(activity)
            .inflate(resId, null)
        val ivBack = mView.findViewById<ImageView>(R.id.iv_close)
        val tvText = mView.findViewById<TextView>(R.id.text)
        // The ids are crossed with the callback names: btn_ok is held as the negative button and
        // btn_cancel as the positive one.
        val btnNegative = mView.findViewById<Button>(R.id.btn_ok)
        val btnPositive = mView.findViewById<Button>(R.id.btn_cancel)
        tvText.text = message

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setLayout((Util.getScreenWidth(activity) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // The close icon and btn_cancel both dismiss first and then run positiveAction; so does a
        // cancel (Back or a tap outside). btn_ok runs negativeAction before dismissing.
        dialog.setOnCancelListener { positiveAction() }
        ivBack.setOnClickListener {
            dialog.dismiss()
            positiveAction()
        }
        btnPositive.setOnClickListener {
            dialog.dismiss()
            positiveAction()
        }
        btnNegative.setOnClickListener {
            negativeAction()
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels

        lp.width = (displayWidth.div(1.25f)).toInt()
        dialog.window?.attributes = lp
    }

    /**
     * Shows dialog_coupon_failure with message in R.id.text. It takes no callback and closes
     * through the close icon, Back or an outside tap.
     */
    fun showAddCouponFailureDialog(
        activity: Activity,
        message: String,
    ) {
        val mBuilder = AlertDialog.Builder(activity)
        val mView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_coupon_failure, null)
        val ivBack = mView.findViewById<ImageView>(R.id.iv_close)
        val tvText = mView.findViewById<TextView>(R.id.text)
        tvText.text = message

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setLayout((Util.getScreenWidth(activity) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        ivBack.setOnClickListener {
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels

        lp.width = (displayWidth.div(1.25f)).toInt()
        dialog.window?.attributes = lp
    }


    /**
     * Shows dialog_coupon_success with the code written into R.id.tv_code. Like the failure
     * dialog, it only offers closing and reports nothing back.
     */
    fun showAddCouponSuccessDialog(
        activity: Activity,
        code: String,
    ) {
        val mBuilder = AlertDialog.Builder(activity)
        val mView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_coupon_success, null)
        val ivBack = mView.findViewById<ImageView>(R.id.iv_close)
        val tvText = mView.findViewById<TextView>(R.id.tv_code)
        tvText.text = code

        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setLayout((Util.getScreenWidth(activity) * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        ivBack.setOnClickListener {
            dialog.dismiss()
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels

        lp.width = (displayWidth.div(1.25f)).toInt()
        dialog.window?.attributes = lp
    }

    fun navigateToHome(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
        // MainActivity starts, so Back from home does not return to the caller.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    fun navigateToAuth(activity: Activity, value: String) {
        val intent = Intent(activity, AuthActivity::class.java)
        // AuthActivity receives value under the extra key auth. The task is cleared the same way
        // as in navigateToHome.
        intent.putExtra("auth", value)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    // Navigates only when the controller is still at the expected destination
    @Suppress("EXTENSION_SHADOWED_BY_MEMBER")
    fun NavController.safeNavigate(currentDestinationId: Int, actionId: Int, args: Bundle? = null) {
        // If the current destination is null or its id differs from currentDestinationId, the call
        // does nothing. This keeps a repeated tap from running an action that the destination
        // already reached does not define, which navigate would reject with an exception.
        currentDestination?.let {
            if (currentDestinationId == it.id)
                navigate(actionId, args)
        }
    }

    @JvmName("safeNavigateFrom")
    fun safeNavigate(navController: NavController, fragmentId: Int, destinationId: Int, args: Bundle? = null) =
        navController.safeNavigate(fragmentId, destinationId, args)

    /**
     * Runs block only when both values are non-null, passing them as non-null types. The result is
     * null if either value is null or if block itself returns null, so callers cannot tell those
     * cases apart.
     */
    fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
        return if (p1 != null && p2 != null) block(p1, p2) else null
    }

    /**
     * Same rule for three values: any null argument skips block and yields null.
     */
    fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
        p1: T1?,
        p2: T2?,
        p3: T3?,
        block: (T1, T2, T3) -> R?,
    ): R? {
        return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
    }

    /**
     * Returns true only when an active network uses Wi-Fi or cellular transport. Ethernet and
     * other transports return false, and having a transport does not prove that the internet is
     * reachable.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result means there is no default network, so the function returns false before
        // checking capabilities.
        val network: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }


}
