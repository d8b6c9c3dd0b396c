package eldetro.medical.companies;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import eldetro.medical.companies.activity.LoginActivity;
import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import server.StubServer;

/**
 * Runs the app in Robolectric against a fresh stub server on the port of BuildConfig.BASE_HOST,
 * and drives its screens as a user does: start an activity, follow the one it opens, wait for the
 * server's answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected StubServer server;

    @Before
    public void startServer() {
        // Static state of the app outlives a test's Application: point it at the new one.
        SharedPreferencesUtil.contextWeakReference = null;
        server = StubServer.start(URI.create(BuildConfig.BASE_HOST).getPort());
    }

    @After
    public void stopServer() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        AppManager.getAppManager().finishAllActivity();
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the activity that the app last asked to open, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        return launch(type, intent);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds; server answers arrive there. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text is shown. */
    protected void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Logs in through LoginActivity with a doctor of the stub's seed (zhangwei / 123456) and
     * returns the MainActivity it opens.
     */
    protected MainActivity login() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phoneEt)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("123456");
        ((CheckBox) login.findViewById(R.id.privacyTipTv)).setChecked(true);
        login.login(null);
        await(login::isFinishing);
        return next(MainActivity.class);
    }

    /** Texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
