package com.zq.lovers_tally;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.zq.lovers_tally.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

/**
 * Drives the app as a user does: from the launcher, through the activities it starts.
 */
public final class Ui {
    private static AccountServer server;
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /**
     * The account server stand-in, at the address the build's settings point the app to.
     */
    public static AccountServer server() throws IOException {
        if (server == null) {
            server = new AccountServer(URI.create(System.getProperty("lovers_tally.host")).getPort());
        }
        return server;
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // utilcodex keeps the first application it finds; each test has its own
        Utils.init(app);
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Launches the app and follows the splash screen to the main screen.
     */
    public static MainActivity main() {
        Activity splash = launch();
        idle();
        return next(splash);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity that the given one started last, built as the system would.
     */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return start(intent);
    }

    /**
     * Brings the activity back to the front, as when the screen above it closes.
     */
    public static void back(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for answers from the account server.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * The text of the last toast, a plain one or utilcodex's (whose text is in its view).
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return toast == null || text != null ? text : Ui.text(toast.getView().findViewById(android.R.id.message));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Clicks the first view under root that shows the text.
     */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row view at the position, after a layout pass.
     */
    public static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Turns the wheels of the date picker on screen and confirms.
     */
    public static void pickDate(int year, int month, int day) {
        DatePicker picker = (DatePicker) dialog();
        DateWheelLayout wheels = picker.getWheelLayout();
        wheels.getYearWheelView().setValue(year);
        wheels.getMonthWheelView().setValue(month);
        wheels.getDayWheelView().setValue(day);
        click(picker.getWindow().getDecorView(), "确定");
    }
}
