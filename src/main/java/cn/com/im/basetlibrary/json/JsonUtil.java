/*
 * Converts objects to and from JSON with Gson. Each call builds a new Gson with
 * MyExclusionStrategy, so fields marked NoJson are neither written nor read. Any exception is
 * printed and becomes a null result, so callers must check for null.
 */
package cn.com.im.basetlibrary.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {
	private final static String TAG = "[JSONUtil]";
	 public static String toJson(Object obj){
	 	String r = null;
	 	try{
	 		Gson gson = new GsonBuilder().setExclusionStrategies(new MyExclusionStrategy()).create();
			r = gson.toJson(obj);
	 	}catch(Exception e){
	 	    e.printStackTrace();
	 	}
	 	return r;
	 }
	
	 public static<T> T getObject(String json, Type clazz) {
	        try{
	            Gson gson = new GsonBuilder().setExclusionStrategies(new MyExclusionStrategy()).create();
	            return gson.fromJson(json, clazz);
	        }catch(Exception e){
	            e.printStackTrace();
	            return null;
	        }
	    }
	 
	 /**
	  * Works like getObject, but typeToken must describe the whole list type including its element
	  * type, since the cast to List<T> is unchecked.
	  */
	 public static<T> List<T> getList(String json, Type typeToken) {
	        try{
	            Gson gson = new GsonBuilder().setExclusionStrategies(new MyExclusionStrategy()).create();
	            return gson.fromJson(json, typeToken);
	        }catch(Exception e){
	            e.printStackTrace();
	            return null;
	        }
	    }
	
}
