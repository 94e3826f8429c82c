/*
 * Wraps android.util.Log so each message is prefixed with the caller's simple class name, method
 * name and line number, then every argument's text joined with no separator. Every level method
 * builds its text through buildCallerMessage except the two Throwable overloads, which pass msg
 * straight through.
 */
package com.weldanex.drugmessagener.utils;

import android.util.Log;

public final class LogUtils {
    public final static String TAG_LANGMA = "LANGMA";
    public final static String TAG_MEMORY = "Memory";
    public final static String TAG_DEBUG = "DEBUG";

    private LogUtils() {
    }

    /**
     * Frame 0 of the new Throwable's trace is this method and frame 1 is the public wrapper, so
     * frame 2 is whoever called the wrapper; this holds only while callers arrive through exactly
     * one wrapper. With no arguments the result is empty and carries no caller info.
     */
    private static String buildCallerMessage(Object... objects) {
        String res = "";
        if (objects != null && objects.length != 0) {
            StringBuffer sb = new StringBuffer();
            StackTraceElement[] elements = new Throwable().fillInStackTrace()
                    .getStackTrace();

            StackTraceElement element = elements[2];
            String className;
            try {
                className = element.getClassName();
                // Keeps the text after the last dot, so a.b.Foo becomes Foo; a name without a dot
                // stays whole because lastIndexOf returns -1.
                className = className.substring(
                        className.lastIndexOf(".") + 1, className.length());
            } catch (Exception e) {
                e.printStackTrace();
                className = "UnkownClass";
            }

            sb.append(className);
            sb.append(".");
            sb.append(element.getMethodName());
            sb.append("(");
            sb.append(element.getLineNumber());
            sb.append(") -> ");

            for (Object obj : objects) {
                if (obj != null) {
                    sb.append(obj.toString());
                } else {
                    sb.append("null");
                }
            }
            res = sb.toString();
        }
        return res;
    }

    public static void debug(Object... objects) {
        Log.d(TAG_DEBUG, buildCallerMessage(objects));
    }

    public static void log(String tag, Object... objects) {
        Log.d(tag, buildCallerMessage(objects));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, buildCallerMessage(objects));
    }

    public static void i(String tag, Object... objects) {
        Log.i(tag, buildCallerMessage(objects));
    }


    public static void w(String tag, Object... objects) {
        Log.w(tag, buildCallerMessage(objects));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, buildCallerMessage(objects));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
