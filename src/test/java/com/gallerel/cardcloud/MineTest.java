package com.gallerel.cardcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A user logged in from the main screen's mine tab. */
public abstract class MineTest extends ServerTest {
    static final String PW = "abc12345";
    protected MainActivity main;

    /** Signs up, starts the app, opens the mine tab and logs in through its 登录. */
    protected void logInFromMine(String phone) {
        signUp(phone, PW);
        main = LaunchTest.launch();
        click(main, R.id.btn_item_four);
        click(main, R.id.tv_startlogin);
        LoginTwoActivity login = started(main, LoginTwoActivity.class);
        click(login, R.id.login2_tv_1);
        type(login, R.id.login_et_username, phone);
        type(login, R.id.login_et_passname, PW);
        click(login, R.id.btn_login_2);
        waitFor(login::isFinishing);
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        mineTab(() -> masked.equals(text(main, R.id.tv_phoneNum)));
    }

    /** Opens the mine tab anew, which reloads the profile, until the condition holds. */
    protected void mineTab(BooleanSupplier until) {
        reload(() -> {
            click(main, R.id.btn_item_one);
            click(main, R.id.btn_item_four);
        }, until);
    }

    /** Leaves the main screen and comes back to it, as on return from a screen it opened. */
    protected void backToMain(BooleanSupplier until) {
        reload(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        }, until);
    }

    /** Runs what reloads the profile, then waits for the reply (the balance it stores) and the condition. */
    private void reload(Runnable action, BooleanSupplier until) {
        SharedPreferenceUtil.setSharedStringData(App.context, "balance", "");
        action.run();
        waitFor(() -> !SharedPreferenceUtil.getSharedStringData(App.context, "balance", "").isEmpty() && until.getAsBoolean());
    }

    /** Opens PersonalInforActivity from the mine tab's header. */
    protected PersonalInforActivity personalInfo() {
        click(main, R.id.mine_iv_head);
        return started(main, PersonalInforActivity.class);
    }

    /** Grants the camera and storage; forgets the file roots FileProvider kept from an earlier test's folders. */
    static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    protected String userId() {
        return SharedPreferenceUtil.getSharedStringData(App.context, Constants.USERID);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row (a direct child of list) that shows text. */
    static View row(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().equals(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A layout pass at the screen's size: each of the views gets a width. */
    static void assertLaidOutWide(Activity activity, int... ids) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        for (int id : ids) {
            assertTrue(activity.findViewById(id).getWidth() > 0);
        }
    }

    /** Draws the laid-out view into a bitmap (native graphics): it has pixels in each of the colours. */
    static void assertDraws(View view, String... colours) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        for (String colour : colours) {
            assertTrue(colour, IntStream.of(pixels).anyMatch(p -> p == Color.parseColor(colour)));
        }
    }

    /** Scrolls list to its end and pulls the layout up to load more. */
    static void loadMore(SmartRefreshLayout layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pull(layout, -400);
    }

    /** Drags the layout's content down (dy > 0: refresh) or up (dy < 0: load more) and lets go. */
    static void pull(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            layout.onTouchEvent(MotionEvent.obtain(t, t, step[0], 0, 1000 + step[1] * dy, 0));
        }
    }

    /** The intent the given activity started last, which must be for class c (null: an implicit one). */
    static Intent next(Activity from, Class<?> c) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(c == null ? null : c.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Builds the activity the given one started last, which must be of class c. */
    static <T extends Activity> T started(Activity from, Class<T> c) {
        return Robolectric.buildActivity(c, next(from, c)).setup().get();
    }
}
