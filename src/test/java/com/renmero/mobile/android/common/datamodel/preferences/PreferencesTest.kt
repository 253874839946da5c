/*
 * Checks Preferences round trips: values written through one instance are read back through
 * another with the same name, while a different name reads separately.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenToOneStoreAreReadFromTheSameFileAndANullStringRemovesTheKey() {
        val writer = Preferences(context, "user")
        writer.setString("forename", "Ada")
        writer.setBoolean("registeredForLoyalty", true)
        // setLong takes the value first and the key second, unlike the string and boolean setters.
        writer.setLong(1234L, "ticket_break_issued_time")

        val reader = Preferences(context, "user")
        assertEquals("Ada", reader.getString("forename"))
        assertTrue(reader.getBoolean("registeredForLoyalty", false))
        assertEquals(1234L, reader.getLong("ticket_break_issued_time"))
        // A store named "device" does not see the "user" store's flag.
        assertFalse(Preferences(context, "device").getBoolean("registeredForLoyalty", false))

        writer.setString("forename", null)
        assertNull(reader.getString("forename"))
        // The key is removed from the underlying preferences, not stored as null.
        assertFalse(reader.preferences.contains("forename"))
    }
}
