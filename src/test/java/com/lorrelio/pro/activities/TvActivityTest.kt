/*
 * Tests opening the TV screen from the main screen and playing the station's video in it. opened
 * runs a click or call on a newly started main screen, idles the looper, requires the main screen
 * to finish and returns the intent it started. The playback test then builds TvActivity from that
 * intent, toggles playback and goes back to a main screen.
 */
package com.lorrelio.pro.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.lorrelio.pro.AppStart
import com.lorrelio.pro.PanelStandIn
import com.lorrelio.pro.R
import com.lorrelio.pro.Remote.RadioModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvActivityTest {
    @Before
    fun setUp() = AppStart.prepare()

    @After
    fun tearDown() = AppStart.finish()

    /** Starts the app, runs [open] on its main screen and returns the screen it opened. */
    private fun opened(open: (MainActivity) -> Unit): Intent {
        val main = AppStart.main().get()
        open(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        // Returns the next activity the main screen started, so open must have started one for its
        // extras to be read.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun tvCardOpensTvWithTheStation() {
        val card = opened { it.newRadio!!.requireView().findViewById<View>(R.id.cardTvNewRadio).performClick() }
        // The card targets TvActivity and passes the station under "RADIO_REM", not the main
        // screen's "RADIO_RE".
        assertEquals(TvActivity::class.java.name, card.component?.className)
        val station = card.getParcelableExtra<RadioModel>("RADIO_REM")!!
        assertTrue(station.radio_video!!.endsWith("/video/tv.mp4"))
    }

    @Test
    fun tvPlaysTheStationVideoTogglesAndBackReopensMain() {
        // changeVideo is called directly instead of clicking the card, and the intent it starts is
        // used to build TvActivity.
        val intent = opened { it.changeVideo() }
        val station = intent.getParcelableExtra<RadioModel>("RADIO_REM")!!
        val tv = AppStart.track(Robolectric.buildActivity(TvActivity::class.java, intent).setup()).get()
        val player = tv.findViewById<PlayerView>(R.id.player_tv).player!!
        assertEquals(station.radio_video, player.currentMediaItem?.playbackProperties?.uri.toString())
        // Waiting for READY or an error lets a failed load end the wait, and the next assert then
        // fails on the playback state.
        PanelStandIn.await { player.playbackState == Player.STATE_READY || player.playerError != null }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.playWhenReady)

        val button = tv.findViewById<ImageView>(R.id.image_play_tv)
        // Each click flips playWhenReady and swaps the icon: the play icon while paused, the pause
        // icon while playing.
        button.performClick()
        assertFalse(player.playWhenReady)
        assertEquals(R.drawable.ic_play_white, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.ic_pause_white, shadowOf(button.drawable).createdFromResId)

        // Back must finish the TV screen and start the main screen with the same station under
        // "RADIO_RE". A main screen built from that intent must stay open.
        tv.onBackPressed()
        val back = shadowOf(tv).nextStartedActivity
        assertTrue(tv.isFinishing)
        assertEquals(station, back.getParcelableExtra<RadioModel>("RADIO_RE"))
        assertFalse(AppStart.track(Robolectric.buildActivity(MainActivity::class.java, back).setup()).get().isFinishing)
    }
}
