/*
 * Follows the launcher intent declared in the manifest through StartAppActivity to MainActivity,
 * with ApiClient pointed at a local rates server, and then uses the keypad. It checks that the
 * start screen hands over to the converter and finishes, and that the ten digit keys are shown
 * with labels 0 to 9. It also checks that key taps build the expression as a list of tokens in
 * expressionLiveData.
 */
package sk.zallarix.converter.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.MainBinding;
import ratesserver.RatesServer;
import sk.zallarix.converter.api.ApiClient;

/** The launcher intent leads, as on a device, through StartAppActivity to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartAppActivityTest {
    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        // Port 0 lets the system choose a free port, which is then written into ApiClient.baseUrl
        // with a trailing slash.
        server = RatesServer.start(0);
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopRatesServer() {
        server.stop(0);
        // baseUrl is static, so it is cleared to keep this server's address out of later tests.
        ApiClient.baseUrl = null;
    }

    /** Runs the main looper until the activity starts another one (the ad SDK start is asynchronous). */
    public static Intent awaitNextActivity(StartAppActivity activity) throws InterruptedException {
        // Makes at most 200 rounds of 50 ms, about ten seconds in all; the null returned on
        // timeout makes the caller's assertNotNull fail with its message.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void launcherIntentReachesMainActivityAndItsKeypad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest declares a launcher activity", launcher);
        assertEquals(StartAppActivity.class.getName(), launcher.getComponent().getClassName());

        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class, launcher).setup().get();
        Intent next = awaitNextActivity(start);
        assertNotNull("StartAppActivity starts the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the launcher leaves the back stack", start.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idles once so the converter's posted start-up work has run before its keys are read.
        shadowOf(Looper.getMainLooper()).idle();
        MainBinding binding = main.getBinding();
        // keypad digits in the order of CalculatorButtonListener's indices 19, 21-24, 2-6
        TextView[] digits = {binding.keyButton19, binding.keyButton21, binding.keyButton22, binding.keyButton23,
                binding.keyButton24, binding.keyButton2, binding.keyButton3, binding.keyButton4, binding.keyButton5,
                binding.keyButton6};
        // digits[d] is the key labelled d: for example digits[0] is keyButton19 showing "0" and
        // digits[7] is keyButton4 showing "7".
        for (int digit = 0; digit < digits.length; digit++) {
            assertTrue("key " + digit + " is on screen", digits[digit].isShown());
            assertEquals(String.valueOf(digit), digits[digit].getText().toString());
        }
        assertEquals(".", binding.decimalButton.getText().toString());

        // C, 7, +, 1
        binding.keyButton9.performClick();
        binding.keyButton4.performClick();
        binding.keyButton10.performClick();
        binding.keyButton21.performClick();
        assertEquals(List.of("7", "+", "1"), main.expressionLiveData.getValue());

        // +, 0, 00, .: "00" onto a lone zero keeps that zero, which the point then continues
        binding.keyButton10.performClick();
        binding.keyButton19.performClick();
        binding.keyButton20.performClick();
        binding.decimalButton.performClick();
        assertEquals(List.of("7", "+", "1", "+", "0."), main.expressionLiveData.getValue());
    }
}
