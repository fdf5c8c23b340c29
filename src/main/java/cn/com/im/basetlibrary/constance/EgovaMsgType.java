/*
 * Integer message type codes; BaseEgovaMsg defaults its tp field to MSG_TYPE_PLUGIN from here.
 */
package cn.com.im.basetlibrary.constance;

public interface EgovaMsgType {

	public static final int MSG_TYPE_PLUGIN = 1;//插件消息
	public static final int MSG_TYPE_IM_CHAT = 3;//IM、群组消息

	public static final int MSG_TYPE_TIP = 2;//提示消息
	public static final int MSG_TYPE_MAINAPP = 4;
	public static final int MSG_TYPE_MULTITALK = 5;//多人会议
	public static final int MSG_TYPE_ONOFFLINE = 6;//上下线提示消息

}
