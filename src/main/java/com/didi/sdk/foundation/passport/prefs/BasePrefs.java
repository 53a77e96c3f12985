/*
 * Wraps one private SharedPreferences file behind typed getters that return the caller's default
 * when a key is absent. Subclasses choose the file through getPrefsName, which the constructor
 * calls before any subclass constructor body runs, so an implementation must not depend on
 * subclass instance fields.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePrefs {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract String getPrefsName();
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public BasePrefs(Context context){
        String prefsName = getPrefsName();
        // Falls back to the class name when no preferences file name is given
        prefs = context.getSharedPreferences(StringUtils.isEmpty(prefsName) ? getClass().getSimpleName() : prefsName, Context.MODE_PRIVATE);
        // The editor is created once and reused by every clearAll call; apply updates the
        // in-memory map at once but writes to disk in the background.
        editor = prefs.edit();
    }

    public boolean hasKey(String key){
        return prefs.contains(key);
    }

    public String getString(String key, String defVal){
        return prefs.getString(key, defVal);
    }

    public int getInt(String key, int defVal){
        return prefs.getInt(key, defVal);
    }

    public float getFloat(String key, float defVal){
        return prefs.getFloat(key, defVal);
    }

    public boolean getBoolean(String key, boolean defVal){
        return prefs.getBoolean(key, defVal);
    }

    public long getLong(String key, long defVal){
        return prefs.getLong(key, defVal);
    }

    public void clearAll(){
        editor.clear().apply();
    }
}
