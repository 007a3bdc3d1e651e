package com.lorrelio.pro.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    @Test
    fun splashOpensMainScreenWithStation() {
        val main = AppStart.main().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavMain)
        assertEquals(5, nav.menu.size())
    }

    @Test
    fun mainScreenWithoutStationToastsAndCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).create().get()
        assertEquals("Error en la radio", ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
    }
}
