/*
 * Gives this screen its action to home by forwarding to the graph-wide action. The private
 * constructor leaves only the companion function.
 */
package com.velleren.testahel.ui.complaints_suggestions.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class ComplaintsSuggestionsFragmentDirections private constructor() {
    companion object {
        fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
    }
}
