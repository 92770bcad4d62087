/*
 * Lazily creates one daemon HandlerThread and a Handler bound to its looper, held in a
 * holder-class singleton. getSearchHandler starts the thread on first use. release quits it, and
 * the next getSearchHandler call then builds a fresh thread. Every method that touches the fields
 * synchronizes on the instance.
 */
package com.ixvonia.ui.pet_track.find.wifi;

import android.os.Handler;
import android.os.HandlerThread;

public class SearchThreadManager {

    private Handler searchHandler;

    private HandlerThread searchThread;

    private SearchThreadManager() {
    }

    private static class Holder{
        public static final SearchThreadManager INSTANCE = new SearchThreadManager();
    }

    public static SearchThreadManager getInstance(){
        return Holder.INSTANCE;
    }

    private synchronized void init(){
        if (searchHandler == null) {
            searchThread = new HandlerThread("WifiSearchThread");
            searchThread.setDaemon(true);
            searchThread.start();
            // getLooper blocks until the started thread has prepared its looper, so the Handler is
            // never built without one.
            searchHandler = new Handler(searchThread.getLooper());
        }
    }

    public synchronized Handler getSearchHandler(){
        if(searchHandler == null){
            init();
        }
        return searchHandler;
    }

    public synchronized void release(){
        if (searchHandler != null) {
            // Pending messages are dropped before quitSafely, so nothing still queued runs after
            // release.
            searchHandler.removeCallbacksAndMessages(null);
        }
        searchHandler = null;
        if (searchThread != null) {
            searchThread.quitSafely();
        }
        searchThread = null;
    }
}
