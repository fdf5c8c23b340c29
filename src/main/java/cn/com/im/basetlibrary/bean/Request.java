/*
 * Request bean carrying a type string, a user ID and a map of named parameters, converted to and
 * from JSON through JsonUtil. The map is created lazily by putParam. The typed getters read
 * through getParam and TypeConvert, falling back to the caller's default.
 */
package cn.com.im.basetlibrary.bean;

import cn.com.im.basetlibrary.json.JsonUtil;
import cn.com.im.basetlibrary.util.TypeConvert;

import java.util.HashMap;
import java.util.Map;

public class Request {
    
	private String type;
	private String userID;
	private Map<String, Object> param;

	public Request() {

	}

	public Request(String type) {
		this();
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return JsonUtil.toJson(this);
	}

	public static Request getRequest(String json) {
		return JsonUtil.getObject(json, Request.class);
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Map<String, Object> getParams() {
		return param;
	}

	public void setParams(Map<String, Object> param) {
		this.param = param;
	}

	public Object getParam(String key) {
		// Null-safe lookup: returns null when no map exists yet or the key is null, rather than
		// throwing.
		if (param == null || key == null) {
			return null;
		}
		return param.get(key);
	}

	public int getIntParam(String key, int defaultValue) {
		return TypeConvert.parseInt(getParam(key), defaultValue);
	}

	public double getDoubleParam(String key, double defaultValue) {
		return TypeConvert.parseDouble(getParam(key), defaultValue);
	}

	public String getStringParam(String key, String defaultValue) {
		return TypeConvert.parseString(getParam(key), defaultValue);
	}

	public long getLongParam(String key, long defaultValue) {
		return TypeConvert.parseLong(getParam(key), defaultValue);
	}

	public long getShortParam(String key, short defaultValue) {
		// Parses through parseShort; the short result is widened to the long return type.
		return TypeConvert.parseShort(getParam(key), defaultValue);
	}

	public void putParam(String key, Object value) {
		// Silently ignores a null key or null value, so this path never adds null entries to the
		// map.
		if (key == null || value == null) {
			return;
		}
		if (param == null) {
			param = new HashMap<String, Object>();
		}
		param.put(key, value);
	}
}
