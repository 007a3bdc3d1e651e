/*
 * Wraps one MediaPlayer whose state is tracked by streamUrl, prepared and playWhenReady. play()
 * resets the player and loads a new url asynchronously, and the prepared callback starts it only
 * if no pause or stop came in between. Each start launches a fresh MetadataReader thread on a
 * second connection to the same url, and pause, stop, completion and errors finish it. The reader
 * posts parsed titles to the main thread, and every state change goes out through
 * Tools.notifyEvent. Clients reach this instance through LocalBinder.
 */
package com.lorrelio.pro.services;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lorrelio.pro.services.metadata.Metadata;
import com.lorrelio.pro.utilities.Log;
import com.lorrelio.pro.utilities.Tools;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plays one stream URL at a time with MediaPlayer and, while it plays, reads the stream's ICY
 * metadata, handing each new "Artist - Song" to Tools' listeners. Playback changes are sent to
 * the listeners as the status strings below.
 */
public class RadioService extends Service {
    public static final String LOADING = "PlaybackStatus_LOADING";
    public static final String PLAYING = "PlaybackStatus_PLAYING";
    public static final String PAUSED = "PlaybackStatus_PAUSED";
    public static final String STOPPED = "PlaybackStatus_STOPPED";
    public static final String ERROR = "PlaybackStatus_ERROR";

    private final IBinder binder = new LocalBinder();
    /**
     * The reader thread posts through this, so listeners are called on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String streamUrl;
    private boolean prepared;
    // A pause that comes while the stream is still preparing keeps it from starting.
    private boolean playWhenReady;
    private MetadataReader metadataReader;

    public class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Fires after prepareAsync(). The prepared flag lets start, seek and the getters touch the
        // player only once it is ready, and playWhenReady decides whether it starts now.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) start();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e("RadioService", "error " + what + " " + extra + " on " + streamUrl);
            stop();
            Tools.notifyEvent(ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Completion keeps streamUrl and prepared, so a later play() of the same url goes
            // through start() again.
            stopMetadata();
            Tools.notifyEvent(STOPPED);
        });
    }

    @Override
    public void onDestroy() {
        stop();
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Plays url: the same url goes on from where it was paused, another one is loaded from its
     * start.
     */
    public void play(String url) {
        // Same url: only the wish to play is recorded, and an unprepared player starts later from
        // the prepared callback instead.
        if (url != null && url.equals(streamUrl)) {
            playWhenReady = true;
            if (prepared && !mediaPlayer.isPlaying()) start();
            return;
        }
        // The reset() inside stop() returns the player to its idle state, which setDataSource()
        // needs; it also sends STOPPED for the old url.
        stop();
        streamUrl = url;
        playWhenReady = true;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            Tools.notifyEvent(LOADING);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e("RadioService", "cannot play " + url + ": " + e);
            stop();
            Tools.notifyEvent(ERROR);
        }
    }

    private void start() {
        mediaPlayer.start();
        // Finishing any earlier reader first keeps at most one metadata thread per service.
        stopMetadata();
        metadataReader = new MetadataReader(streamUrl);
        metadataReader.start();
        Tools.notifyEvent(PLAYING);
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopMetadata();
            Tools.notifyEvent(PAUSED);
        }
    }

    public void stop() {
        playWhenReady = false;
        stopMetadata();
        mediaPlayer.reset();
        prepared = false;
        // STOPPED is sent only when a url was set, so a second stop() in a row stays silent, as
        // does the stop() at the head of play() when nothing was loaded.
        if (streamUrl != null) {
            streamUrl = null;
            Tools.notifyEvent(STOPPED);
        }
    }

    public void seekTo(long ms) {
        if (prepared) mediaPlayer.seekTo((int) ms);
    }

    /**
     * In milliseconds; a live stream has none (-1), and nothing loaded gives 0.
     */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    private void stopMetadata() {
        if (metadataReader != null) {
            metadataReader.finish();
            metadataReader = null;
        }
    }

    /**
     * "StreamTitle='Artist - Song';..." gives Metadata("Artist", "Song"); a title without " - "
     * has no artist. Null when the block holds no StreamTitle.
     */
    static Metadata parseStreamTitle(String block) {
        int start = block.indexOf("StreamTitle='");
        if (start < 0) return null;
        // Example: in "StreamTitle='A - B';" the title runs from after the quote to the "';", and
        // without that end the rest of the block is taken. Then dash + 3 skips the " - ", giving
        // artist A and song B.
        start += "StreamTitle='".length();
        int end = block.indexOf("';", start);
        String title = end < 0 ? block.substring(start) : block.substring(start, end);
        int dash = title.indexOf(" - ");
        if (dash < 0) return new Metadata(null, title);
        return new Metadata(title.substring(0, dash), title.substring(dash + 3));
    }

    /**
     * Opens the stream a second time asking for its metadata ("Icy-MetaData: 1"). The server then
     * puts a block after every icy-metaint bytes of audio: one length byte (times 16) and the text.
     */
    private class MetadataReader extends Thread {
        private final String url;
        private volatile boolean running = true;
        /**
         * volatile because finish() reads it from the caller's thread while run() sets it on the
         * reader thread.
         */
        private volatile HttpURLConnection connection;

        MetadataReader(String url) {
            this.url = url;
        }

        void finish() {
            // Clearing running before disconnecting means the IOException this causes in the
            // blocked read is not logged, and posts still queued deliver nothing.
            running = false;
            interrupt();
            HttpURLConnection c = connection;
            if (c != null) c.disconnect();
        }

        @Override
        public void run() {
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("Icy-MetaData", "1");
                // Reading the header opens the connection; a server that gives no icy-metaint
                // sends no metadata, so the thread ends.
                int metaInt = connection.getHeaderFieldInt("icy-metaint", 0);
                if (metaInt <= 0) return;
                DataInputStream in = new DataInputStream(connection.getInputStream());
                byte[] audio = new byte[metaInt];
                String last = null;
                while (running) {
                    // The metaInt bytes of audio are read and dropped; readFully blocks until all
                    // of them have arrived.
                    in.readFully(audio);
                    // The length byte counts 16-byte units: a byte of 3 means 48 bytes of text,
                    // and 0 means no new metadata this round.
                    int length = in.readUnsignedByte() * 16;
                    if (length == 0) continue;
                    byte[] text = new byte[length];
                    in.readFully(text);
                    // trim() also removes any zero bytes that pad the block out to its length.
                    String block = new String(text, StandardCharsets.UTF_8).trim();
                    // A block equal to the last one is skipped, so listeners hear a title only
                    // when it changes.
                    if (block.equals(last)) continue;
                    last = block;
                    final Metadata meta = parseStreamTitle(block);
                    if (meta == null) continue;
                    mainHandler.post(() -> {
                        if (running) Tools.notifyMetaData(meta, null);
                    });
                }
            } catch (IOException e) {
                if (running) Log.e("RadioService", "metadata of " + url + ": " + e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }
}
