package com.draroro.app.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start for a person (not run by `mvn test`): boots the app from its manifest, opens the
 * launcher activity, follows each activity the app starts and runs the steps of -Dsteps, printing
 * the screen after each. A step is a view id name (click it), id=text (type into it) or back.
 * It starts the backend replacement on -Dport (default 8089) unless one already listens there.
 *
 * <pre>mvn -q test -Dtest=TryApp -Dsteps="login_button,etEmail=a@b.c,back"</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class TryApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @BeforeClass
    public static void backend() throws Exception {
        int port = Integer.getInteger("port", 8089);
        try (Socket probe = new Socket("127.0.0.1", port)) {
            System.out.println("backend already listening on " + port);
        } catch (IOException none) {
            BackendServer.start(port);
            System.out.println("backend started on " + port);
        }
        LocalBackend.pointAt(port);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        System.out.println("=== started " + app.getClass().getName() + ", launcher " + found.get(0).activityInfo.name);
        if (!open(launcher.setClassName(app, found.get(0).activityInfo.name))) {
            return;
        }
        print("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            Activity activity = stack.peek().get();
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.equals("grant")) {
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked == null) {
                    System.out.println("no permission asked for");
                    continue;
                }
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            } else {
                String[] parts = step.split("=", 2);
                View view = find(activity, parts[0]);
                if (view == null) {
                    System.out.println("no view #" + parts[0]);
                } else if (parts.length == 2) {
                    ((EditText) view).setText(parts[1]);
                } else {
                    view.performClick();
                }
            }
            print(step);
        }
    }

    private boolean open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build yet: " + e.getMessage());
            return false;
        }
    }

    /** Lets the app's work settle, follows started and finished activities, prints the screen. */
    private void print(String step) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop();
            }
            Thread.sleep(50);
        }
        Activity activity = stack.peek().get();
        System.out.println("=== after " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        tree(activity.getWindow().getDecorView(), "");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            tree(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static View find(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : activity.findViewById(id);
        return view != null || id != 0 ? view : LocalBackend.findText(activity.getWindow().getDecorView(), name);
    }

    private static void tree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // an id made at run time
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
