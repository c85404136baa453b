package jsk.xx.jadu.totke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the host's part when the app is started here (see README and ./start). It launches
 * MainActivity against -Dserver.url, waits for both tasks, then does each of -Dsteps in turn
 * (back, gift, exit, tapN for row or cell N), opening what the app starts as a device would.
 * After the start and each step it prints the texts on the screen and saves it as a PNG in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /** The activities open, the one on screen first. */
    ArrayDeque<Activity> stack = new ArrayDeque<Activity>();
    Activity screen;
    int shot;

    @Test
    public void launch() throws Exception {
        Constant.SERVER_URL = System.getProperty("server.url", Constant.SERVER_URL);
        screen = startMain();
        stack.push(screen);
        show("start");
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                act(step);
                if (screen == null) {
                    System.out.println("the app is closed");
                    return;
                }
                show(step);
            }
        }
    }

    /** Launches MainActivity and waits until both its tasks have ended. */
    static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tasks run one after another, so both have ended once DownloadGift sets gift_act.
        for (int i = 0; i < 500 && MainActivity.gift_act != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    void act(String step) throws Exception {
        AlertDialog dialog = shownDialog();
        boolean dialogShown = dialog != null;
        if (step.equals("back")) {
            View top = dialogShown ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("gift")) {
            screen.findViewById(R.id.gift).performClick();
        } else if (step.equals("exit") && dialogShown) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else if (step.startsWith("tap")) {
            AbsListView list = dialogShown ? dialog.getListView() : find(screen.getWindow().getDecorView());
            int position = Integer.parseInt(step.substring(3));
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        } else {
            System.out.println("unknown step: " + step);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + (started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction() + " " + started.getDataString()));
            if (started.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
                stack.push(screen);
            }
        }
        if (screen.isFinishing()) {
            System.out.println("finished: " + screen.getLocalClassName());
            stack.pop();
            screen = stack.peek();
        }
    }

    static AbsListView find(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    void show(String step) throws Exception {
        AlertDialog dialog = shownDialog();
        boolean dialogShown = dialog != null;
        View top = dialogShown ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // A dialog takes the size it needs, an activity the whole screen.
        int mode = dialogShown ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
        top.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, mode),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, mode));
        top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + shot++ + "-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + step + ": " + png);
        print(top);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    /** The exit dialog when it is on screen, else null. */
    static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
