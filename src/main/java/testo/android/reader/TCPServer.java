/*
 * Runs a small HTTP-style server on its own thread that answers measurement polls with XML or JSON
 * bodies supplied from outside. run accepts one connection at a time, reads it line by line and
 * dispatches on each line's prefix. Request lines get a canned or stored reply, and a line
 * starting with an XML declaration goes to parseXML, which records the TransmissionId of a
 * SingleStart element. That id is kept across connections and decides what later GET /O polls
 * receive: an error before any SingleStart, pending while no response is set, then the response
 * with the id inserted.
 */
package testo.android.reader;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Runs as a thread; the caller starts it after handing over an already bound ServerSocket.
 */
public class TCPServer extends Thread
{
    /**
     * Listening socket owned by the caller; run blocks on accept here and closes only the accepted
     * client sockets.
     */
    private ServerSocket sock;
    private static final Logger logger = LoggerFactory.getLogger();
    /**
     * Volatile because setResponse and setResponseJSON may run on another thread while run reads
     * these fields.
     */
    private volatile String sResponse;
    private volatile String sResponseJSON;
    /**
     * Stays empty until parseXML sees a SingleStart with a TransmissionId attribute, and while it
     * is empty every GET /O gets sError. It is not cleared between connections.
     */
    private String sTransmissionId;
    private String sPending;
    private String sError;
    private String sInfo;

    public TCPServer(ServerSocket s)
    {
        sock = s;
        sResponse = "";
        sResponseJSON = "";
        sTransmissionId = "";
        // Three fixed XML bodies are built once: pending for polls without a result, error for
        // polls before any SingleStart, info for GET /I.
        sPending = "<?xml version=\'1.0\' encoding=\'iso-8859-1\' ?>";
        sPending += "<SingleResult>";
        sPending += "<Version>2.00</Version>";
        sPending += "<TransmissionState>STATE_PENDING</TransmissionState>";
        sPending += "</SingleResult>";
        sError = "<?xml version=\'1.0\' encoding=\'iso-8859-1\' ?>";
        sError += "<SingleResult>";
        sError += "<Version>2.00</Version>";
        sError += "<TransmissionState>STATE_ERROR</TransmissionState>";
        sError += "</SingleResult>";
        sInfo = "<?xml version=\'1.0\' encoding=\'iso-8859-1\' ?>";
        sInfo += "<InstrumentInfo>";
        sInfo += "<Version>2.00</Version>";
        sInfo += "<Instrument>";
        sInfo += "<Manufacturer>Acme Instruments Ltd</Manufacturer>";
        sInfo += "</Instrument>";
        sInfo += "<TransmissionState>STATE_OK</TransmissionState>";
        sInfo += "</InstrumentInfo>";
    }
    /**
     * An empty string means no result yet, so GET /O answers pending. A non-empty body should
     * contain the text TransmissionId="0" so that run can put the real id there.
     */
    public void setResponse (String s) {
        sResponse = s;
    }
    /**
     * Sent as the body of GET /DATA; an empty string still gives a 200 reply with Content-Length
     * 0.
     */
    public void setResponseJSON(String s) {
        sResponseJSON = s;
    }
    /**
     * Wraps the body in a 200 reply with open CORS headers. The length counts bytes in the
     * platform default charset, the same charset the PrintWriter in run writes with, so with UTF-8
     * a body containing one é counts that character as 2 bytes, not 1.
     */
    private String GetData (String sBody) {
        String sOut;
        int len;

        len = sBody.getBytes().length;
        sOut = "HTTP/1.1 200 OK\r\n";
        sOut += "Server: Apache/1.3.29 (Unix) PHP/4.3.4\r\n";
        sOut += "Content-Length: " + Integer.toString (len) + "\r\n";
        sOut += "Content-Language: en-US\r\n";
        sOut += "Connection: close\r\n";
        sOut += "Access-Control-Allow-Origin: *\r\n";
        sOut += "Access-Control-Allow-Headers: X-Requested-With\r\n";
        sOut += "Content-Type: text/xml\r\n\r\n";
        sOut += sBody;
        logger.debug("TCPServer::run GetData " + sOut);

        return(sOut);
    }
    /**
     * Same layout as GetData but with a JSON content type; the length is again the default-charset
     * byte count of the body.
     */
    private String GetDataJSON (String sBody) {
        String sOut;
        int len;

        len = sBody.getBytes().length;
        sOut = "HTTP/1.1 200 OK\r\n";
        sOut += "Server: Apache/1.3.29 (Unix) PHP/4.3.4\r\n";
        sOut += "Content-Length: " + Integer.toString (len) + "\r\n";
        sOut += "Content-Language: en-US\r\n";
        sOut += "Connection: close\r\n";
        sOut += "Access-Control-Allow-Origin: *\r\n";
        sOut += "Access-Control-Allow-Headers: X-Requested-With\r\n";
        sOut += "Content-Type: application/json; charset=utf-8\r\n\r\n";
        sOut += sBody;
        logger.debug("TCPServer::run GetDataJSON " + sOut);

        return(sOut);
    }

    /**
     * Counts characters rather than bytes; for the all-ASCII 404 page used in run the two counts
     * are equal.
     */
    private String GetData404 (String sBody) {
        String sOut;
        int len;

        len = sBody.length();
        sOut = "HTTP/1.1 404 Not Found\r\n";
        sOut += "Server: Apache/1.3.29 (Unix) PHP/4.3.4\r\n";
        sOut += "Content-Length: " + Integer.toString (len) + "\r\n";
        sOut += "Content-Language: en-US\r\n";
        sOut += "Connection: close\r\n";
        sOut += "Access-Control-Allow-Origin: *\r\n";
        sOut += "Access-Control-Allow-Headers: X-Requested-With\r\n";
        sOut += "Content-Type: text/html; charset=utf-8\r\n\r\n";
        sOut += sBody;
        logger.debug("TCPServer::run GetData404 " + sOut);

        return(sOut);
    }

    /**
     * Accept loop; any exception thrown by accept ends it, and the thread finishes.
     */
    public void run()
    {
        try
        {
            boolean done;
            Socket connection;
            BufferedReader inp;
            PrintWriter outp;
            boolean more_data;
            boolean result;

            done = false;
            logger.debug("TCPServer::run socket OK");

            // Connections are served one after another, so the next accept waits until the current
            // client closes its side or an error occurs.
            while (!done)
            {
                connection = sock.accept();
                logger.debug("TCPServer::run accepted");
                try {

                inp = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // Autoflush only acts on println, so each print below is followed by checkError
                // and flush.
                outp = new PrintWriter(connection.getOutputStream(), true);
                more_data = true;
                // Reads until the client closes the stream. Header lines after the request line
                // match no branch and are skipped, so one connection may carry several requests
                // and an XML body line.
                while (more_data) {
                    String s;

                    s = inp.readLine();
                    logger.debug("TCPServer::run line read " + s);

                    if (s == null) {
                        logger.debug("TCPServer::run line == null");
                        more_data = false;
                    }
                    else {
                        // Prefixes are compared after upper-casing with Locale.US, so "get /o"
                        // also matches, as does any path starting with O, such as GET /Order. The
                        // specific GET branches come before the bare GET fallback; moved after it,
                        // they would all get a 404.
                        if (s.toUpperCase(Locale.US).startsWith("GET /O")) {
                            // No SingleStart has arrived yet on any connection, so the poll is
                            // answered with the error state.
                            if (sTransmissionId.length() == 0) {
                                outp.print(GetData(sError));
                                // checkError flushes and reports whether any write failed; the
                                // result is only logged and the loop continues.
                                result = outp.checkError();
                                if (result) {
                                    logger.debug("TCPServer::run checkError = true");
                                } else {
                                    logger.debug("TCPServer::run checkError = false");
                                }
                                outp.flush();
                            }
                            else {
                                if (sResponse.length() == 0) {
                                    outp.print(GetData(sPending));
                                    result = outp.checkError();
                                    if (result) {
                                        logger.debug("TCPServer::run checkError = true");
                                    } else {
                                        logger.debug("TCPServer::run checkError = false");
                                    }
                                    outp.flush();
                                }
                                else {
                                    // Every exact occurrence of TransmissionId="0" is replaced;
                                    // with id 42 it becomes TransmissionId="42". A response
                                    // without that text is sent unchanged.
                                    String sOut;

                                    // insert the transmission id received in SingleStart
                                    sOut = sResponse.replace ("TransmissionId=\"0\"",
                                                              "TransmissionId=\"" + sTransmissionId + "\"");
                                    outp.print(GetData(sOut));
                                    result = outp.checkError();
                                    if (result) {
                                        logger.debug("TCPServer::run checkError = true");
                                    } else {
                                        logger.debug("TCPServer::run checkError = false");
                                    }
                                    outp.flush();
                                }
                            }
                        } else if (s.toUpperCase(Locale.US).startsWith("POST /O")) {
                            // A POST always gets pending; its XML body, if sent on its own line,
                            // is then handled by the <?xml branch.
                            outp.print(GetData(sPending));
                            result = outp.checkError();
                            if (result) {
                                logger.debug("TCPServer::run checkError = true");
                            } else {
                                logger.debug("TCPServer::run checkError = false");
                            }
                            outp.flush();
                        } else if (s.startsWith("<?xml")) {
                            // The test is case-sensitive, and parseXML sees only this one line, so
                            // a document spread over several lines reaches it only in pieces.
                            parseXML (s);
                        } else if (s.toUpperCase(Locale.US).startsWith("GET /I")) {
                            outp.print(GetData(sInfo));
                            result = outp.checkError();
                            if (result) {
                                logger.debug("TCPServer::run checkError = true");
                            } else {
                                logger.debug("TCPServer::run checkError = false");
                            }
                            outp.flush();
                        } else if (s.toUpperCase(Locale.US).startsWith("GET /DATA")) {
                            // Encoding to UTF-8 and decoding back gives the same text for ordinary
                            // strings, so the body is in effect sResponseJSON.
                            outp.print(GetDataJSON (new String(sResponseJSON.getBytes("UTF-8"),"UTF-8")));
                            result = outp.checkError();
                            if (result) {
                                logger.debug("TCPServer::run checkError = true");
                            } else {
                                logger.debug("TCPServer::run checkError = false");
                            }
                            outp.flush();
                        } else if (s.toUpperCase(Locale.US).startsWith("GET")) {
                            // Any other GET path gets a fixed HTML 404 page.
                            String s404;

                            s404 = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">";
                            s404 += "<html><head>   <title>404 Not Found</title></head><body>   <h1>Not Found</h1>   ";
                            s404 += "<p>The requested Url was not found on this server.</p></body></html>";
                            outp.print(GetData404(new String(s404.getBytes("UTF-8"),"UTF-8")));
                            logger.debug("TCPServer::run send 404");
                            result = outp.checkError();
                            if (result) {
                                logger.debug("TCPServer::run checkError = true");
                            } else {
                                logger.debug("TCPServer::run checkError = false");
                            }
                            outp.flush();
                        }
                    }
                }

                } catch (Exception e) {
                    logger.debug("TCPServer::run exception " + e);
                } finally {
                    // Runs after a normal end of stream and after exceptions alike, so each client
                    // socket is closed before the next accept.
                    connection.close();
                    logger.debug("TCPServer::run connection closed");
                }
            }
        }
        catch (Exception e)
        {
            // Reached when accept or the setup around it throws; the server then stops taking
            // connections.
            logger.debug("TCPServer::run exception " + e);
        }
    }
    /**
     * Builds a fresh namespace-aware pull parser for each call and walks the events, logging them.
     * Only the TransmissionId attribute of a SingleStart element changes state, and both names are
     * matched ignoring case. If several appear, the last one wins. Parse errors are logged and
     * swallowed, and any id set before the error stays in place.
     */
    public void parseXML (String xml) {
        try {
            int eventType;
            int countAttrs;
            XmlPullParserFactory factory;

            factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();

            xpp.setInput (new StringReader(xml));
            eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_DOCUMENT) {
                    logger.debug("Start document");
                } else if(eventType == XmlPullParser.START_TAG) {
                    logger.debug("Start tag " + xpp.getName());
                    countAttrs = xpp.getAttributeCount();
                    for (int i = 0; i < countAttrs; i++) {
                        String attrName;
                        String attrVal;

                        attrName = xpp.getAttributeName (i);
                        attrVal = xpp.getAttributeValue (i);
                        logger.debug("Start tag " + xpp.getName() + " attribute " + attrName + " " + attrVal);
                        // Checked per attribute, so TransmissionId on any other element is
                        // ignored.
                        if (xpp.getName().equalsIgnoreCase("SingleStart")) {
                            if (attrName.equalsIgnoreCase("TransmissionId")) {
                                logger.debug("set transmission id");
                                sTransmissionId = attrVal;
                            }
                        }
                    }
                } else if(eventType == XmlPullParser.END_TAG) {
                    logger.debug("End tag " + xpp.getName());
                } else if(eventType == XmlPullParser.TEXT) {
                    logger.debug("Text " + xpp.getText());
                }
                // next throws on malformed input, which ends parsing through the catch below.
                eventType = xpp.next();
            }
            logger.debug("End document");
        } catch (Exception e) {
            logger.debug("parseXML exception " + e);
        }
    }
}
