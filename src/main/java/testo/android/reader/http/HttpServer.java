package testo.android.reader.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import testo.android.reader.TCPServer;

/**
 * Local HTTP server for the readings, served by TCPServer on a fixed port of this machine
 */
public class HttpServer
{
    public static final int PORT = 8080;

    private final ServerSocket mSocket;
    private final TCPServer mServer;

    public HttpServer() throws IOException
    {
        mSocket = new ServerSocket(PORT, 0, InetAddress.getLoopbackAddress());
        mServer = new TCPServer(mSocket);
    }

    public void start()
    {
        mServer.start();
    }

    // closing the socket ends the server thread
    public void stop() throws IOException
    {
        mSocket.close();
    }

    public void setResponse(String s)
    {
        mServer.setResponse(s);
    }

    public void setResponseJson(String s)
    {
        mServer.setResponseJSON(s);
    }
}
