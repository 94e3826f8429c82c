package com.weldanex.drugmessagener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.service.DataService;
import com.weldanex.server.DrugServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Test helper: starts the replacement server, does the host's part of a launch (binding
 * DataService as Android would) and waits for replies that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final Random RANDOM = new Random();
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

    /** The body of a GET of the URL. */
    protected static String read(String url) throws Exception {
        java.io.InputStream in = new java.net.URL(url).openStream();
        String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return body;
    }

    /** The replacement server's answer to a GET of the path. */
    protected static String get(String path) throws Exception {
        return read("http://localhost:" + DrugServer.DEFAULT_PORT + path);
    }

    /** The SMS code the server sent to the phone (no phone exists here). */
    protected static String smsCode(String phone) throws Exception {
        return new JSONObject(get("/user/sms/last?phone=" + phone)).optString("data", null);
    }

    protected static String freshPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** A fresh phone registered through the server's API: the account's JSON (pid, Phone, Verify, ...). */
    protected static JSONObject newAccount(String password) throws Exception {
        String phone = freshPhone();
        get("/user/sms/send?phone=" + phone);
        String body = get("/user/register?phone=" + phone + "&password=" + password + "&code=" + smsCode(phone));
        return new JSONObject(body).getJSONObject("data");
    }

    /** What a login leaves behind (the saved user), which the tabs restore at start. */
    protected static void saveUser(JSONObject user) throws Exception {
        MasterInfo m = new MasterInfo();
        m.setUserId(user.getInt("pid"));
        m.setPhoneNumber(user.getString("Phone"));
        m.setSex(-1);
        m.setVerify(user.getString("Verify"));
        ShareDataManager.getInstance().getSystemData().setData("SDKEY_LAST_LOGIN_USER_ID", m.getUserId());
        DBManager.getInstance().saveInfo("TMasterinfo", m);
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

    /** A tap a second after the last one (the app ignores quicker taps). */
    protected static void click(View v) {
        idleFor(1000);
        v.performClick();
        idle();
    }

    /** The texts of the dialog shown last ("" when none is showing). */
    protected static String tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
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
