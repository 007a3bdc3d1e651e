package com.lorrelio.pro.utilities;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lorrelio.pro.R;
import com.lorrelio.pro.services.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback events and stream metadata go from the radio service to every registered listener;
 * the service calls in on the main thread.
 */
public class Tools {
    // Shown as the bottom background and the station picture when nothing else is loaded.
    public static final int BACKGROUND_IMAGE_ID = R.drawable.bg_album_art_bg;
    // Shown as the artwork when nothing else is loaded.
    public static final int BACKGROUND_IMAGE_BG = R.drawable.bg_album_art;

    private static final List<EventListener> listeners = new ArrayList<>();

    public Tools(Activity activity) {
    }

    public interface EventListener {
        void onEvent(String status);

        void onMetaDataReceived(Metadata meta, Bitmap image);
    }

    public static void registerAsListener(EventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void unregisterAsListener(EventListener listener) {
        listeners.remove(listener);
    }

    public static void notifyEvent(String status) {
        for (EventListener listener : new ArrayList<>(listeners)) listener.onEvent(status);
    }

    public static void notifyMetaData(Metadata meta, Bitmap image) {
        for (EventListener listener : new ArrayList<>(listeners)) listener.onMetaDataReceived(meta, image);
    }

    /**
     * Reads the "hh:mm" that the sleep dialog builds from the minutes picked (75 gives "01:15")
     * and returns that delay in milliseconds.
     */
    public long convertToMilliSeconds(String time) {
        String[] parts = time.split(":");
        long minutes = Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
        return minutes * 60 * 1000;
    }
}
