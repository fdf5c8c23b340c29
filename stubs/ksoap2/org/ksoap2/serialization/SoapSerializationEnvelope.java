/*
 * Stand-in for ksoap2, which Maven Central does not serve: only the members this project calls.
 */
package org.ksoap2.serialization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the output SoapObject as a SOAP 1.1 envelope, the only version the project asks for,
 * and reads the answer: the text of the first child of the body's first element.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    private SoapObject bodyOut;
    private Object response;

    /**
     * The version argument is ignored in this stub and a SOAP 1.1 envelope is always written,
     * unlike ksoap2, which builds the envelope for the version it is given.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /**
     * Here the response is the plain text String of the first value element, where ksoap2 gives a
     * SoapPrimitive for a simple value.
     */
    public Object getResponse() {
        return response;
    }

    @Override
    public byte[] toXml() throws Exception {
        Document doc = newFactory().newDocumentBuilder().newDocument();
        Element envelope = doc.createElementNS(ENV, "soap:Envelope");
        Element body = doc.createElementNS(ENV, "soap:Body");
        Element operation = doc.createElementNS(bodyOut.namespace, "n0:" + bodyOut.name);
        for (Map.Entry<String, Object> property : bodyOut.properties.entrySet()) {
            Element child = doc.createElement(property.getKey());
            if (property.getValue() != null)
                child.setTextContent(property.getValue().toString());
            operation.appendChild(child);
        }
        doc.appendChild(envelope).appendChild(body).appendChild(operation);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toByteArray();
    }

    @Override
    public void fromXml(InputStream in) throws Exception {
        Document doc = newFactory().newDocumentBuilder().parse(in);
        Element first = firstElement(doc.getElementsByTagNameNS(ENV, "Body").item(0));
        if ("Fault".equals(first.getLocalName()) && ENV.equals(first.getNamespaceURI()))
            throw new IOException(doc.getElementsByTagName("faultstring").item(0).getTextContent());
        Element value = firstElement(first);
        response = value == null ? null : value.getTextContent();
    }

    private static DocumentBuilderFactory newFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory;
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element)
                return (Element) node;
        return null;
    }
}
