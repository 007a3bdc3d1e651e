package com.lorrelio.pro

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Converts an RFC 822 style date such as "Tue, 3 Mar 2020 14:05:00 +0000" to a short local form
 * like "Tue 3 Mar 20". Unreadable input comes back unchanged.
 */
fun parseDate (d: String):String {
    val inputFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

    val outputFormat = SimpleDateFormat("EEE d MMM yy", Locale.getDefault())

    var dd = d

    // Keep the original text when parsing yields no date
    val date: Date? = inputFormat.parse(d, ParsePosition(0))
    if (date != null) {
        dd = outputFormat.format(date)
    }
    return dd
}

/**
 * Same parsing as parseDate, but the output also keeps the time, e.g. "Tue 3 Mar 20 - 14:05" in
 * the device time zone.
 */
fun parseDate2 (d: String):String {
    val inputFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

    val outputFormat = SimpleDateFormat("EEE d MMM yy - HH:mm", Locale.getDefault())

    var dd = d

    // Keep the original text when parsing yields no date
    val date: Date? = inputFormat.parse(d, ParsePosition(0))
    if (date != null) {
        dd = outputFormat.format(date)
    }
    return dd
}

fun String.toHtml(): Spanned {
    // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument overload.
    return if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    }   else{
        Html.fromHtml(this)
    }
}
