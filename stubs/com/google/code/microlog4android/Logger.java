/*
 * Stand-in for the Logger of the microlog4android library, which no registry serves.
 * Only what TCPServer calls: debug messages handed on to android.util.Log.
 */
package com.google.code.microlog4android;

import android.util.Log;

public class Logger
{
    private static final String TAG = "microlog";

    public void debug(String message)
    {
        Log.d(TAG, message);
    }
}
