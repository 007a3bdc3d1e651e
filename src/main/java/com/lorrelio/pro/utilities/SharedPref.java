package com.lorrelio.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.lorrelio.pro.R;

/**
 * The saved sleep timer (on or off, when it fires, the alarm's request code) and the app's colours.
 */
public class SharedPref {
    private static final String PREFS = "settings";
    private static final String SLEEP_ON = "sleep_time_on";
    private static final String SLEEP_TIME = "sleep_time";
    private static final String SLEEP_ID = "sleep_id";

    private final Context context;
    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A timer whose time has already passed (its alarm fired while the app was closed) is cleared.
     */
    public void setCheckSleepTime() {
        if (getIsSleepTimeOn() && getSleepTime() <= System.currentTimeMillis()) {
            setSleepTime(false, 0, 0);
        }
    }

    public void setSleepTime(boolean isOn, long sleepTime, int id) {
        prefs.edit()
                .putBoolean(SLEEP_ON, isOn)
                .putLong(SLEEP_TIME, sleepTime)
                .putInt(SLEEP_ID, id)
                .apply();
    }

    public boolean getIsSleepTimeOn() {
        return prefs.getBoolean(SLEEP_ON, false);
    }

    public long getSleepTime() {
        return prefs.getLong(SLEEP_TIME, 0);
    }

    public int getSleepID() {
        return prefs.getInt(SLEEP_ID, 0);
    }

    public int getFirstColor() {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public int getSecondColor() {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }
}
