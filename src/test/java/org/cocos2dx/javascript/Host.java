package org.cocos2dx.javascript;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import stub.ScriptPlayer;

/**
 * The host's part in the tests: starts the game's activity, runs the loopers as the engine's
 * script player does, and reads the scripts that Java sent to the script engine.
 */
public final class Host {

    public static AppActivity start() {
        return Robolectric.setupActivity(AppActivity.class);
    }

    /** Runs the app until it waits for nothing; returns every script evaluated in this test. */
    public static List<String> settle() {
        ScriptPlayer.settle();
        return ScriptPlayer.scripts();
    }

    /** The script with which a bridge reports an event, e.g. call("ADCallBack.AdListen", "status", "InitSDK", "param", "1"). */
    public static String call(String function, Object... keysAndValues) throws Exception {
        JSONObject obj = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            obj.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return function + "(" + obj + ")";
    }

    public static String ad(String status, String param) throws Exception {
        return call("ADCallBack.AdListen", "status", status, "param", param);
    }

    /** Sets a static field, to undo state that an earlier test left in a static-only manager. */
    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
