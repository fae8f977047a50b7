package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * The start: launches the app's MAIN/LAUNCHER activity under Robolectric (the app's host here), prints what the
 * screen holds (its views and visible texts) and saves a PNG of the window to target/screenshots/start.png.
 * Run with {@code mvn -q test-compile exec:exec} (README.md).
 */
public class Start {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launch.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "start OK" : "start FAILED");
        // Robolectric leaves non-daemon threads behind.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            System.out.println("Backend stand-in (stubs/server) on port " + StubServer.start());
            installProviders();
            Context ctx = ApplicationProvider.getApplicationContext();
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            String launcher = intent.getComponent().getClassName();
            try {
                Class.forName(launcher);
            } catch (ClassNotFoundException e) {
                System.out.println("The launcher " + launcher + " is not in the build yet (build-excludes.txt).");
                return;
            }
            // Robolectric records the activities an activity starts without starting them: follow each, as the
            // device would, until the app rests on one screen (no new start within a few seconds).
            Activity a = null;
            for (int hop = 0; hop < 10 && intent != null; hop++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                a = Robolectric.buildActivity(cls, intent).setup().get();
                System.out.println("Screen: " + cls.getName());
                intent = null;
                long end = System.currentTimeMillis() + 5_000;
                while (intent == null && System.currentTimeMillis() < end) {
                    // the app's timers run on Robolectric's clock: let it go with real time
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Thread.sleep(20);
                }
            }
            View root = a.getWindow().getDecorView();
            dump(root, "");
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("PNG of the window: " + out);
        }

        /** What a device does at an app's start and Robolectric leaves to its user: create the manifest's providers. */
        public static void installProviders() throws Exception {
            Context ctx = RuntimeEnvironment.getApplication();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo p : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(p.name);
                Robolectric.buildContentProvider(cls).create(p);
            }
        }

        private static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName()
                    + (v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "") + text);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
