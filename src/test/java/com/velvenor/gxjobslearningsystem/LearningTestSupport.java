package com.velvenor.gxjobslearningsystem;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.manageproject.ui.StartSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.CookieManager;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the learning module's tests: the back-end stand-in, the module's application
 * created as the host creates it, its server address and a logged-in user as the app stores them.
 */
public final class LearningTestSupport {

    public static final String USER = "zhangsan";
    public static final String JOB_NUMBER = "J0001";
    public static final String REAL_NAME = "张三";

    private LearningTestSupport() {
    }

    /**
     * Starts the stand-in, creates the module's application the way the host's
     * MyUtils.createApplication does (attach, then onCreate), with the module's base URL preference
     * pointed at the stand-in and a user logged in, and lets the network check pass.
     */
    public static StubServer start() throws IOException {
        StartSupport.reset();
        StubServer stub = StubServer.start();
        Application host = RuntimeEnvironment.getApplication();
        host.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE).edit()
                .putString("learn_learn_URL_MAIN", stub.url()).commit();
        MyApplication app = new MyApplication(new CookieManager(), host.getPackageName());
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, new ContextThemeWrapper(host, android.R.style.Theme));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app.onCreate();
        ApiConst.loadBaseUrl(host);
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setBackgroundDataSetting(true);
        login(host);
        return stub;
    }

    /** Logs the test user in as LoginFragment does after /mobileLogin.ht. */
    public static CurrentUser login(Context context) {
        CurrentUser user = CurrentUser.newInstance(context);
        user.update(USER, "123456", REAL_NAME, "u1", "m1", JOB_NUMBER, "", "imei", "D01",
                "JSESSIONID", "安全部", "安全员", "zs@example.com", "会员", "13800000000",
                "O01", "总公司", true, "K01");
        return user;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting on the main looper");
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until the stand-in got a request to the path, then until its reply is delivered (settle).
     */
    public static StubServer.Request awaitRequest(final StubServer stub, final String path) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return stub.last(path) != null;
            }
        });
        settle();
        return stub.last(path);
    }

    /**
     * Idles the main looper until no reply is in flight (at most ten seconds), then for about half a second more, for
     * what the delivered replies post.
     */
    public static void settle() {
        long busy = System.currentTimeMillis() + 10000;
        while (inFlight() && System.currentTimeMillis() < busy) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Whether the module's clients still have a request whose reply has not been handed on: a loopj worker still
     * running (it posts its reply before it ends), or a Volley request not yet finished (Volley finishes a request
     * on the main thread, once its reply is delivered).
     */
    private static boolean inFlight() {
        try {
            java.lang.reflect.Field client = com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            if (((java.util.concurrent.ThreadPoolExecutor) ((com.loopj.android.http.AsyncHttpClient) client.get(null))
                    .getThreadPool()).getActiveCount() > 0) {
                return true;
            }
            java.lang.reflect.Field queue = com.velvenor.gxjobslearningsystem.common.RequestManager.class.getDeclaredField("requestQueue");
            queue.setAccessible(true);
            if (queue.get(null) == null) {
                return false;
            }
            java.lang.reflect.Field current = com.android.volley.RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            java.util.Set<?> requests = (java.util.Set<?>) current.get(queue.get(null));
            synchronized (requests) {
                return !requests.isEmpty();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first TextView under root (root included) whose text equals text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether one of the list's rows, as its adapter makes them, shows the text. A list whose adapter
     * is not set yet (its reply has not arrived) shows nothing.
     */
    public static boolean listShows(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return false;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (findText(adapter.getView(i, null, list), text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the view where the laid-out window draws it, as a finger does: it must be shown, have a
     * size, lie inside the window and show a text, hint, check box or image if it is a text or image view.
     * A list takes the tap once the row's pressed state has shown, so that time passes after the touch.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean blank = view instanceof TextView && ((TextView) view).getText().length() == 0
                && ((TextView) view).getHint() == null
                && !(view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null)
                || view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= root.getWidth()
                || y >= root.getHeight() || blank) {
            throw new AssertionError("not drawn on the screen with a size and a label: " + view);
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }
}
