/*
 * Associates one Android Handler with a set of message ids, and both constructors fill that set,
 * so a repeated id is stored once. clear empties the set and then drops it, which leaves values
 * null, so any later use of the set has to allow for null.
 */
package com.weldanex.drugmessagener.manager;

import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class HandlerItem {
    Set<Integer> values = new HashSet<Integer>();
    Handler handler;

    public HandlerItem(Handler handler, int... msgId) {
        for (int i : msgId) {
            values.add(i);
        }
        this.handler = handler;
    }

    public HandlerItem(Handler handler, Collection<Integer> msgIds) {
        values.addAll(msgIds);
        this.handler = handler;
    }

    @Override
    public String toString() {
        return "HandlerItem [list=" + values + ", value=" + handler + "]";
    }

    public void clear() {
        try {
            if (values != null) {
                values.clear();
            }
            values = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
