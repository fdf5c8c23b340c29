/*
 * Stand-in for the Inspector web service, the server side that this project does not hold.
 * It does the one function the library calls, sendIMMsg, on what it is sent.
 */
package inspector;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import cn.com.im.basetlibrary.bean.BaseEgovaMsg;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves the SOAP process call at /zx/services/Inspector (the ?wsdl query is ignored). Each
 * message that sendIMMsg takes is kept in the inbox and printed; an empty request, another
 * function or msgs that do not parse get a SOAP Fault.
 */
public class InspectorService implements HttpHandler {
    public final List<BaseEgovaMsg> inbox = new CopyOnWriteArrayList<BaseEgovaMsg>();
    public final HttpServer server;

    public InspectorService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/zx/services/Inspector", this);
        server.start();
    }

    /** Listens on the port given, else on 8080, where the library's fallback server name points. */
    public static void main(String[] args) throws IOException {
        InspectorService service = new InspectorService(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Inspector stand-in listening at http://localhost:" + service.server.getAddress().getPort()
                + "/zx/services/Inspector");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        SoapObject answer = new SoapObject("urn:inspector-stand-in", "processResponse");
        try {
            SoapSerializationEnvelope call = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            call.fromXml(exchange.getRequestBody());
            answer.addProperty("return", process((String) call.getResponse()));
        } catch (Exception e) {
            System.out.println("Inspector stand-in fault: " + e);
            status = 500;
            answer = new SoapObject(SoapEnvelope.ENV, "Fault");
            answer.addProperty("faultcode", "soap:Server");
            answer.addProperty("faultstring", e.toString());
        }
        SoapSerializationEnvelope reply = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        reply.setOutputSoapObject(answer);
        try {
            byte[] body = reply.toXml();
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    /** Takes the request XML that ServerUtil builds and answers with the number of messages taken. */
    private String process(String requestXml) throws Exception {
        if (requestXml == null || requestXml.trim().isEmpty())
            throw new IllegalArgumentException("empty request");
        Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(requestXml)));
        String function = ((Element) request.getElementsByTagName("function").item(0)).getAttribute("name");
        if (!"sendIMMsg".equals(function))
            throw new IllegalArgumentException("unknown function: " + function);
        List<BaseEgovaMsg> msgs = new Gson().fromJson(request.getElementsByTagName("msgs").item(0).getTextContent(),
                new TypeToken<List<BaseEgovaMsg>>() {}.getType());
        if (msgs == null)
            throw new IllegalArgumentException("no msgs");
        for (BaseEgovaMsg msg : msgs) {
            inbox.add(msg);
            System.out.println("sendIMMsg " + msg.getUniqueID() + " from " + msg.getSendID() + " to "
                    + msg.getReceiveID() + ": " + msg.getTitle() + " / " + msg.getContent());
        }
        return "<response><function name='sendIMMsg'/><count>" + msgs.size() + "</count></response>";
    }
}
