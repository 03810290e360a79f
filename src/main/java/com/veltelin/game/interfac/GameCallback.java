package com.veltelin.game.interfac;

/**
 * Receives the game's calls that the app itself answers (ads, withdrawal, scripts), forwarded by
 * H5interactive on the main thread.
 */
public interface GameCallback {
    /**
     * Called on the main thread, so an implementation may update views directly.
     */
    void interactive(int key, int type, String value, String keys);
}
