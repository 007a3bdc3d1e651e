/*
 * convertToMilliSeconds reads "hh:mm", so "01:15" is 1 hour and 15 minutes, or 75 × 60000 =
 * 4500000 ms.
 */
package com.lorrelio.pro.utilities

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @Test
    fun sleepDialogTimeIsTheMinutesPicked() {
        // openTimeSelectDialog builds "01:15" from 75 minutes.
        assertEquals(TimeUnit.MINUTES.toMillis(75), Tools(Activity()).convertToMilliSeconds("01:15"))
    }
}
