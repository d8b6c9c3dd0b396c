/*
 * Stores strings, booleans, ints and Java-serialized objects in one private SharedPreferences
 * file. Every accessor calls getSharedPreferences. That method uses the Context given to init, or
 * falls back to BaseApplication's application context when none is held or it has been collected.
 * Every write uses commit(), so it completes on the calling thread. Objects are serialized,
 * Base64-encoded and kept as strings, and getObject reverses those steps.
 */
package eldetro.medical.companies.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

import eldetro.medical.companies.base.base.BaseApplication;

public class SharedPreferencesUtil {

    /**
     * Held weakly so that a passed Activity can still be collected. After that, the next access
     * switches to the application context.
     */
    public static WeakReference<Context> contextWeakReference;

    public static void init(Context context){
        contextWeakReference = new WeakReference<>(context);
    }

    public static SharedPreferences getSharedPreferences(){
        if(contextWeakReference == null || contextWeakReference.get() == null) {
            // The fallback replaces the reference, so later calls keep using the application
            // context until init is called again.
            contextWeakReference = new WeakReference<>(BaseApplication.getInstance().getApplicationContext());
        }

        return contextWeakReference.get().getSharedPreferences("daysLion", Context.MODE_PRIVATE);
    }

    public static void saveString(String key , String content){
        SharedPreferences sharedPreferences = getSharedPreferences();
        // commit() returns only after the write is done, which blocks the calling thread. Its
        // boolean result is not read.
        sharedPreferences.edit().putString(key,content).commit();
    }

    public static String getString(String key){
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A missing key reads as an empty string, not null.
        return sharedPreferences.getString(key,"");
    }

    public static void saveBoolean(String key , boolean content){
        SharedPreferences sharedPreferences = getSharedPreferences();
        sharedPreferences.edit().putBoolean(key,content).commit();
    }

    public static boolean getBoolean(String key ){
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getBoolean(key,false);
    }

    public static boolean getBoolean(String key ,boolean defaultValue){
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getBoolean(key,defaultValue);
    }

    public static void saveInt(String key, int anInt) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        sharedPreferences.edit().putInt(key,anInt).commit();
    }

    public static int getInt(String key){
        SharedPreferences sharedPreferences = getSharedPreferences();
        // A missing key reads as 0, the same as a stored 0. The overload with a default can tell
        // the two apart.
        return sharedPreferences.getInt(key,0);
    }

    public static int getInt(String key,int defaultValue){
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getInt(key,defaultValue);
    }

    /**
     * 存储对象
     */
    public static void putObject(String key, Object object) {
        // The object and every object it reaches must be Serializable. Otherwise writeObject
        // throws NotSerializableException, which is an IOException, and nothing is stored.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // The same Base64.DEFAULT flag is used to decode in getObject, so the line breaks it
            // inserts are read back correctly.
            String base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            sharedPreferences.edit().putString(key,base64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对象
     */
    public static Object getObject(String key) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences();
            String base64 = sharedPreferences.getString(key,"");
            // A missing key or an empty string returns null before any decoding.
            if(TextUtils.isEmpty(base64)){
                return null;
            }
            byte[] base64Bytes = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while decoding or deserializing is printed and also ends here as null, so
        // callers must null-check and cast the result.
        return null;
    }

    public static void clear(){
        // Removes every key in this preferences file.
        getSharedPreferences().edit().clear().commit();
    }

    public static void remove(String key){
        getSharedPreferences().edit().remove(key).commit();
    }

}
