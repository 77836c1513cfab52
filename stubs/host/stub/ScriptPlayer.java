/*
 * Stand-in for the game script's side of the Cocos2d-x engine: it makes the bridge calls that the
 * script makes with jsb.reflection.callStaticMethod (class, static method, string/boolean
 * arguments; private methods too, as JNI may), lets the app's loopers run between calls, and
 * prints each call, what it returned and every script that Java sent back.
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ScriptPlayer {
    private final PrintStream out;
    private int scriptsSeen;

    public ScriptPlayer(PrintStream out) {
        this.out = out;
        scriptsSeen = scripts().size();
    }

    /** Plays a script file's lines: "class method arg...", # starts a comment. */
    public void play(List<String> lines) throws Exception {
        for (String line : lines) {
            List<String> words = split(line.trim());
            if (words.isEmpty() || words.get(0).startsWith("#")) {
                continue;
            }
            String[] args = words.subList(2, words.size()).toArray(new String[0]);
            out.println("> " + words.get(0) + "." + words.get(1) + "(" + String.join(", ", args) + ")");
            Object result = call(words.get(0), words.get(1), args);
            out.println("  returned: " + (result == null ? "void" : result));
            settle();
            List<String> scripts = scripts();
            for (String script : scripts.subList(scriptsSeen, scripts.size())) {
                out.println("  script <- " + script);
            }
            scriptsSeen = scripts.size();
        }
    }

    /** Calls a static method as jsb.reflection.callStaticMethod does. */
    public static Object call(String className, String methodName, String... args) throws Exception {
        Class<?> type = Class.forName(className.replace('/', '.'));
        for (Method method : type.getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals(methodName) && params.length == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = params[i] == boolean.class ? (Object) Boolean.parseBoolean(args[i]) : args[i];
                }
                method.setAccessible(true);
                return method.invoke(null, values);
            }
        }
        throw new NoSuchMethodException(className + "." + methodName + " with " + args.length + " arguments");
    }

    /** Every script that the script engine has been given so far. */
    public static List<String> scripts() {
        List<String> scripts = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /**
     * Runs the app until it waits for nothing: the background loopers (the engine's thread among
     * them) and the main looper, whose clock moves on through its delayed tasks.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 50; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            if (main.isIdle() && main.getNextScheduledTaskTime().equals(Duration.ZERO) && round > 0) {
                return;
            }
            main.runToEndOfTasks();
        }
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<String>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                if (word == null) {
                    word = new StringBuilder();
                }
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) {
                    words.add(word.toString());
                    word = null;
                }
            } else {
                if (word == null) {
                    word = new StringBuilder();
                }
                word.append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }
}
