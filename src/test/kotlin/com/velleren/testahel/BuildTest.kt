/*
 * Checks that string resources resolve under Robolectric and that SharedPrefsHelper saves a user
 * and logs it out again.
 */
package com.velleren.testahel

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.velleren.testahel.data.local.SharedPrefsHelper
import com.velleren.testahel.data.pojo.response.AuthUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun checkedInIdsResolveInTheLinkedResources() {
        assertEquals("Testahel", context.getString(R.string.app_name))
    }

    @Test
    fun savedUserReadsBackAndDeleteLogsOut() {
        val prefs = SharedPrefsHelper(context.getSharedPreferences("Testahel", Context.MODE_PRIVATE))
        // special is passed as the Int 1 and reads back as the string "1", so saveUser stores it
        // as text.
        prefs.saveUser(AuthUser(clientId = "7", clientName = "Sara", special = 1))
        assertEquals("7", prefs.get("id", "0"))
        assertEquals(true, prefs.get("logged", false))
        assertEquals("1", prefs.get("special", "0"))
        prefs.deleteUser()
        // After deleteUser, id reads "" rather than the default "0", so the key is kept with an
        // empty value; logged reads false even with true as the default.
        assertEquals("", prefs.get("id", "0"))
        assertEquals(false, prefs.get("logged", true))
    }
}
