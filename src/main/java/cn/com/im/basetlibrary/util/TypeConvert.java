package cn.com.im.basetlibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts the loosely typed values of the beans. null gives the default, a Number gives its own
 * value (Gson reads map numbers back as Double), other values are parsed from their text, and
 * text that does not parse gives the default.
 */
public class TypeConvert {

	public static int parseInt(Object value, int defaultValue) {
		if (value instanceof Number)
			return ((Number) value).intValue();
		try {
			return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static long parseLong(Object value, long defaultValue) {
		if (value instanceof Number)
			return ((Number) value).longValue();
		try {
			return value == null ? defaultValue : Long.parseLong(value.toString().trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static double parseDouble(Object value, double defaultValue) {
		if (value instanceof Number)
			return ((Number) value).doubleValue();
		try {
			return value == null ? defaultValue : Double.parseDouble(value.toString().trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static short parseShort(Object value, short defaultValue) {
		if (value instanceof Number)
			return ((Number) value).shortValue();
		try {
			return value == null ? defaultValue : Short.parseShort(value.toString().trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static String parseString(Object value, String defaultValue) {
		return value == null ? defaultValue : value.toString();
	}

	/**
	 * Formats as yyyy-MM-dd HH:mm:ss; null gives null.
	 */
	public static String DateToString(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	public static String DateToString(Long millis) {
		return millis == null ? null : DateToString(new Date(millis));
	}
}
