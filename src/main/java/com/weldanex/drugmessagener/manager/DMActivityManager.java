/*
 * Keeps an ordered stack of the app's screens, each wrapped as ITouchCloseGetView, with the newest
 * entry at the end of a LinkedList. Screens keep it current through add and remove. The close
 * methods walk the list from the top down, removing entries and finishing their activities to trim
 * duplicate screens, clear everything, or pop back to a given class. add, remove, hasActivity and
 * most close methods hold stackLock while they touch the list. closeMoreDrugDetailAct,
 * closeMoreAct, getActivityNameFromStack, isRunningForeground and isEntryTabHost take no lock.
 */
package com.weldanex.drugmessagener.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.custom_view.TouchCloseLayout.ITouchCloseGetView;

import java.util.LinkedList;
import java.util.List;

public class DMActivityManager
{
    private static DMActivityManager instance;
    
    /** 记录Activity栈，用于访问任意想要访问的栈 */
    private LinkedList<ITouchCloseGetView> activityStack = new LinkedList<ITouchCloseGetView>();
    
    private Object stackLock = new Object();
    
    public static boolean isNull()
    {
        return null==instance;
    }
    
    private DMActivityManager()
    {
        
    }
    
    public static DMActivityManager getInstance()
    {
        if (null == instance)
        {
            instance = new DMActivityManager();
        }
        return instance;
    }
    
    /**
     * Returns the live list, not a copy. Its last element is the top screen.
     */
    public LinkedList<ITouchCloseGetView> getActivitys()
    {
        return this.activityStack;
    }
    
    /**
     * 从栈中获取activity名
     * 
     * @param index 可见的栈中的序号，0是最上面一个（当前界面），越大越在底下，大到相应数量就越接近主界面。
     */
    public String getActivityNameFromStack(int index)
    {
        // index counts down from the top. With 3 entries i is 2, so index 0 reads element 2 and
        // index 2 reads element 0. An index out of range, or an exception while reading, gives an
        // empty string.
        int i = activityStack.size() - 1;
        if (index >= 0 && index <= i)
        {
            try
            {
                return activityStack.get(i - index).getActivity().getClass().getName();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return "";
    }
    
    public void add(ITouchCloseGetView activity)
    {
        synchronized (stackLock)
        {
            // The entry is appended at the end, which every other method treats as the top.
            activityStack.add(activity);
        }

        
        ActivityManager activityManager = (ActivityManager) DMApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        for (RunningTaskInfo runningTaskInfo : runningTaskInfos)
        {
            String topActivity = runningTaskInfo.topActivity.getClassName();
            if(topActivity.startsWith("com.weldanex.drugmessagener")){
            }
        }
    }
    
    public void remove(Activity activity){
        if(activity!=null){
            synchronized (stackLock)
            {
                // Entries are matched with equals against the Activity object, so an entry is
                // found only when the stored wrapper is that same activity object.
                activityStack.remove(activity);
            }
        }
    }
    
    /**
     * 查找其中的DrugDetailAct，并检测，如果超过2个，把除了最前面的两个的其它都关闭
     */
    public void closeMoreDrugDetailAct()
    {
        // Walks from the top, keeps the two newest entries tagged DrugDetailAct, and removes and
        // finishes every older one. For example, with such entries at indexes 1, 3, 4 and 6,
        // indexes 6 and 4 stay while 3 and 1 are closed.
        int count = 0;
        for(int i = activityStack.size() -1; i >= 0; i--)
        {
            ITouchCloseGetView itgv = activityStack.get(i);
            // getTag() must not return null for any entry, because equals is called on its result.
            if(itgv.getTag().equals("DrugDetailAct"))
            {
                if(count < 2)
                {
                    count++;
                    continue;
                }
                // Removing at i during a downward walk leaves the indexes still to be visited
                // unchanged.
                itgv = activityStack.remove(i);
                if (itgv == null)
                {
                    continue;
                }
                
                Activity activity = itgv.getActivity();
                if (activity != null)
                {
                    try
                    {
                        // Exceptions from finish are ignored so that the walk carries on to older
                        // entries.
                        activity.finish();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
                
        }
    }
    
    /**
     * 查找其中的相应Act，并检测，如果超过1个，把除了最前面的一个的其它都关闭
     */
    public void closeMoreAct(ITouchCloseGetView current)
    {
        // Follows the same pattern as closeMoreDrugDetailAct but keeps only the single newest
        // entry whose tag equals current's tag. current itself survives only if it is the topmost
        // match.
        int count = 0;
        for(int i = activityStack.size() -1; i >= 0; i--)
        {
            ITouchCloseGetView itgv = activityStack.get(i);
            if(itgv.getTag().equals(current.getTag()))
            {
                if(count < 1)
                {
                    count++;
                    continue;
                }
                itgv = activityStack.remove(i);
                if (itgv == null)
                {
                    continue;
                }
                
                Activity activity = itgv.getActivity();
                if (activity != null)
                {
                    try
                    {
                        activity.finish();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }
    }
    
    /** 关闭所有Activity */
    public void closeAll()
    {
        synchronized (stackLock)
        {
            // Removes entries from the top down and finishes each non-null activity, leaving the
            // list empty.
            for (int i = activityStack.size() - 1; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.remove(i);
                if (itgv == null)
                {
                    continue;
                }
                
                Activity activity = itgv.getActivity();
                if (activity != null)
                {
                    try
                    {
                        activity.finish();
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            activityStack.clear();
        }
    }
    
    public void closeBackgroundActivity(Class<? extends Activity> activityClass)
    {
        if (activityClass == null)
        {
            return;
        }
        synchronized (stackLock)
        {
            // The loop starts at size - 2, so the top entry is never closed, even when it is of
            // activityClass. Entries are matched by the simple class name of the stack entry, so
            // same-named classes from different packages also match.
            for (int i = activityStack.size() - 2; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.get(i);
                if (itgv != null && itgv.getClass().getSimpleName().equals(activityClass.getSimpleName()))
                {
                    activityStack.remove(i);
                    Activity activity = itgv.getActivity();
                    if (activity != null && !activity.isFinishing())
                    {
                        activity.finish();
                    }
                }
            }
        }
    }
    
    /** 关闭所有Activity，除去当前Activity */
    public void closeWithOutTop()
    {
        synchronized (stackLock)
        {
            // The loop starts below the top, so afterwards only the top entry remains. Entries
            // that are already finishing are removed without another call to finish.
            for (int i = activityStack.size() - 2; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.remove(i);
                if (itgv == null)
                {
                    continue;
                }
                
                Activity activity = itgv.getActivity();
                if (activity != null && !activity.isFinishing())
                {
                    activity.finish();
                }
            }   
        }
    }
    
    /** 关闭所有Activity，除去Tabhost */
    public void closeWithOutTabHost()
    {
        synchronized (stackLock)
        {
            // Every entry whose class simple name is not TabHostAct is removed and finished,
            // including the top one. Null entries are skipped and stay in the list.
            for (int i = activityStack.size() - 1; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.get(i);
                if (itgv == null
                        || itgv.getClass().getSimpleName()
                                .equals(TabHostAct.class.getSimpleName()))
                {
                    continue;
                }
                activityStack.remove(i);
                Activity activity = itgv.getActivity();
                if (activity != null && !activity.isFinishing())
                {
                    activity.finish();
                }
            }
        }
    }
    
    /** 关闭到Activity，但不包括Activity */
    public boolean closeToActivity(Class<?> classz)
    {
        return closeToActivity(classz, false);
    }
    
    /** 关闭到Activity，includeClassActivity为true时包括该Activity */
    public boolean closeToActivity(Class<?> classz, boolean includeClassActivity)
    {
        // The first pass checks that a matching entry exists and returns false without closing
        // anything if none does; a null entry also counts as found. The second pass pops entries
        // from the top down to the first match, which is closed too only when includeClassActivity
        // is true. For example, with [Tab, A, B, C] and classz A, C and B are closed and A stays;
        // with true, A is closed as well.
        synchronized (stackLock)
        {
            boolean found = false;
            for (int i = activityStack.size() - 1; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.get(i);
                if (itgv == null
                        || itgv.getClass().getSimpleName().equals(classz.getSimpleName()))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return false;
            }

            for (int i = activityStack.size() - 1; i >= 0; i--)
            {
                ITouchCloseGetView itgv = activityStack.get(i);
                if (itgv == null)
                {
                    // A null entry ends the pop, leaving it and every entry below it in place.
                    break;
                }
                if (!itgv.getClass().getSimpleName().equals(classz.getSimpleName()))
                {
                    activityStack.remove(i);
                    Activity activity = itgv.getActivity();
                    if (activity != null && !activity.isFinishing())
                    {
                        activity.finish();
                    }
                }
                else
                {
                    if(includeClassActivity)
                    {
                        activityStack.remove(i);
                        Activity activity = itgv.getActivity();
                        if (activity != null && !activity.isFinishing())
                        {
                            activity.finish();
                        }
                    }
                    break;
                }
            }

            return true;
        }
    }
    
    /**
     * 判断栈中Activity列表中是否有classz类型的Activity
     * 
     * @param classz 要判断是否有的Activity的类型
     * @return boolean
     */
    public boolean hasActivity(Class<?> classz)
    {
        synchronized (stackLock)
        {
            boolean found = false;
            for (int i = activityStack.size() - 1; i >= 0; i--)
            {
                // A null entry also makes this method return true.
                ITouchCloseGetView itgv = activityStack.get(i);
                if (itgv == null
                        || itgv.getClass().getSimpleName().equals(classz.getSimpleName()))
                {
                    found = true;
                    break;
                }
            }
            return found;
        }
    }
    
    /**
     * 当前应用程序处于前台显示
     */
    public boolean isRunningForeground(){
        
        if(activityStack!=null){
            
            int size = activityStack.size();
            
            if(size>0){
                // The top entry's activity is cast to BaseActivity. The app counts as in the
                // foreground only when that activity is neither finishing nor paused.
                BaseActivity topActivity = (BaseActivity)activityStack.get(size-1).getActivity();
                if(!topActivity.isFinishing()&&!topActivity.isPause()){
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean isEntryTabHost()
    {
        if(activityStack != null && !activityStack.isEmpty())
        {
            // Checks only the bottom entry at index 0, the earliest screen added, and compares it
            // with TabHostAct by simple name.
            return activityStack.get(0).getActivity().getClass().getSimpleName().equals(TabHostAct.class.getSimpleName());
        }
        
        return false;
    }
    
}
