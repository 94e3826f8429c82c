/*
 * Base for persisted tip-dot states: each subclass is loaded from user shared data as JSON, cached
 * per key, and written back and broadcast as message 2011 whenever update runs. getTipDotFactory
 * sets the dataKey that update requires, and clearCache drops cached instances so the next lookup
 * reloads from storage.
 */
package com.weldanex.drugmessagener.service.dot;

import android.os.Bundle;
import android.os.Message;
import android.util.AndroidRuntimeException;

import com.google.gson.Gson;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;

import java.io.Serializable;
import java.util.HashMap;

public abstract class TipDotFactory {

    public abstract boolean hasDot();

    public abstract int getCount();

    protected abstract void clearImp();

    public final void clear() {
        // Runs the subclass reset and then checks it, throwing IllegalStateException if a dot or a
        // positive count remains; clear itself does not call update.
        clearImp();
        if (hasDot() || getCount() > 0) {
            throw new IllegalStateException("Not clean out.");
        }
    }

    private static final Gson gson = new Gson();
    /**
     * Transient so Gson neither writes it into the stored JSON nor reads it back; getTipDotFactory
     * assigns it after loading.
     */
    transient String dataKey;

    public final void update(Serializable token) {
        synchronized (TipDotFactory.class) {
            if (dataKey == null || dataKey.trim().length() == 0) {
                throw new IllegalStateException("No key.");
            }
            ShareDataManager.getInstance().getUserData().setData(dataKey, gson.toJson(TipDotFactory.this));
            notifyTipDotChanged(token);
        }
    }

    public final void update() {
        update(null);
    }

    public boolean isOwnMessage(Message msg) {
        return msg.what == 2011 && equals(msg.obj);
    }

    public void notifyTipDotChanged(Serializable token) {
        notifyTipDotChanged(this, token);
    }

    public static void notifyTipDotChanged(TipDotFactory factory, Serializable token) {
        // Without a token the bundle stays null, and getMessageToken then reads from the empty
        // bundle Android's getData supplies, returning null.
        Bundle data = null;
        if (token != null) {
            data = new Bundle();
            data.putSerializable("KEY_TOKEN", token);
        }
        Message msg = Message.obtain();
        msg.what = 2011;
        msg.obj = factory;
        msg.setData(data);
        HandlerManager.getInstance().send(msg);
    }

    public static Object getMessageToken(Message msg) {
        Object token = null;
        if (msg.what == 2011) {
            token = msg.getData().getSerializable("KEY_TOKEN");
        }
        return token;
    }

    private static final HashMap<String, TipDotFactory> factoryCache = new HashMap<String, TipDotFactory>();

    @SuppressWarnings("unchecked")
    public static synchronized  <T extends TipDotFactory> T getTipDotFactory(Class<T> clazz) {
        final String dotKey;
        if (clazz == MineTipDot.class) {
            dotKey = "DOT_MINE";
        } else {
            throw new AndroidRuntimeException("TipDotFactory:" + clazz.getName() + " not Found.");
        }
        TipDotFactory dot = factoryCache.get(dotKey);
        if (dot == null) {
            // Missing data defaults to "{}", so a first load yields an instance with default field
            // values, for example hasVersionDot false.
            final String data = ShareDataManager.getInstance().getUserData().getString(dotKey, "{}");
            dot = gson.fromJson(data, clazz);
            dot.dataKey = dotKey;
            factoryCache.put(dotKey, dot);
        }
        return (T) dot;
    }

    public static synchronized void clearCache() {
        factoryCache.clear();
    }

}
