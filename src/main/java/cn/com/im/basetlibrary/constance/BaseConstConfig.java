/*
 * Shared integer and string constants, including the NO/YES flag values that BaseEgovaMsg uses as
 * field defaults and two message type codes that match EgovaMsgType.
 */
package cn.com.im.basetlibrary.constance;

public class BaseConstConfig {

	public static final int PRODUCT_ID = 68;
	public static final String WEBSERVER_METHOD_NAME = "process";//需要跟服务器端一致

	public static final int MSG_TYPE_PLUGIN = 1;//插件消息
	public static final int MSG_TYPE_IM_CHAT = 3;//IM、群组消息

	public static final int NO = 0;
	public static final int YES = 1;

	public static final String REQ_PARAM_MSGS = "Msgs";

}
