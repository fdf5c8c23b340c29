/*
 * Round-trips each bean through its toString JSON and its static parser. It checks which values
 * come back unchanged and which come back converted: a map number as a Double, a Date as formatted
 * text, a boolean flag as the int 1. It also checks the defaults given for values that do not
 * parse or are missing.
 */
package cn.com.im.basetlibrary.bean;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

public class BeansTest {

	@Test
	public void messageComesBackFromItsJson() {
		BaseEgovaMsg msg = new BaseEgovaMsg("会议", "三楼开会");
		// A new message already has a unique ID of exactly sixteen digits before any setter runs.
		assertTrue(msg.getUniqueID().matches("\\d{16}"));
		msg.setSendID("u01");
		msg.setActionType(1);
		msg.putArg("caseID", 5);
		msg.setIconID(7);
		msg.setIsShow(false);
		msg.setIsSaveToHistory(true);
		msg.setSendTime(new Date(1500000000000L));
		BaseEgovaMsg back = BaseEgovaMsg.getBaseEgovaMsg(msg.toString());
		assertEquals(msg.getUniqueID(), back.getUniqueID());
		assertEquals("三楼开会", back.getContent());
		assertEquals("u01", back.getSendID());
		assertEquals(1, back.getActionType());
		// JSON keeps no int type for map values, so the 5 put in comes back as the Double 5.0.
		assertEquals(5.0, back.getArg("caseID"));
		assertEquals(7, back.getIconID());
		assertFalse(back.isShow());
		assertTrue(back.isSaveToHistory());
		// The send time set as a Date is read back as yyyy-MM-dd HH:mm:ss text, so only its shape
		// is checked and the test does not depend on the local time zone.
		assertTrue(back.getSendTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// Setting the same instant as a long must give the same text that the Date gave.
		msg.setSendTime(1500000000000L);
		assertEquals(back.getSendTime(), msg.getSendTime());
	}

	@Test
	public void topicComesBackFromItsJsonWithoutTheNoJsonField() {
		Topic topic = new Topic();
		topic.setName("巡查");
		topic.setType(1);
		topic.setIsShowMenu(true);
		topic.setDelFlag(1);
		topic.setIsCombile(false);
		topic.setCreateTime(1500L);
		topic.setImgLocalPath("/sdcard/a.png");
		String json = topic.toString();
		assertFalse(json.contains("/sdcard/a.png"));
		Topic back = Topic.getTopic(json);
		assertEquals("巡查", back.getName());
		assertEquals(1, back.getType());
		// The flag set with true is stored and read back as the int 1.
		assertEquals(1, back.getIsShowMenu());
		assertEquals(1, back.getDelFlag());
		assertFalse(back.isCombine());
		assertEquals(1500L, back.getCreateTime());
		assertNull(back.getImgLocalPath());
		back.setCreateTime("yesterday");
		// Text that is not a number leaves the create time at the -1 default.
		assertEquals(-1L, back.getCreateTime());
	}

	@Test
	public void requestParamsComeBackTypedFromItsJson() {
		Request request = new Request("query");
		request.putParam("count", 5);
		request.putParam("time", 1500000000000L);
		request.putParam("rate", 0.5);
		request.putParam("name", "王");
		request.putParam("bad", "five");
		request.putParam("none", null);
		Request back = Request.getRequest(request.toString());
		assertEquals("query", back.getType());
		assertEquals(5, back.getIntParam("count", -1));
		// The one stored count is read back both as an int and as a short.
		assertEquals(5, back.getShortParam("count", (short) -1));
		assertEquals(1500000000000L, back.getLongParam("time", -1));
		assertEquals(0.5, back.getDoubleParam("rate", -1), 0);
		assertEquals("王", back.getStringParam("name", null));
		// A value that does not parse and a key that is absent both give the default passed in.
		assertEquals(-1, back.getIntParam("bad", -1));
		assertEquals(-1, back.getIntParam("missing", -1));
		assertEquals("none", back.getStringParam("none", "none"));
		// A param put with null is not kept after the round trip, so the default applies to it.
		assertFalse(back.getParams().containsKey("none"));
	}
}
