/*
 * Checks JsonUtil on a single Topic and on a list of Topics. Text that is not JSON gives null
 * rather than an exception. MyExclusionStrategy given a class drops the fields of that class.
 */
package cn.com.im.basetlibrary.json;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cn.com.im.basetlibrary.bean.Topic;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class JsonUtilTest {

	private static Topic topic(String name) {
		Topic topic = new Topic();
		topic.setName(name);
		topic.setType(1);
		topic.setImgLocalPath("/sdcard/" + name);
		return topic;
	}

	@Test
	public void objectAndListComeBackFromJson() {
		Topic back = JsonUtil.getObject(JsonUtil.toJson(topic("a")), Topic.class);
		assertEquals("a", back.getName());
		// The local image path is left out of the JSON, so it comes back null.
		assertNull(back.getImgLocalPath());
		String json = JsonUtil.toJson(Arrays.asList(topic("a"), topic("b")));
		// The TypeToken carries the element type, which List.class alone would lose to erasure.
		List<Topic> list = JsonUtil.getList(json, new TypeToken<List<Topic>>() {}.getType());
		assertEquals("b", list.get(1).getName());
	}

	@Test
	public void textThatIsNotJsonGivesNull() {
		assertNull(JsonUtil.getObject("not json", Topic.class));
		assertNull(JsonUtil.getList("{", new TypeToken<List<Topic>>() {}.getType()));
	}

	@Test
	public void strategyWithAClassDropsFieldsOfThatClass() {
		String json = new GsonBuilder().setExclusionStrategies(new MyExclusionStrategy(String.class)).create()
				.toJson(topic("a"));
		// The int field is still written under tp, while the String field under nm is gone.
		assertTrue(json.contains("\"tp\":1"));
		assertFalse(json.contains("\"nm\""));
	}
}
