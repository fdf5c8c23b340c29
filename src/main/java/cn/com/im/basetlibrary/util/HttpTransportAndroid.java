package cn.com.im.basetlibrary.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;

/**
 * Posts a SOAP envelope over HttpURLConnection and hands the answer back to the envelope.
 */
public class HttpTransportAndroid {
    /**
     * Prints the request and the answer when on.
     */
    public boolean debug;
    private final String url;
    private int connectTimeout;
    private int readTimeout;

    /**
     * A url without a scheme, such as "localhost:8080/zx/services/Inspector?wsdl", is taken as http.
     */
    public HttpTransportAndroid(String url) {
        this.url = url.indexOf("://") >= 0 ? url : "http://" + url;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * A SOAP fault comes with HTTP 500, so the answer is read from the error stream too.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws Exception {
        byte[] request = envelope.toXml();
        if (debug)
            System.out.println("[HttpTransportAndroid] " + url + " request: " + new String(request, "UTF-8"));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            conn.setRequestProperty("SOAPAction", soapAction);
            OutputStream out = conn.getOutputStream();
            out.write(request);
            out.close();
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0;)
                answer.write(chunk, 0, n);
            in.close();
            if (debug)
                System.out.println("[HttpTransportAndroid] answer: " + answer.toString("UTF-8"));
            envelope.fromXml(new ByteArrayInputStream(answer.toByteArray()));
        } finally {
            conn.disconnect();
        }
    }
}
