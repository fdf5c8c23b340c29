/*
 * Integer action codes, ADD and DEL, held as interface constants.
 */
package cn.com.im.basetlibrary.constance;

public interface BaseEgovaMsgAction {

	public static final int ADD = 0;
	public static final int DEL = 1;

}
