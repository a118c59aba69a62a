/*
 * Exposes the filter sheet's one navigation action by delegating to the main graph's generated
 * directions.
 */
package com.velleren.testahel.ui.filter_sheet.view

import androidx.navigation.NavDirections
import com.velleren.testahel.NavMainXmlDirections

class FilterSheetFragmentDirections private constructor() {
    companion object {
        fun actionFromPopupToHome(): NavDirections = NavMainXmlDirections.actionFromPopupToHome()
    }
}
