package stubs.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's run from its launcher activity on the host device (run by Launcher, not a test): starts the
 * activity that the manifest names for MAIN/LAUNCHER, follows each activity that the program starts, and when
 * no more start, prints what the screen shows (its visible texts, and a dialog's when one is open).
 */
@RunWith(DeviceRunner.class)
public class StartRun {

    /** Real time to wait for the program (network replies, timers) before taking a screen as reached. */
    private static final long SETTLE_MILLIS = 4000;
    private static final long LIMIT_MILLIS = 60000;

    @Test
    public void run() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        Activity screen = start(launch);
        long end = System.currentTimeMillis() + LIMIT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < SETTLE_MILLIS) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screen = start(next);
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        print(screen);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("-> " + type.getSimpleName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not in the build: " + intent.getComponent().getClassName(), e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== Screen reached: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""));
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("   " + text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("== Dialog:");
            for (String text : texts(dialog.getWindow().getDecorView())) System.out.println("   " + text);
        }
    }

    /** The texts (or, when empty, the hints) of the shown TextViews, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }
}
