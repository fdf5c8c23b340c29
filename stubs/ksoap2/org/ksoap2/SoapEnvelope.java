/*
 * Stand-in for ksoap2, which Maven Central does not serve: only the members this project calls.
 */
package org.ksoap2;

import java.io.InputStream;

/**
 * A SOAP envelope that the transport writes as the request and fills from the answer.
 */
public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    /** The SOAP 1.1 envelope namespace. */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The envelope as UTF-8 XML. */
    public abstract byte[] toXml() throws Exception;

    /** Reads an envelope; a SOAP Fault is thrown as an exception with its faultstring. */
    public abstract void fromXml(InputStream in) throws Exception;
}
