/*
 * Gives the notification screen its navigation action to home by forwarding to the main graph's
 * shared action.
 */
package com.velleren.testahel.ui.notification.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class NotificationFragmentDirections private constructor() {
    companion object {
        fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
    }
}
