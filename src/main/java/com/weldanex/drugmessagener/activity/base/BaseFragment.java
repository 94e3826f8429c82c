/*
 * Base fragment that mirrors BaseActivity's message routing. Its handler, built when the fragment
 * is constructed, uses FragmentMessageCallback, which shows toastWhat messages itself and passes
 * every other code to the abstract handleMessage. registerMessages subscribes that handler to
 * HandlerManager for chosen codes, and onDestroy unsubscribes and clears it. onCreate caches the
 * host as a BaseActivity, and getContext and showToast depend on that cached reference.
 */
package com.weldanex.drugmessagener.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.weldanex.drugmessagener.common.DMConstants;
import com.weldanex.drugmessagener.common.ExtraKeys;
import com.weldanex.drugmessagener.common.MessageWhats;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.manager.HandlerManager;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseFragment extends Fragment implements DMConstants,
        ExtraKeys, MessageWhats, ShareDataKeys {

    /**
     * A message with this what, posted to getHandler, is shown as a toast of msg.obj's text on the
     * handler's thread.
     */
    static final int toastWhat = -1000;// 用于在子线程中弹出toast
    /**
     * 标记Fragment是否处于暂停状态
     */
    private boolean isPause = false;

    /**
     * Null until onCreate runs. A host that is not a BaseActivity makes the cast in onCreate throw
     * ClassCastException.
     */
    private BaseActivity activity;
    private Set<Integer> messages = new HashSet<Integer>();
    private String className;

    /**
     * Detaches the view from any current parent, so the same instance can be added to a new
     * parent; adding a view that still has a parent throws IllegalStateException. The view must
     * not be null.
     */
    protected View checkView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;

    }

    @Override
    public void onResume() {
        // The flag flips before super, the reverse of BaseActivity, so lifecycle work inside super
        // already sees the new state.
        isPause = false;
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        isPause = true;
        super.onPause();
        StatService.onPause(this);
    }

    public boolean isPause() {
        return isPause;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host is captured before super.onCreate, so it is available to anything that runs
        // during that call.
        activity = (BaseActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取所属的BaseActivity
     */
    public BaseActivity getBaseActivity() {
        return activity;
    }

    /**
     * 接收handler消息
     */
    protected final void registerMessages(int... what) {
        // Same accumulation as BaseActivity.registerMessages: a null array is ignored, and the
        // full set is re-registered each time.
        if (what != null) {
            for (int temp : what) {
                messages.add(temp);
            }
            HandlerManager.getInstance().add(true, handler, messages);
        }
    }

    /**
     * Returns the host activity's context, so it only works after onCreate has stored the host.
     */
    public Context getContext() {
        return this.getBaseActivity().getContext();
    }

    private Handler handler = new Handler(new FragmentMessageCallback(this));

    public Handler getHandler() {
        return handler;
    }

    protected String getClassName() {
        if (TextUtils.isEmpty(className)) {
            className = this.getClass().getSimpleName();
        }
        return className;
    }

    /**
     * Unsubscribes and empties the handler before dropping it, so queued messages and toasts never
     * reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        HandlerManager.getInstance().remove(handler);
        this.handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    /**
     * Uses the host activity as the context, so the host must be set.
     */
    protected void showToast(CharSequence text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Its result becomes the Handler.Callback result; returning true keeps the Handler from also
     * calling its own handleMessage.
     */
    protected abstract boolean handleMessage(Message msg);


}
