/*
 * Stand-in for the LoggerFactory of the microlog4android library, which no registry serves.
 * Only what TCPServer calls: a logger that hands its messages on to android.util.Log.
 */
package com.google.code.microlog4android;

public class LoggerFactory
{
    public static Logger getLogger()
    {
        return new Logger();
    }
}
