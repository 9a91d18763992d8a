/*
 * Launches the app from its launcher intent when the system property "start" is true, then prints
 * the screen it ends on. The start test starts ApiServer and launches the launcher activity
 * through launch. It then follows each activity's next started intent until a dialog shows,
 * navigation settles outside the launcher activity, or the wait runs out. idle alternates
 * main-looper runs with short sleeps so network replies get handled. print writes the activity,
 * its navigation destination, the visible views and any showing dialog, walking the view tree
 * through printVisible.
 */
package com.elvavio.normerex;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ApiServer;

/**
 * The start command, not a test: with -Dstart=true it starts the API stand-in server on the port
 * the app's base URL names, launches the app through its launcher intent under Robolectric, lets
 * the splash hand over to the next activity and prints what the screen shows. Without the
 * property it is skipped, so the normal test run leaves it out.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dstart=true -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyNormeRexApplication.class)
public class StartApp {
    /** How long the start may wait for the network and the hand-over between activities. */
    private static final long WAIT_MILLIS = 15_000;

    @Test
    public void start() throws Exception {
        // When the property is absent, the assumption fails and JUnit reports the test as skipped,
        // not failed. Boolean.getBoolean is true only for the text "true", in any case.
        assumeTrue("the start command runs with -Dstart=true", Boolean.getBoolean("start"));
        // ApiServer is started before the app launches, so the first network calls find it.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        System.out.println("API stand-in server at " + ApiServer.baseUrl());
        // The finally block stops Koin and the server on every way out, including the early return
        // below and any exception.
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The package restriction keeps the query to this app's own launcher activities.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
            if (found.isEmpty()) {
                System.out.println("No launcher activity in the manifest.");
                return;
            }
            // The first match is taken. Setting the class name fills in the component that launch
            // and the loop's launcher check read.
            launcher.setClassName(context, found.get(0).activityInfo.name);
            Activity activity = launch(launcher);
            // One deadline covers the whole chain of hand-overs, not each activity.
            long deadline = System.currentTimeMillis() + WAIT_MILLIS;
            // Each started activity takes over from the one before it (the splash finishes itself).
            while (activity != null && System.currentTimeMillis() < deadline) {
                // Robolectric removes the intent from the queue as it returns it, so each started
                // activity is launched once. If its class cannot be loaded, launch returns null
                // and the loop ends.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = launch(next);
                    continue;
                }
                // A showing dialog ends the loop so that print shows it.
                if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                    break;
                }
                // The launcher activity never counts as the end. Any later activity ends the loop
                // once its nav host has a destination, or at once if it has no nav host.
                if (!activity.getClass().getName().equals(launcher.getComponent().getClassName()) && navigationSettled(activity)) {
                    break;
                }
                // Nothing changed yet: the loop runs the looper, waits and checks again.
                idle();
            }
            print(activity);
        } finally {
            GlobalContext.stop();
            ApiServer.stop();
        }
    }

    private static Activity launch(Intent intent) {
        Class<? extends Activity> activityClass;
        try {
            // The component name must be set. Every intent here has one, from setClassName or from
            // the activity that started it.
            activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Activity " + intent.getComponent().getClassName() + " is not in the build yet.");
            return null;
        }
        System.out.println("Launching " + activityClass.getName());
        // setup takes the activity through create, start and resume before the looper is run.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper and gives the background threads (network) a moment. */
    private static void idle() {
        // The first run handles queued main-thread work. The sleep lets background threads answer,
        // and the second run handles what they posted.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean navigationSettled(Activity activity) {
        NavHostFragment host = navHost(activity);
        // An activity without a nav host counts as settled. One with a nav host counts as settled
        // once its controller has a current destination.
        return host == null || host.getNavController().getCurrentDestination() != null;
    }

    private static NavHostFragment navHost(Activity activity) {
        // Only a FragmentActivity has a support fragment manager to search.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        // Only the top-level fragments are searched, and the first NavHostFragment found is
        // returned.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("==== Screen ====");
        if (activity == null) {
            System.out.println("(no activity)");
            return;
        }
        // A finishing activity is marked, since the last activity reached may be on its way out.
        System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        NavHostFragment host = navHost(activity);
        if (host != null) {
            NavDestination destination = host.getNavController().getCurrentDestination();
            // The destination shows as the entry name of its id resource and its label; a null
            // label prints as "null".
            System.out.println("Destination: " + (destination == null ? "(none)"
                    : activity.getResources().getResourceEntryName(destination.getId()) + " (" + destination.getLabel() + ")"));
        }
        System.out.println("Shows:");
        printVisible(activity.getWindow().getDecorView(), "  ");
        // Only the most recently shown dialog is printed, and only while it is showing and has a
        // window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("Dialog:");
            printVisible(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void printVisible(View view, String indent) {
        // A view that is not visible hides its whole subtree, so its children are never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is checked first because it extends TextView; the order keeps buttons tagged as
        // buttons.
        if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty or null text is left out, so layout-only text views do not clutter the output.
            if (text != null && text.length() > 0) {
                System.out.println(indent + "[text] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so every line prints at the same depth.
                printVisible(group.getChildAt(i), indent);
            }
        }
    }
}
