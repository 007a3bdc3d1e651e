package com.lorrelio.pro.services.metadata;

/**
 * What the stream announces as playing, read from its StreamTitle ("Artist - Song").
 */
public class Metadata {
    private final String artist;
    private final String song;

    public Metadata(String artist, String song) {
        this.artist = artist;
        this.song = song;
    }

    public String getArtist() {
        return artist;
    }

    public String getSong() {
        return song;
    }
}
