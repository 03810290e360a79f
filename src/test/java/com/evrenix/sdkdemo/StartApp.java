/*
 * Walks the app from start-up to the menu and prints what each screen shows. It waits for the
 * guest login on the shared session, builds the splash, prints its visible text and advances the
 * main looper 4 seconds so the splash starts its successor. It then builds that successor from the
 * started intent, prints it and renders its decor view into a PNG. The two printing helpers walk
 * the view tree depth-first and share no state.
 */
package com.evrenix.sdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenix.sdkdemo.app.home.activity.SplashActivity;

import core.base.app.account.SessionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app under Robolectric, from the launcher through the splash
 * screen to the menu, printing what each screen shows. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sending the log output to standard out makes the app's own log lines appear between the
        // printed screens.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // A uid above zero shows that the login begun by the application has finished. The wait
        // gives up with an AssertionError after 15 seconds.
        TestApp.await(() -> SessionHolder.session.getUserInfo().getUid() > 0);
        System.out.println("logged in as guest uid " + SessionHolder.session.getUserInfo().getUid());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen's class is read from the started intent rather than named, so this
        // follows whatever the splash actually launches.
        Activity menu = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show(menu);
        View root = menu.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Under native graphics mode, the draw
        // call then fills it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-menu.png");
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints each visible TextView (buttons count, since they extend TextView) at the same indent,
     * then recurses into the children. An invisible or gone view hides its whole subtree from the
     * output.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
