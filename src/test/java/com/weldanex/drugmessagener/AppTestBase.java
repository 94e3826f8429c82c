package com.weldanex.drugmessagener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.activity.MainActivity;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshAdapterViewBase;
import com.weldanex.drugmessagener.service.DataService;
import com.weldanex.server.DrugServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Test helper: starts the replacement server, does the host's part of a launch (binding
 * DataService as Android would) and waits for replies that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static DrugServer server;
    protected Application app;

    /** Singletons of the app and the stand-ins that outlive one test in the same class loader. */
    private static final String[] SINGLETONS = {
            "com.weldanex.drugmessagener.manager.ShareDataManager",
            "com.weldanex.drugmessagener.manager.HandlerManager",
            "com.weldanex.drugmessagener.manager.DBManager",
            "com.weldanex.drugmessagener.manager.DMActivityManager",
            "com.weldanex.drugmessagener.manager.MasterManager",
            "com.weldanex.drugmessagener.manager.HttpManager",
            "com.weldanex.drugmessagener.manager.GDLocationManager",
            "com.weldanex.drugmessagener.manager.DrugRemindAlarmManager",
            "com.weldanex.drugmessagener.service.ServiceHelper",
            "com.lidroid.xutils.DbUtils",
            "com.lidroid.xutils.HttpUtils",
    };

    @Before
    public void startServer() throws Exception {
        synchronized (AppTestBase.class) {
            if (server == null) {
                try {
                    server = DrugServer.start(DrugServer.DEFAULT_PORT);
                } catch (java.net.BindException e) {
                    // One is already running on this machine (started by hand): the app uses it.
                }
            }
        }
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void resetSingletons() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || f.getType().isPrimitive()) {
                    continue;
                }
                f.setAccessible(true);
                Object v = f.get(null);
                if (v instanceof Map) {
                    ((Map<?, ?>) v).clear();
                } else if (!Modifier.isFinal(m)) {
                    f.set(null, null);
                }
            }
        }
    }

    /** The SMS code the server sent to the phone (no phone exists here). */
    protected static String smsCode(String phone) throws Exception {
        java.net.URL url = new java.net.URL("http://localhost:" + DrugServer.DEFAULT_PORT + "/user/sms/last?phone=" + phone);
        java.io.InputStream in = url.openStream();
        String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new org.json.JSONObject(body).optString("data", null);
    }

    /** Binds DataService as Android would: Robolectric does not create bound services by itself. */
    protected void bindDataService() {
        DataService service = Robolectric.setupService(DataService.class);
        ComponentName name = new ComponentName(app, DataService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent(app, DataService.class)));
    }

    /** From the launcher to the tabs: MainActivity, the bound service, then TabHostAct. */
    protected TabHostAct launch() {
        bindDataService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idleFor(1500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("MainActivity opened no screen", next != null
                && TabHostAct.class.getName().equals(next.getComponent().getClassName()));
        TabHostAct tabs = Robolectric.buildActivity(TabHostAct.class, next).setup().get();
        idleFor(500);
        return tabs;
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen was opened", next != null);
        assertTrue("opened " + next.getComponent().getClassName(),
                expected.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (replies come from background threads). */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Pulls the list up from its last row, as a finger would, which asks for the next page. */
    protected static void pullUp(PullToRefreshAdapterViewBase<?> pull) {
        pull.getRefreshableView().setSelection(pull.getRefreshableView().getAdapter().getCount() - 1);
        idleFor(100);
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f, y = pull.getHeight() - 5;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        assertTrue("the pull started no refresh", pull.isRefreshing());
    }

    /** All texts shown in a view tree, in order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
