/*
 * Keeps one lazily created RadioManager and a static reference to the bound RadioService. The
 * ServiceConnection sets that reference on connect and clears it on disconnect, and unbind()
 * clears it too. Screens call bind() first. Each playback call then checks the reference and
 * passes on to the service, while the two time getters return 0 as long as it is unset. Because
 * the reference is static, getService() reads it without an instance.
 */
package com.lorrelio.pro.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The one way the screens reach the RadioService: binds it and passes playback calls on while it
 * is bound (before that they do nothing).
 */
public class RadioManager {
    private static RadioManager instance;
    private static RadioService service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only a RadioService.LocalBinder yields the service; any other binder leaves the
            // reference as it was.
            if (binder instanceof RadioService.LocalBinder) {
                service = ((RadioService.LocalBinder) binder).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private RadioManager() {
    }

    public static RadioManager with() {
        if (instance == null) instance = new RadioManager();
        return instance;
    }

    public static RadioService getService() {
        return service;
    }

    public void bind(Context context) {
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound; the
        // reference arrives later, in onServiceConnected.
        context.bindService(new Intent(context, RadioService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void unbind(Context context) {
        context.unbindService(connection);
        // onServiceDisconnected is not called for an unbind the app asks for, so the reference has
        // to be cleared here.
        service = null;
    }

    public void play(String url) {
        if (service != null) service.play(url);
    }

    /**
     * Starts url unless something is already playing.
     */
    public void playResume(String url) {
        if (service != null && !service.isPlaying()) service.play(url);
    }

    /**
     * Pauses when url is what plays, otherwise plays url.
     */
    public void playOrPause(String url) {
        if (service == null) return;
        // Example: with A playing, a call with A pauses it and a call with B switches to B; with A
        // paused, a call with A goes to play(A), which resumes it.
        if (service.isPlaying() && url != null && url.equals(service.getStreamUrl())) {
            service.pause();
        } else {
            service.play(url);
        }
    }

    public void pause() {
        if (service != null) service.pause();
    }

    public void seekTo(long ms) {
        if (service != null) service.seekTo(ms);
    }

    public long getDurationSongTime() {
        return service == null ? 0 : service.getDuration();
    }

    public long getCurrentSongTime() {
        return service == null ? 0 : service.getCurrentPosition();
    }

    public void stopServices() {
        if (service != null) service.stop();
    }
}
