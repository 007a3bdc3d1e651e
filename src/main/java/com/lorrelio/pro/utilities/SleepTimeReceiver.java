package com.lorrelio.pro.utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrelio.pro.services.RadioManager;

/**
 * The sleep timer's alarm: stops the radio and clears the saved timer.
 */
public class SleepTimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        RadioManager.with().stopServices();
        new SharedPref(context).setSleepTime(false, 0, 0);
    }
}
