/*
 * Runs the app under Robolectric with the manifest's Application, since no @Config is given, and
 * checks that R.string.app_name reads "Jalverex".
 */
package com.jalverex.love

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appNameResolves() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Jalverex", context.getString(R.string.app_name))
    }
}
