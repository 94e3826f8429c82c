/*
 * Base screen for the app's activities. onCreate clears android.R.id.content and inflates
 * bg_layout into it; setContentView then places each subclass layout inside that layout's
 * container frame, under a help image and a TouchCloseLayout. The activity also registers itself
 * with DMActivityManager. In the main process, if the service has not started, it launches
 * MainActivity and finishes itself. Messages reach an overridable handleMessage through a handler
 * that registerMessages subscribes to HandlerManager and onDestroy unsubscribes. Tip dialogs are
 * rebuilt on each request and shown at once, after a delay, or deferred to onResume while the
 * activity is paused.
 */
package com.weldanex.drugmessagener.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.MainActivity;
import com.weldanex.drugmessagener.common.DBConstants;
import com.weldanex.drugmessagener.common.DMConstants;
import com.weldanex.drugmessagener.common.ExtraKeys;
import com.weldanex.drugmessagener.common.MessageWhats;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.custom_view.TipDialog;
import com.weldanex.drugmessagener.custom_view.TipDialog.Builder;
import com.weldanex.drugmessagener.custom_view.TouchCloseLayout;
import com.weldanex.drugmessagener.custom_view.TouchCloseLayout.ITouchCloseGetView;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.service.ServiceHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Also implements ITouchCloseGetView; the getters near the end hand the TouchCloseLayout its
 * layout, help image, container and tag.
 */
public class BaseActivity extends FragmentActivity implements DBConstants,
        DMConstants, ExtraKeys, MessageWhats, ShareDataKeys,
        ITouchCloseGetView {
    // 触屏关闭布局
    private TouchCloseLayout touchCloseLayout;
    // 触屏关闭时底部显示的图片
    private ImageView touchHelpImage;
    // 装载当前界面进度条和布局
    private ViewGroup rootView;
    // 存放的内容界面
    FrameLayout container;

    /**
     * Accumulates every what code passed to registerMessages; the whole set is handed to
     * HandlerManager on each call, and duplicates collapse.
     */
    private Set<Integer> messages = new HashSet<Integer>();
    /**
     * Lets getContext return this activity; subclasses and BaseFragment.getContext rely on it.
     */
    private Context context = this;
    /** 接收handler消息 */
    private Handler handler = new Handler(new ActivityMessageCallback(this));
    /** 标记Activity是否处于暂停状态 */
    private boolean isPause = false;
    /** 缓存ClassName */
    private String mClassName;

    /**
     * True from onPause until the next onResume; the tip-dialog methods check it to decide between
     * showing now and deferring.
     */
    public boolean isPause() {
        return isPause;
    }

    public final Handler getHandler() {
        return handler;
    }

    /**
     * Subclasses return false to skip the service-started check in onCreate, which would otherwise
     * finish the screen and relaunch MainActivity.
     */
    protected boolean checkService() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initContentView must run before initTouchCloseViews, because the latter needs container
        // and rootView and looks up touchCloseLayout inside the inflated bg_layout.
        super.onCreate(savedInstanceState);
        // 初始化activity视图
        initContentView();
        // 初始化触摸事件
        initTouchCloseViews();
        // 添加activity
        DMActivityManager.getInstance().add(this);
        // With touch-close disabled, the layout still exists but gets neither scroll info nor a
        // close listener.
        if (touchCloseable()) {
            touchCloseLayout.setTouchScrollInfo(touchCloseable(), touchCloseWithAnimation(),
                    touchHelpImage, getClassName());
            touchCloseLayout.setTouchCloseListener(new ActivityTouchCloseListener(this));
        }
        // The check only runs in the main process. If checkService allows it and the service is
        // not started, MainActivity is started and this activity finishes.
        if (DMApplication.isMainProcess()) { // 确保是主进程的
            if (checkService()) {
                if (!ServiceHelper.getInstance().isServiceStarted()) {// 重启MainActivity
                    Intent startMainIntent = new Intent(getBaseContext(),
                            MainActivity.class);
                    // The start goes through the base context, which is not an Activity, so
                    // Android requires FLAG_ACTIVITY_NEW_TASK.
                    startMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getBaseContext().startActivity(startMainIntent);
                    // 结束当前Activity
                    finish();
                }
            }
        }
    }

    /**
     * Inflates into container instead of replacing the window content, so the background and
     * touch-close wrapper stay in place. onContentChanged is called by hand because the
     * framework's own path is bypassed.
     */
    @Override
    public void setContentView(int layoutId) {
        LayoutInflater.from(this).inflate(layoutId, container);
        onContentChanged();
    }

    /**
     * Views added without params fill the container in both directions.
     */
    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        container.addView(view, params);
        onContentChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //百度统计pause
        StatService.onPause(this);
        // Set after super.onPause, so anything that runs during the framework's pause still sees
        // the activity as active.
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //百度统计resume
        StatService.onResume(this);
        // Shows a dialog requested while the activity was paused, unless it is already visible.
        if (tipDialogPendingShow) {
            if (tipDialog != null && !tipDialog.isShowing()) {
                tipDialog.show();
            }
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // The handler is unsubscribed and emptied before being nulled, so neither HandlerManager
        // nor queued runnables keep reaching this activity. After this, dismissTipDialogDelay does
        // nothing because of its null check.
        HandlerManager.getInstance().remove(handler);
        this.handler.removeCallbacksAndMessages(null);
        handler = null;
        dismissTipDialog();
        // 删除activity
        DMActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * 清除所有VIEW和图片
     */
    public static final void unbindViews(View view) {
        if (view != null) {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindViews(((ViewGroup) view).getChildAt(i));
                }
                if (!(view instanceof AdapterView<?>)) {
                    ((ViewGroup) view).removeAllViews();
                }
            } else if (view instanceof ImageView) {
                Drawable d = ((ImageView) view).getDrawable();
                if (d != null) {
                    d.setCallback(null);
                }
                d = view.getBackground();
                if (d != null) {
                    d.setCallback(null);
                }

            } else {
                if (view.getBackground() != null) {
                    Drawable d = view.getBackground();
                    if (d != null) {
                        d.setCallback(null);
                    }
                }
            }

        }
    }

    /**
     * Uses the application context rather than this activity, with Toast.LENGTH_SHORT.
     */
    public final void showToast(String text) {
        Toast.makeText(DMApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public final void showToast(int id) {
        showToast(getString(id));
    }

    /**
     * Holds the views of the shared header layout. Any field is null when the layout lacks that
     * id, because findViewById returns null.
     */
    public static class HeaderHolder {
        public RelativeLayout container;
        public Button leftButton, rightButton, leftBtn;
        public TextView title;
        public ImageView leftImageBtn, rightImageBtn;
    }

    /**
     * Searches the whole window decor view, so the header can sit anywhere in the screen layout.
     */
    public final HeaderHolder initHeader() {
        return initHeader(getWindow().getDecorView());
    }

    /**
     * Returns null when any exception occurs. For example, a layout without header_leftButton
     * yields a null button, and the setOnClickListener call throws. Callers must check for null;
     * the left button, when present, always finishes the activity.
     */
    public final HeaderHolder initHeader(View v) {
        HeaderHolder headerHolder;
        try {
            headerHolder = new HeaderHolder();
            headerHolder.container = (RelativeLayout) v.findViewById(R.id.header_container);
            headerHolder.leftButton = (Button) v.findViewById(R.id.header_leftButton);
            headerHolder.leftButton.setOnClickListener(new FinishClickListener(this));

            headerHolder.leftBtn = (Button) v.findViewById(R.id.header_leftBtn);

            headerHolder.leftImageBtn = (ImageView) v.findViewById(R.id.header_leftImageButton);

            headerHolder.rightButton = (Button) v.findViewById(R.id.header_rightButton);
            headerHolder.rightImageBtn = (ImageView) v.findViewById(R.id.header_rightImageButton);

            headerHolder.title = (TextView) v.findViewById(R.id.header_title);
        } catch (Exception e) {
            headerHolder = null;
            e.printStackTrace();
        }

        return headerHolder;

    }

    /**
     * Builds an explicit intent from this activity's context, with no extras.
     */
    public void startActivity(Class<? extends BaseActivity> cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public final Context getContext() {
        return context;
    }

    /**
     * 接收handler消息
     */
    protected final void registerMessages(int... what) {
        if (what != null) {
            for (int temp : what) {
                messages.add(temp);
            }
            HandlerManager.getInstance().add(true, handler, messages);
        }
    }

    /**
     * Answers false for every what; subclasses override it and pass unhandled codes to super.
     */
    protected boolean handleMessage(Message msg) {
        boolean result = false;
        switch (msg.what) {
            default:
                break;
        }
        return result;
    }

    // --------------创建显示dialog接口-------------------------
    /** 进度提示 */
    TipDialog tipDialog;
    /** 标记是否有tipdialog需要在恢复后显示 */
    boolean tipDialogPendingShow = false;
    /** 标记是否有tipdialog需要延迟显示 */
    boolean tipDialogDelayPending = false;
    /** 同步锁 */
    Object tipDialogLock = new Object();

    /**
     * Returns the most recently built dialog, which stays referenced even after it is dismissed.
     */
    protected TipDialog getTipDialog() {
        return tipDialog;
    }

    /**
     * Delays the show by 200 ms.
     */
    public TipDialog showTipDialogDelay(int type, int messageId) {
        return showTipDialogDelay(type, messageId, 200);
    }

    /**
     * 延迟显示提示框-默认
     */
    protected TipDialog showTipDialogDelay(int type, int messageId, int delayMillis) {
        // Builds the dialog at once; if dismissTipDialog runs before the delay passes, it clears
        // tipDialogDelayPending and the posted runnable shows nothing. For example, a dismiss
        // after 100 ms means a 200 ms delayed dialog never appears. While paused, the show is
        // instead deferred to onResume.
        buildTipDialog(type, messageId);
        if (!isPause()) {
            synchronized (tipDialogLock) {
                tipDialogDelayPending = true;
            }
            handler.postDelayed(new DelayedTipDialogShower(this), delayMillis);
        } else {
            tipDialogPendingShow = true;
        }
        return tipDialog;
    }

    /**
     * Shows at once when the activity is active; otherwise onResume shows it.
     */
    public TipDialog showTipDialog(int type, int messageId) {
        buildTipDialog(type, messageId);
        if (!isPause()) {
            tipDialog.show();
        } else {
            tipDialogPendingShow = true;
        }
        return tipDialog;
    }

    public TipDialog showTipDialog(int type, String message) {
        buildTipDialog(type, message);
        if (!isPause()) {
            tipDialog.show();
        } else {
            tipDialogPendingShow = true;
        }
        return tipDialog;
    }

    /**
     * A visible old dialog is dismissed before its reference is overwritten, since afterwards
     * nothing here could dismiss it.
     */
    private void buildTipDialog(int type, int messageId) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new Builder(getContext()).setMessage(messageId)
                .setType(type).create();
    }

    private void buildTipDialog(int type, String message) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new Builder(getContext()).setMessage(message)
                .setType(type).create();
    }

    /**
     * False when no dialog has been built yet.
     */
    protected boolean hasTipDialogShowing() {
        return tipDialog != null ? tipDialog.isShowing() : false;
    }

    /**
     * Clears all three ways a dialog can still appear: the onResume deferral, the visible dialog,
     * and a pending delayed show that DelayedTipDialogShower re-checks under the lock.
     */
    public void dismissTipDialog() {
        tipDialogPendingShow = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (tipDialogDelayPending) {
            synchronized (tipDialogLock) {
                tipDialogDelayPending = false;
            }
        }
    }

    /**
     * Waits 1500 ms by default.
     */
    public void dismissTipDialogDelay() {
        dismissTipDialogDelay(1500);
    }

    /**
     * The dismissal runs later on this handler's queue. Once onDestroy has nulled the handler, the
     * call has no effect.
     */
    public void dismissTipDialogDelay(int delayMillis) {
        if (handler != null) {
            handler.postDelayed(new DismissTipDialogTask(this), delayMillis);
        }
    }

    /**
     * Lazily caches the runtime class's simple name, so subclasses report their own names. It is
     * also the tag given to the TouchCloseLayout.
     */
    protected String getClassName() {
        if (TextUtils.isEmpty(mClassName)) {
            mClassName = this.getClass().getSimpleName();
        }
        return mClassName;
    }

    @Override
    public TouchCloseLayout getTouchCloseLayout() {
        return touchCloseLayout;
    }

    @Override
    public String getTag() {
        return getClassName();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public ImageView getTouchHelpImage() {
        return touchHelpImage;
    }

    /**
     * Subclasses return false to leave the TouchCloseLayout without scroll info or a close
     * listener.
     */
    protected boolean touchCloseable() {
        return true;
    }

    protected boolean touchCloseWithAnimation() {
        return true;
    }

    @Override
    public View getContainer() {
        return container;
    }

    // 创建背景层
    private void initContentView() {
        // Everything previously in the content frame is removed before bg_layout is inflated.
        // bg_layout must contain R.id.container, or setBackgroundResource throws on the null
        // frame.
        rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.removeAllViews();
        // 开始向rootView增加内容
        LayoutInflater.from(this).inflate(R.layout.bg_layout, rootView);
        // 将background应用到container上
        container = (FrameLayout) findViewById(R.id.container);
        // Subclasses swap the container background by overriding getBackgroundResId.
        int resId = getBackgroundResId();
        container.setBackgroundResource(resId);

    }

    protected int getBackgroundResId() {
        return R.drawable.bg;
    }

    // 初始化触摸关闭布局内容
    private void initTouchCloseViews() {
        // Index 0 makes the help image the first child of rootView, so it is drawn beneath
        // everything added later.
        if (container != null) {
            touchHelpImage = new ImageView(this);
            rootView.addView(touchHelpImage, 0);// 将touchHelpImage置于最底层
        }

        // 添加TouchCloseLayout
        touchCloseLayout = (TouchCloseLayout) findViewById(R.id.touchCloseLayout);
    }

   /**
    * Adding 0.5 before the int cast rounds positive results to the nearest pixel; for example, 3
    * dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
    */
   public int dip2px(float dpValue) {
        final float scale = getContext().getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
