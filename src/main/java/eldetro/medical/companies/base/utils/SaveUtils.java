/*
 * Stores and reads ints, longs, floats, doubles and strings under string keys in MMKV's default
 * instance. Each getter takes a fallback value. The overloaded put is chosen by the value's static
 * type. Every call goes through MMKV.defaultMMKV(), so init has to have run first.
 */
package eldetro.medical.companies.base.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class SaveUtils {
	//请在app的application里面调用此方法
	public static String  init(Context context) {
		// Returns the root directory MMKV uses for its files.
		return MMKV.initialize(context);
	}

	//读取一个int
	public static int getInt(String key,int defaultValue) {
		return MMKV.defaultMMKV().decodeInt(key,defaultValue);

	}

	//读取一个long
	public static long getLong(String key,long defaultValue) {
		return MMKV.defaultMMKV().decodeLong(key,defaultValue);

	}

	//读取一个float
	public static float getFloat(String key,float defaultValue) {
		return MMKV.defaultMMKV().decodeFloat(key,defaultValue);
	}

	//读取一个double
	public static double getDouble(String key,double defaultValue) {
		return MMKV.defaultMMKV().decodeDouble(key,defaultValue);
	}

	//读取一个String
	public static String getString(String key,String defaultValue) {
		return MMKV.defaultMMKV().decodeString(key,defaultValue);
	}

	//存储一个int
	public static void put(String key,int value) {
		 // The overload is picked at compile time: put(key, 5) stores an int while put(key, 5L)
		 // stores a long. Read the value back with the matching getter.
		 MMKV.defaultMMKV().encode(key,value);

	}
	//存储一个long
	public static void put(String key,long value) {
		 MMKV.defaultMMKV().encode(key,value);

	}

	//存储一个float
	public static void put(String key,float value) {
		 MMKV.defaultMMKV().encode(key,value);

	}

	//存储一个double
	public static void put(String key,double value) {
		 MMKV.defaultMMKV().encode(key,value);

	}
	//存储一个String
	public static void put(String key,String value) {
		 MMKV.defaultMMKV().encode(key,value);

	}
}
