package testo.android.reader.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import testo.android.reader.DeviceListActivity;
import testo.android.reader.TestoDroidActivity;

@RunWith(RobolectricTestRunner.class)
public class HttpServerTest
{
    private ActivityController<TestoDroidActivity> mController;

    // the main screen with the demo instrument running
    @Before
    public void setUp()
    {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        mController = Robolectric.buildActivity(TestoDroidActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        TestoDroidActivity activity = mController.get();
        assertNotNull("port " + HttpServer.PORT + " is taken", activity.mHttpServer);
        ShadowActivity.IntentForResult deviceList = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(deviceList.intent, Activity.RESULT_OK,
                new Intent().putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, "00:00:00:00:00:00"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown()
    {
        if (!mController.get().isDestroyed())
        {
            mController.pause().stop().destroy();
        }
    }

    // sends the request as a client on this machine and returns the whole answer
    private static String request(String text) throws IOException
    {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), HttpServer.PORT))
        {
            socket.setSoTimeout(5000);
            socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
            socket.shutdownOutput();
            return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void dataAnswersTheCurrentReadingsJson() throws Exception
    {
        String answer = request("GET /data HTTP/1.1\r\n\r\n");
        assertTrue(answer.startsWith("HTTP/1.1 200 OK"));
        String body = answer.substring(answer.indexOf("\r\n\r\n") + 4);
        // the body has a ° in the units, and nothing follows it
        assertTrue(answer.contains("Content-Length: " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n"));
        // the demo's first reading, O2 at 4.2 %
        JSONObject o2 = new JSONObject(body).getJSONArray("channels").getJSONObject(0);
        assertEquals("O2", o2.getJSONObject("type").getString("name"));
        assertEquals("4.2", o2.getJSONArray("values").getJSONObject(0).getString("description"));
    }

    @Test
    public void readingCarriesTheTransmissionIdOfSingleStart() throws Exception
    {
        assertTrue(request("GET /O HTTP/1.1\r\n\r\n").contains("<TransmissionState>STATE_ERROR</TransmissionState>"));

        String start = "<?xml version='1.0'?><SingleStart TransmissionId=\"7\"/>";
        request("POST /O HTTP/1.1\r\nContent-Length: " + start.length() + "\r\n\r\n" + start + "\r\n");
        String reading = request("GET /O HTTP/1.1\r\n\r\n");
        assertTrue(reading.startsWith("HTTP/1.1 200 OK"));
        assertTrue(reading.contains("TransmissionId=\"7\""));
    }

    @Test
    public void infoIsAnsweredAndOtherPathsAreNotFound() throws Exception
    {
        assertTrue(request("GET /I HTTP/1.1\r\n\r\n").contains("<InstrumentInfo>"));
        assertTrue(request("GET /x HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 404 Not Found"));
    }

    @Test
    public void aClientThatDropsItsConnectionLeavesTheServerServing() throws Exception
    {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), HttpServer.PORT))
        {
            // closing with linger 0 resets the connection
            socket.setSoLinger(true, 0);
            socket.getOutputStream().write("GET /I".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(request("GET /I HTTP/1.1\r\n\r\n").contains("<InstrumentInfo>"));
    }

    @Test
    public void destroyFreesThePort() throws Exception
    {
        mController.pause().stop().destroy();
        // the socket goes once the server thread has left accept()
        for (int i = 0; ; i++)
        {
            try
            {
                new ServerSocket(HttpServer.PORT, 0, InetAddress.getLoopbackAddress()).close();
                return;
            }
            catch (BindException e)
            {
                if (i == 100)
                {
                    throw e;
                }
                Thread.sleep(10);
            }
        }
    }
}
