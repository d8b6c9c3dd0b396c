package eldetro.medical.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import eldetro.medical.companies.activity.ChooseDrugActivity;
import eldetro.medical.companies.activity.LoginActivity;
import eldetro.medical.companies.activity.MainActivity;
import eldetro.medical.companies.base.base.AppManager;
import eldetro.medical.companies.base.utils.SharedPreferencesUtil;
import eldetro.medical.companies.dialog.TipDialog;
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

    /** Recreates a launched activity as a configuration change does; returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not launched by this test");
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
        return login("zhangwei", "123456");
    }

    /** Logs in through LoginActivity with this account and returns the MainActivity it opens. */
    protected MainActivity login(String account, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phoneEt)).setText(account);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(password);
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

    /** The view tree of an Activity, a Dialog or a View. */
    protected static View root(Object screen) {
        if (screen instanceof Activity) return ((Activity) screen).getWindow().getDecorView();
        if (screen instanceof Dialog) return ((Dialog) screen).getWindow().getDecorView();
        return (View) screen;
    }

    protected static void click(Object screen, int id) {
        root(screen).findViewById(id).performClick();
    }

    protected static String text(Object screen, int id) {
        return ((TextView) root(screen).findViewById(id)).getText().toString();
    }

    protected static void set(Object screen, int id, String value) {
        ((TextView) root(screen).findViewById(id)).setText(value);
    }

    protected static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the TipDialog with this content and confirms it. */
    protected void confirmTip(String content) {
        await(() -> ShadowDialog.getLatestDialog() instanceof TipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(content, text(ShadowDialog.getLatestDialog(), R.id.contentTv));
        click(ShadowDialog.getLatestDialog(), R.id.confirmTv);
    }

    /** Row i of a list, laid out: the row's own layout, where its click goes. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((ViewGroup) rv.getChildAt(i)).getChildAt(0);
    }

    /** First text of each row. */
    protected static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(texts(row(rv, i)).get(0));
        return out;
    }

    /** addDrugTv -> ChooseDrugActivity (all drugs, then the search), tap the one row found. */
    protected void addDrug(Activity screen, String query) {
        click(screen, R.id.addDrugTv);
        ChooseDrugActivity choose = next(ChooseDrugActivity.class);
        RecyclerView rv = choose.findViewById(R.id.mRecyclerView);
        await(() -> rv.getAdapter().getItemCount() == 8);
        set(choose, R.id.drugEt, query);
        ((EditText) choose.findViewById(R.id.drugEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        closed(choose);
    }

    /** Row i's editTv, type the dose, confirm. */
    protected static void editDose(Activity screen, int i, String dose) {
        click(row(screen.findViewById(R.id.mRecyclerView), i), R.id.editTv);
        set(ShadowDialog.getLatestDialog(), R.id.numEt, dose);
        click(ShadowDialog.getLatestDialog(), R.id.confirmTv);
    }

    /** The system destroys a finished activity; Robolectric leaves that to the test. */
    protected void closed(Activity finished) {
        await(finished::isFinishing);
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(finished);
        system.callActivityOnStop(finished);
        system.callActivityOnDestroy(finished);
        idle();
    }
}
