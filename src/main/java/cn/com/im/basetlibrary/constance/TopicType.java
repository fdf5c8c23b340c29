/*
 * Integer topic type codes of the kind Topic.setType takes.
 */
package cn.com.im.basetlibrary.constance;

public class TopicType {

	public static final int TASK = 0;//普通任务
	public static final int PM_TASK = 1;//插件消息推送

}
