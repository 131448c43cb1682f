package lorvilia.opencart.mobikul.start;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.ActionMenuView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/**
 * The program's start (README, "Start the program"): starts the store server stand-in, launches
 * the manifest's launcher activity, follows it to the screen it opens, prints that screen's view
 * tree with its texts and saves it as target/start-screen.png. Runs only when asked:
 * mvn -B test -Dtest=StartApp -Dstart=true
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /** Draws natively where Robolectric's native graphics serve this machine, else the legacy way. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * graphicsMode runs as the argument of super, so the graphics mode property is set before
         * RobolectricTestRunner is built.
         */
        public Runner(Class<?> testClass) throws InitializationError {
            super(graphicsMode(testClass));
        }

        /**
         * Maps the JVM's arch names to the library's folder names, for example Linux with amd64
         * looks for native/linux/x86_64/librobolectric-nativeruntime.so. Any OS that is neither
         * Linux nor macOS is taken as Windows.
         */
        private static Class<?> graphicsMode(Class<?> testClass) {
            String os = System.getProperty("os.name").toLowerCase();
            String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
            String lib = os.contains("linux") ? "linux/" + arch + "/librobolectric-nativeruntime.so"
                    : os.contains("mac") ? "mac/" + arch + "/librobolectric-nativeruntime.dylib"
                    : "windows/" + arch + "/robolectric-nativeruntime.dll";
            boolean nativeGraphics = Runner.class.getClassLoader().getResource("native/" + lib) != null;
            // LEGACY is the fallback when no library for this platform is found.
            System.setProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY");
            return testClass;
        }
    }

    @Rule
    public StoreServerRule server = new StoreServerRule();

    @Test
    public void start() throws Exception {
        // Without -Dstart=true the assumption fails, so JUnit skips the test rather than failing
        // it.
        assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Store server stand-in: " + server.server().getBaseUrl());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first activity that answers the launcher intent; an app with none makes get(0)
        // throw.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        System.out.println("Launcher activity: " + launcher.getName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        // Each screen that starts another one (the launcher starts the home screen) is followed.
        for (int i = 0; i < 5; i++) {
            final Activity current = screen;
            // Each hop waits up to 3 s, idling the main looper every 20 ms, and ends early when an
            // activity was started or the current screen is finishing.
            long end = System.currentTimeMillis() + 3000;
            while (shadowOf(app).peekNextStartedActivity() == null && !current.isFinishing()
                    && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity also removes the intent from the record, unlike the peek
            // above; a null result means the current screen is the last one.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println(current.getClass().getSimpleName() + " started " + target.getSimpleName());
            screen = Robolectric.buildActivity(target, next).setup().get();
        }
        // Lets the images arrive and the lists lay out.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of 20 ms give images and lists at least about one second before the
            // tree is read.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName() + " (graphics "
                + System.getProperty("robolectric.graphicsMode") + ")");
        print(root, "");
        save(root, new File("target/start-screen.png"));
    }

    /** Prints each shown view: its class, id, text or description; a closed drawer's views too. */
    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids without a resource name make getResourceEntryName throw; they are caught and printed
        // without a name.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                // an id without a name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Content descriptions are printed only for views that are not TextViews, whose text is
        // printed instead.
        if (view.getContentDescription() != null && !(view instanceof TextView)) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) {
            line.append(" (no image)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup && !(view instanceof ActionMenuView && ((ViewGroup) view).getChildCount() == 0)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // The bitmap has the decor view's laid-out size; a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ if it is missing, so the write does not fail on a clean checkout.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
