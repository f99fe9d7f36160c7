/*
 * Wraps one MediaPlayer for a single file. Call setFile, then prepare, which builds the player,
 * prepares it synchronously and records the duration. release resets this state. prepared is true
 * only while a working player is held.
 */
package com.velvenor.manageproject.utils;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class MediaPlayerUtils {
    private File file;
    private int duration;
    private boolean prepared;
    private MediaPlayer mediaPlayer;
    public MediaPlayerUtils(){
        prepared = false;
        mediaPlayer = null;
    }
    public void setFile(File file){
        this.file = file;
    }
    public boolean prepare(){
        if (file == null) return false;
        // Each prepare call builds a new player and replaces the reference, so call release before
        // preparing again.
        mediaPlayer = new MediaPlayer();
        try{
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            // When playback completes, the player is stopped.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // The duration is read right after the synchronous prepare, while the player is in the
            // prepared state.
            duration = mediaPlayer.getDuration();

        }
        catch(IOException e){
            // Only an IOException is caught here. The failed player is reset and released, and the
            // null reference then makes prepared false.
            e.printStackTrace();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = (mediaPlayer != null);
        return prepared;
    }

    /**
     * Stops, resets and releases the player, then clears the reference and the duration, so this
     * is safe to call even when nothing was prepared.
     */
    public void release(){
        prepared = false;
        duration = 0;
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    public boolean isPrepared(){
        return prepared;
    }
}
