/*
 * Checks parseDate and parseDate2 on an RSS date, and that other text passes through unchanged.
 * Locale and time zone are fixed first, so month names and the 14:05 hour do not depend on the
 * machine running it.
 */
package com.lorrelio.pro

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    @Test
    fun rssDatesReadShortAndWithTime() {
        Locale.setDefault(Locale.ENGLISH)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("Tue 3 Mar 20", parseDate("Tue, 3 Mar 2020 14:05:00 +0000"))
        assertEquals("Tue 3 Mar 20 - 14:05", parseDate2("Tue, 3 Mar 2020 14:05:00 +0000"))
        // Other formats and empty text come back as they are.
        assertEquals("2020-03-03T14:05:00Z", parseDate("2020-03-03T14:05:00Z"))
        assertEquals("", parseDate2(""))
    }
}
