package com.lorrelio.pro.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked uri into a file path for upload. A file:// uri already is one; a content:// uri
 * is copied into the cache directory under its display name. Null when there is no file to give.
 */
public class FetchPath {

    public static String getPath(final Context context, final Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            File file = new File(context.getCacheDir(), getFileName(context, uri));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (IOException e) {
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    private static String getFileName(Context context, Uri uri) {
        // The display name keeps the picked file's name and extension; the last path segment
        // stands in when the provider gives none.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        }
        return new File(uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file").getName();
    }
}
