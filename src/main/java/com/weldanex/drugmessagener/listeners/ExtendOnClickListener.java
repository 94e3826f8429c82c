/*
 * Gives subclasses a click callback that reports whether each click came too soon after the
 * previous one, so rapid repeat taps can be ignored. The View callback measures the gap, forwards
 * every click to the four-argument abstract onClick, and then records the time. setAutoAlert
 * stores a context, an alert style and OR-ed flag bits that showAlert relies on.
 */
package com.weldanex.drugmessagener.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public abstract class ExtendOnClickListener implements View.OnClickListener
{
    public static final int ALERT_NET_ERROR = 0x01;
    public static final int ALERT_NOT_LOGIN = 0x02;

    public static enum EAlertType
    {
        TOAST,
        DIALOG
    }
    /** 最近触发时间 */
    private long lastClickTime = 0;
    /** 连续点击生效的时间间隔 */
    private int clickIntervalMillis = 500;
    /** 自动显示警告框代码 */
    private int alertFlags = 0;
    private Context context;
    private EAlertType alertType;
    
    public ExtendOnClickListener()
    {
    }
    
    /**
     * intervals is in milliseconds and replaces the 500 ms default.
     */
    public ExtendOnClickListener(int intervals)
    {
        this.clickIntervalMillis = intervals;
    }
    
    /**
     * 设置了间隔时间，这里总是统一在基本类中调用了判断然后给子类。
     */
    @Override
    public void onClick(View v)
    {
        // The gap is measured before lastClickTime is updated, and lastClickTime starts at 0, so
        // the first click is never flagged. With the default 500 ms, a click 300 ms after the
        // previous one gives isInvalidTime true. isOnline and isLiveLogin are passed as true on
        // every call.
        onClick(true, true, (System.currentTimeMillis() - lastClickTime) < clickIntervalMillis, v);
        // This is updated even for flagged clicks, so a steady run of taps each under the interval
        // keeps being flagged.
        lastClickTime = System.currentTimeMillis();
    }
    
    public abstract void onClick(boolean isOnline, boolean isLiveLogin, boolean isInvalidTime, View view);
    
    public ExtendOnClickListener setAutoAlert(EAlertType alertType, Context context)
    {
        return setAutoAlert(alertType, context, ALERT_NET_ERROR, ALERT_NOT_LOGIN);
    }
    
    /**
     * Flags are OR-ed into the existing bits, so repeated calls add bits rather than replace them;
     * the two-argument overload sets 0x01 | 0x02 = 0x03.
     */
    public ExtendOnClickListener setAutoAlert(EAlertType alertType, Context context, int... flags)
    {
        this.context = context;
        this.alertType = alertType;
        for(int f : flags)
        {
            this.alertFlags |= f;
        }
        return this;
    }
    
    private void showAlert(String message)
    {
        // setAutoAlert must run first so that alertType and context are set. Both enum cases fall
        // through to the same short Toast.
        switch(alertType)
        {
            case TOAST:
            case DIALOG:
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

}
