/*
 * Acts as an app-wide message bus. Handlers register the message what codes they listen for, and
 * each send method gives a separate message to every registered Handler listening for that code,
 * so one send can reach several screens. Registrations live in a HashMap keyed by each Handler's
 * hashCode. Every delivery loop iterates over a copy of the entry set. getUiHandler separately
 * offers a main-looper Handler for posting work to the UI thread.
 */
package com.weldanex.drugmessagener.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HandlerManager
{
    /**
     * Bound to the main looper when the class loads, so work posted here runs on the UI thread
     * whichever thread posts it.
     */
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final String tag = "HandlerManager";

    /**
     * Keys are boxed Integer hashCodes of handlers, so remove(Object) needs that same Integer
     * value to find an entry.
     */
    private Map<Object, HandlerItem> handlerEntries = null;

    private HandlerManager()
    {
        handlerEntries = new HashMap<Object, HandlerItem>();
    }

    /**
     * The method is synchronized on the class so that concurrent first calls create only one
     * instance.
     */
    public synchronized static HandlerManager getInstance()
    {
        if (null == instance)
        {
            instance = new HandlerManager();
        }

        return instance;
    }

    /**
     * 获取执行在UI线程的Handler
     * 
     * @return 返回uiHandler
     */
    public static Handler getUiHandler()
    {
        return uiHandler;
    }

    public void release()
    {
        if (null != handlerEntries)
        {
            // Drops every registration without calling clear on the items, unlike remove.
            handlerEntries.clear();
        }
    }

    /**
     * 添加一个监听一个或多个类型消息的Handler
     * 
     * @param override
     *            (true:覆盖注册同一个handler的消息id;false:非覆盖添加handler消息id)
     * @param handler
     *            处理消息的对象
     * @param whats
     *            消息类型表
     */
    public void add(boolean override, Handler handler, int... whats)
    {
        if (null == handler || null == whats || whats.length <= 0)
        {
            return;
        }

        // Handlers are told apart only by hashCode.
        int key = handler.hashCode();
        if (!override)
        {
            // Without override, an existing registration is kept unchanged and the new whats are
            // ignored. For example, adding {1} and then {2} with false leaves only {1} registered.
            if (!handlerEntries.containsKey(key))
            {
                HandlerItem handlerItem = new HandlerItem(handler, whats);
                handlerEntries.put(key, handlerItem);
            }
        }
        else
        {
            // With override, the old entry is removed and cleared first, so the new whats replace
            // it completely.
            remove(handler);
            HandlerItem handlerItem = new HandlerItem(handler, whats);
            handlerEntries.put(key, handlerItem);
        }
    }

    /**
     * 添加一个监听一个或多个类型消息的Handler
     * 
     * @param override
     *            (true:覆盖注册同一个handler的消息id;false:非覆盖添加handler消息id)
     * @param handler
     *            处理消息的对象
     * @param whats
     *            消息类型集
     */
    public void add(boolean override, Handler handler, Collection<Integer> whats)
    {
        if (null == handler || null == whats || whats.size() <= 0)
        {
            return;
        }

        int key = handler.hashCode();
        if (!override)
        {
            if (!handlerEntries.containsKey(key))
            {
                HandlerItem handlerItem = new HandlerItem(handler, whats);
                handlerEntries.put(key, handlerItem);
            }
        }
        else
        {
            // The boxed int key matches the map key in the same way as remove(handler).
            remove(key);
            HandlerItem handlerItem = new HandlerItem(handler, whats);
            handlerEntries.put(key, handlerItem);
        }
    }

    /**
     * 删除一个Handler的监听
     * 
     * @param key
     *            监听者的唯一码
     */
    public void remove(Object key)
    {
        HandlerItem handlerItem = handlerEntries.remove(key);

        if (handlerItem != null)
        {
            try
            {
                handlerItem.clear();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除一个Handler的监听
     * 
     * @param handler
     *            要删除的handler
     */
    public void remove(Handler handler)
    {
        if (null == handler)
        {
            return;
        }

        int key = handler.hashCode();
        HandlerItem handlerItem = handlerEntries.remove(key);
        if (handlerItem != null)
        {
            try
            {
                handlerItem.clear();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送消息给监听Handler
     * 
     * @param what
     *            消息类型
     */
    public void send(int what)
    {
        // -10000 fills arg1 and arg2 when the caller supplies none.
        sendInternal(what, null, -10000, -10000, null, false);
    }

    /**
     * 发送消息给监听Handler
     * 
     * @param what
     *            消息类型
     * @param arg1
     *            arg1
     * @param arg2
     *            arg2
     */
    public void send(int what, int arg1, int arg2)
    {
        sendInternal(what, null, arg1, arg2, null, false);
    }

    /**
     * 发送消息给监听Handler
     * 
     * @param what
     *            消息类型
     * @param arg1
     *            arg1
     * @param arg2
     *            arg2
     * @param obj
     *            obj
     */
    public void send(int what, int arg1, int arg2, Object obj)
    {
        sendInternal(what, null, arg1, arg2, obj, false);
    }

    /**
     * 发送消息给监听Handler
     * 
     * @param what
     *            消息类型
     * @param data
     *            消息对象
     */
    public void send(int what, Bundle data)
    {
        sendInternal(what, data, -10000, -10000, null, false);
    }

    private void sendInternal(int what, Bundle data, int arg1, int arg2, Object obj, boolean isLocalMsg)
    {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;

        msg.setData(data);

        dispatchMessage(msg, false);
    }

    /**
     * 发送消息给监听Handler
     * 
     * @param what
     *            消息类型
     * @param data
     *            消息对象
     * @param arg1
     *            arg1
     * @param arg2
     *            arg2
     * @param obj
     *            obj
     */
    public void send(int what, Bundle data, int arg1, int arg2, Object obj)
    {
        sendInternal(what, data, arg1, arg2, obj, false);
    }

    /**
     * 发送消息给监听Handler
     */
    public void send(Message msg)
    {
        dispatchMessage(msg, false);
    }

    private void dispatchMessage(Message msg, boolean isLocalMsg)
    {
        try
        {
            Set<Map.Entry<Object, HandlerItem>> entryItems = handlerEntries.entrySet();

            // The entries are copied into a new HashSet before looping, so add or remove calls
            // made during the loop do not disturb the iteration.
            if (null != entryItems && !entryItems.isEmpty())
            {
                // 遍历监听类型列表，看看有没有监听的
                for (Map.Entry<Object, HandlerItem> entry : new HashSet<Map.Entry<Object, HandlerItem>>(
                        entryItems))
                {
                    if (null != entry)
                    {
                        HandlerItem item = entry.getValue();

                        if (null != item && item.values.contains(msg.what))
                        {
                            Handler handler = null;
                            // 避免消息对象在多个监听Handler之前流转
                            if (null != item && null != (handler = item.handler))
                            {
                                // The copy takes what, the args, obj and the bundle from peekData.
                                // Every copy therefore shares the same Bundle object rather than
                                // getting a clone.
                                Message copy = Message.obtain(handler, msg.what, msg.arg1,
                                        msg.arg2, msg.obj);
                                copy.setData(msg.peekData());

                                handler.sendMessage(copy);
                            }
                        }
                    }

                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are printed and swallowed, so a failure partway through leaves any
            // handlers not yet reached without the message.
            e.printStackTrace();
        }
    }

    public void sendEmptyMessageDelayed(int what, long delay)
    {
        try
        {
            Set<Map.Entry<Object, HandlerItem>> entryItems = handlerEntries.entrySet();

            if (null != entryItems && !entryItems.isEmpty())
            {
                for (Map.Entry<Object, HandlerItem> entry : new HashSet<Map.Entry<Object, HandlerItem>>(
                        entryItems))
                {
                    if (null != entry)
                    {
                        HandlerItem item = entry.getValue();

                        if (null != item && item.values.contains(what))
                        {
                            Handler handler = null;

                            if (null != item && null != (handler = item.handler))
                            {
                                // Each matching handler queues its own empty message with only
                                // what set. Handlers registered after this call do not receive it.
                                handler.sendEmptyMessageDelayed(what, delay);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 发送一个消息给监听它的Handler
     * 
     * @param msg
     *            Msg
     */
    public void sendMessage(Message msg)
    {
        // This is a zero-delay send through the same routing as sendMessageDelayed.
        sendMessageDelayed(msg, 0);
    }

    public void sendMessageDelayed(Message msg, long delayMillis)
    {
        try
        {

            Set<Map.Entry<Object, HandlerItem>> entryItems = handlerEntries.entrySet();

            if (null != entryItems && !entryItems.isEmpty())
            {
                for (Map.Entry<Object, HandlerItem> entry : new HashSet<Map.Entry<Object, HandlerItem>>(
                        entryItems))
                {
                    if (null != entry)
                    {
                        HandlerItem item = entry.getValue();

                        if (null != item && item.values.contains(msg.what))
                        {
                            Handler handler = null;

                            if (null != item && null != (handler = item.handler))
                            {
                                // Unlike dispatchMessage, Message.obtain(msg) gives each handler
                                // its own copy of the bundle. The copy's target is set to this
                                // handler when it is queued.
                                Message newMsg = Message.obtain(msg);
                                handler.sendMessageDelayed(newMsg, delayMillis);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static HandlerManager instance;
}
