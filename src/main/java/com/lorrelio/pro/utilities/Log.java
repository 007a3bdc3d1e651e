package com.lorrelio.pro.utilities;

/**
 * The app's log calls, passed on to android.util.Log.
 */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
