/*
 * Exposes the graph-wide popup-to-home action under this fragment's directions by delegating to
 * NavMainXmlDirections.
 */
package com.velleren.testahel.ui.account_details.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class AccountDetailsFragmentDirections private constructor() {
    companion object {
        fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
    }
}
