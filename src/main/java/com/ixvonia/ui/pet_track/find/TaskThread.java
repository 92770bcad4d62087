/*
 * Runs Runnables on one background HandlerThread that init creates and release tears down; before
 * init or after release, every post and remove is silently ignored.
 */
package com.ixvonia.ui.pet_track.find;

import android.os.Handler;
import android.os.HandlerThread;

import com.ixvonia.ui.pet_track.ui.base.LogUtil;

public class TaskThread {

    private HandlerThread searchThread;
    private Handler searchHandler;

    /**
     * 初始化后台工作线程
     *
     * @param threadName
     */
    public synchronized void init(String threadName) {
        if (searchHandler == null) {
            searchThread = new HandlerThread(threadName);
            // As a daemon, the thread does not keep the JVM alive on its own.
            searchThread.setDaemon(true);
            searchThread.start();
            searchHandler = new Handler(searchThread.getLooper());
        }
    }

    public synchronized void removeTask(Runnable runnable) {
        if (searchHandler != null) {
            searchHandler.removeCallbacks(runnable);
        }
    }

    public synchronized void sendTask(Runnable runnable, long delay) {
        if (searchHandler != null) {
            searchHandler.postDelayed(runnable, delay);
        }
    }

    /**
     * Drops any pending post of the same Runnable instance first, so at most one copy waits and
     * each call restarts the delay.
     */
    public synchronized void sendSingleTask(Runnable runnable, long delay) {
        if (searchHandler != null) {
            searchHandler.removeCallbacks(runnable);
            searchHandler.postDelayed(runnable, delay);
        }
    }

    public synchronized void release(){
        if (searchHandler != null) {
            // Pending work is cleared before quitting, since quitSafely would otherwise still run
            // messages that are already due.
            searchHandler.removeCallbacksAndMessages(null);
        }
        searchHandler = null;
        if (searchThread != null) {
            try {
                searchThread.quitSafely();
            } catch (Exception e) {
                LogUtil.d("search thread stop exception : " + e);
            }
        }
        searchThread = null;
    }
}
