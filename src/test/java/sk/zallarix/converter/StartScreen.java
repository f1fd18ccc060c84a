/*
 * Runs the app's start path inside Robolectric. It starts the rate server, launches
 * StartAppActivity from the package's launcher intent, and follows the intent it opens into a
 * visible MainActivity. It then waits for rates, lays out the window, prints its visible texts and
 * renders it to a PNG. Native graphics mode makes draw produce real pixels. Unlike the tests, it
 * does not call RatesTestSupport, so preferences and the database are not emptied first. The
 * finally block stops the server and clears the base URL even when a step fails.
 */
package sk.zallarix.converter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ratesserver.RatesServer;
import sk.zallarix.converter.api.ApiClient;
import sk.zallarix.converter.ui.activities.MainActivity;
import sk.zallarix.converter.ui.activities.MainActivityTest;
import sk.zallarix.converter.ui.activities.StartAppActivity;
import sk.zallarix.converter.ui.activities.StartAppActivityTest;

/**
 * The start as Android does it, with Robolectric as the host: the launcher intent's activity, then
 * the screen it opens. Prints the texts on that screen and saves it as target/start-screen.png.
 * Not a test (its name matches no Surefire pattern): README's "Start" command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen: Robolectric's default 320x470 dp leaves the rows the room of one
@Config(qualifiers = "w411dp-h891dp")
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Port 0 picks a free port, which is then read back into the API client's base URL.
        HttpServer server = RatesServer.start(0);
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            Context context = RuntimeEnvironment.getApplication();
            // a device online: Robolectric's default network lacks the internet capability
            MainActivityTest.giveInternet(context);
            // what androidx.startup does on a device: the manifest here has no merged InitializationProvider
            androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
            // Resolves the activity that the manifest marks as the launcher entry.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class, launcher).setup().get();
            Intent next = StartAppActivityTest.awaitNextActivity(start);
            // A null intent here means StartAppActivity opened no screen in time.
            assertNotNull("StartAppActivity opened no screen", next);
            // visible() attaches the activity's window, so its views are shown and can be
            // measured.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
            // the first run loads the currency list and rates from the server on background threads
            for (int i = 0; i < 100 && (main.resultsByItem.isEmpty() || main.resultsByItem.keySet().stream().anyMatch(r -> r.rate == null && !r.currency.isBase)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // A last idle delivers any posts queued during the final sleep.
            shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            // A width of 0 means no layout pass has run, so drawing would give an empty bitmap.
            if (root.getWidth() == 0) {
                // not laid out by a window: lay it out at the display's size
                android.util.DisplayMetrics size = context.getResources().getDisplayMetrics();
                // EXACTLY specs at the display's pixel size force the root to fill the configured
                // phone screen.
                root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, size.widthPixels, size.heightPixels);
            }
            System.out.println("Screen: " + main.getClass().getSimpleName());
            printTexts(root);
            // The bitmap takes the root's laid-out size, which must be non-zero by this point.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // The relative path resolves against the working directory of the run.
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop(0);
            ApiClient.baseUrl = null;
        }
    }

    /**
     * Walks the tree depth-first. isShown is false when the view or any ancestor is hidden, so a
     * hidden subtree is skipped whole, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
