package com.cylalix.lpalibrary;

/**
 * The library loads once, when the class is first initialized; if it is missing, initialization
 * throws UnsatisfiedLinkError.
 */
public class NativeLib {

    static {
        // Used to load the 'lpalibrary' library on application startup.
        System.loadLibrary("lpalibrary");
    }

    /**
     * A native method that is implemented by the 'lpalibrary' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();
}
