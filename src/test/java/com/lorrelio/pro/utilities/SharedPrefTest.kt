/*
 * setCheckSleepTime turns off a sleep timer whose time has passed and keeps a future one
 * unchanged. A time 1000 ms ago switches isSleepTimeOn off, while one 60000 ms ahead stays on with
 * its time and its id, 7.
 */
package com.lorrelio.pro.utilities

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefTest {
    private val sharedPref = SharedPref(RuntimeEnvironment.getApplication())

    @Test
    fun checkSleepTimeClearsAPastTimer() {
        sharedPref.setSleepTime(true, System.currentTimeMillis() - 1000, 7)
        sharedPref.setCheckSleepTime()
        assertFalse(sharedPref.isSleepTimeOn)
    }

    @Test
    fun checkSleepTimeKeepsAFutureTimer() {
        val later = System.currentTimeMillis() + 60000
        sharedPref.setSleepTime(true, later, 7)
        sharedPref.setCheckSleepTime()
        assertTrue(sharedPref.isSleepTimeOn)
        assertEquals(later, sharedPref.sleepTime)
        assertEquals(7, sharedPref.sleepID)
    }
}
