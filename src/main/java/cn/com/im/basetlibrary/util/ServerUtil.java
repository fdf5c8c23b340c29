/*
 * Sends messages to a SOAP web service. sendIMMsg wraps the messages as JSON inside a gb2312 XML
 * request and resolves the service URL; requestServer then posts that XML as the single "request"
 * property of a SOAP 1.1 call and returns the response as a string. The service path is appended
 * by both getServerName and requestServer only when it is missing, so an address that passes
 * through both still carries it once. Failures are printed and reported as null.
 */
package cn.com.im.basetlibrary.util;

import cn.com.im.basetlibrary.bean.BaseEgovaMsg;
import cn.com.im.basetlibrary.constance.BaseConstConfig;
import cn.com.im.basetlibrary.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class ServerUtil {
    private final static String SERVICE_NAME = "/services/Inspector?wsdl";
    private final static String NAMESPACE = "http://inspect.mi.egova.com.cn/";
    private final static int TIMEOUT = 60000;
    /**
     * 客户端发送消息给城管
     * Returns the service's answer, or null when the messages were not delivered.
     */
    public static String sendIMMsg(String serverName,List<BaseEgovaMsg> msgs){
        String requestXML = getSendIMMsgParamRequest(msgs);
        // A null serverName falls back to the local default; "host:8080/zx" becomes
        // "host:8080/zx/services/Inspector?wsdl", and passing that result in again leaves it
        // unchanged.
        serverName = getServerName(serverName);
        return requestServer(requestXML,serverName);
    }
    public static String sendIMMsg(String serverName,BaseEgovaMsg msg){
        // The single message goes into a one-element list, so both overloads send the same JSON
        // array form.
        List<BaseEgovaMsg> tmpMsg = new ArrayList<BaseEgovaMsg>();
        tmpMsg.add(msg);
        return sendIMMsg(serverName,tmpMsg);
    }
    private static String getServerName(String serverName){
        if(serverName == null)
            serverName = "localhost:8080/zx";
        if(serverName.indexOf(SERVICE_NAME) >=0){
            return serverName;
        }
        return serverName + SERVICE_NAME;
    }

    /**
     * 组户客户端请求参数
     */
    private static String getSendIMMsgParamRequest(List<BaseEgovaMsg> msgs){
        if(msgs == null)
            return null;
        StringBuilder buf = new StringBuilder();
        buf.append("<?xml version='1.0' encoding='gb2312'?><request>");
        buf.append("<product name='").append(BaseConstConfig.PRODUCT_ID).append("'/>");
        buf.append("<function name='sendIMMsg'/><params>");
        // The whole list goes in as one JSON array text inside <msgs>, with NoJson fields left out
        // by JsonUtil.
        buf.append("<msgs>").append(JsonUtil.toJson(msgs)).append("</msgs>");
        buf.append("</params></request>");
        return buf.toString();
    }
    
    
    public static String requestServer(String requestXML,String url){
        try{
            // The operation name comes from BaseConstConfig and the namespace from NAMESPACE; the
            // whole XML request travels as one string property.
            SoapObject request = new SoapObject(NAMESPACE, BaseConstConfig.WEBSERVER_METHOD_NAME);
            request.addProperty("request",requestXML);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.setOutputSoapObject(request);
            // the service path is appended only when the url does not already carry it
            HttpTransportAndroid ht = new HttpTransportAndroid(
                    url != null && url.indexOf(SERVICE_NAME) >= 0 ? url : url + SERVICE_NAME);
            ht.debug = true;
            // Connect and read are each capped at 60000 ms, that is 60 seconds.
            ht.setConnectTimeout(TIMEOUT);
            ht.setReadTimeout(TIMEOUT);  
            ht.call("", envelope);
            // Any exception here or above, including a timeout, leads to the null return below.
            return envelope.getResponse().toString();
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
