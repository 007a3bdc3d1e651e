package com.lorrelio.pro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.server.PanelServer;

/**
 * Starts the panel stand-in (stubs/server/PanelServer.java) once, in-process on a free port, and points the
 * app's lorrelio.panel and lorrelio.oembed settings at it. Call start() before RetrofitSingleton is first used.
 */
public final class PanelStandIn {
    private static PanelServer server;

    /** The panel base URL (".../panelradiotv/server/public/"). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = new PanelServer(0, Path.of("stubs/data"), Files.createTempDirectory("panel-mensajes"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("lorrelio.panel", server.panelUrl());
            System.setProperty("lorrelio.oembed", server.oembedUrl());
        }
        return server.panelUrl();
    }

    /** Runs the (paused) main looper until done holds, for work that hops through the IO dispatcher. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
