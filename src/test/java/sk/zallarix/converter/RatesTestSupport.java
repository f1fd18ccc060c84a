/*
 * Shared plumbing for tests that use the local rate server and the Room database. startServer and
 * tearDown bracket each test, await turns a suspend call into a blocking Java call, and idleUntil
 * and assertEventually pump the main looper while background work posts back.
 * PreferenceStore.editor, ConverterDatabase.instance and ApiClient.baseUrl are static and outlive
 * a test's application, so they are reset here.
 */
package sk.zallarix.converter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.RuntimeEnvironment;

import app.calc.PreferenceStore;
import ratesserver.RatesServer;
import sk.zallarix.converter.api.ApiClient;
import sk.zallarix.converter.db.ConverterDatabase;

/** The stand-in rate server on a loopback port, a fresh store per test, and suspend calls run off the main thread. */
public final class RatesTestSupport {
    private RatesTestSupport() {}

    /**
     * Starts the server on a free port, points the API client at it, empties the preferences and
     * opens the database in this test's application: static holders of an earlier test's context
     * (WorkManager's) would otherwise open it in that test's folder, with the data that test made.
     */
    public static HttpServer startServer() throws Exception {
        // The preferences object is static and outlives a test's application, so it is emptied here.
        PreferenceStore.editor.clear().commit();
        // Dropped first, so the getInstance below builds the database in the current application.
        dropDatabase();
        ConverterDatabase.getInstance(RuntimeEnvironment.getApplication());
        HttpServer server = RatesServer.start(0);
        ApiClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Stops the server and drops the database, whose file goes with the test's application. */
    public static void tearDown(HttpServer server) {
        server.stop(0);
        // Cleared so no later test keeps this stopped server's port.
        ApiClient.baseUrl = null;
        dropDatabase();
    }

    /** Closes the database a test opened, so that the next test opens its own. */
    public static void dropDatabase() {
        if (ConverterDatabase.instance != null) {
            ConverterDatabase.instance.close();
            // Nulled after close, so the next getInstance builds a new database rather than
            // returning the closed one.
            ConverterDatabase.instance = null;
        }
    }

    /** Runs a suspend call to its end on another thread: Room refuses queries on the main thread. */
    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        // Each call gets its own single thread. shutdown in finally lets that thread end even when
        // the call throws, and get() rethrows such a failure wrapped in ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // runBlocking holds the worker thread until the suspend call completes, then returns
            // its value.
            return executor.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call)).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most 15 s: Room, the rate server and
     * the coroutines work on other threads and post back to it. Returns whether it holds.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                // The condition is checked again after the deadline, so one that became true on
                // the last idle still reports true.
                return condition.getAsBoolean();
            }
            try {
                // The 20 ms pause gives the background threads time to post before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As idleUntil, and fails the test when the condition never holds. */
    public static void assertEventually(BooleanSupplier condition) {
        assertTrue("timed out", idleUntil(condition));
    }
}
