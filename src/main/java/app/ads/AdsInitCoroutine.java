/*
 * Runs the one-time ad SDK start-up as a coroutine body and arranges for the supplied completion
 * function to be called. Under the setting manager's lock, one of three cases applies. If start-up
 * is running, the callback joins the pending list. If start-up has finished, the function is
 * launched with the main dispatcher. If start-up has not begun, this call starts it. The setup
 * itself runs under a second lock and may move to a background pool or a single-thread executor,
 * depending on flags.
 */
package app.ads;

import kotlin.Unit;

import coroutines.LambdaContinuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import sdkinit.AdsService;
import adconfig.FlagRegistry;
import sdkinit.InitListener;
import sdkinit.InitRunnable;
import sdkinit.SettingManager;

import mobileads.RequestConfiguration;

import checks.Checks;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.r8;

import java.util.ArrayList;

import sdkutil.AdsLogger;
import sdkutil.ThreadPools;

import sk.zallarix.converter.AndroidApp;

public final class AdsInitCoroutine extends LambdaContinuation implements Function2<Object, Object, Object> {

    public final AndroidApp app;
    public final Function0 continuation;

    public AdsInitCoroutine(AndroidApp app, Function0 continuation, Continuation continuation2) {
        super(2, continuation2);
        this.app = app;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a copy bound to the given continuation and runs its body directly. Whatever
        // invokeSuspend returns is dropped, and Unit is returned.
        AdsInitCoroutine coroutine = (AdsInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit mainUnit = Unit.INSTANCE;
        coroutine.invokeSuspend(mainUnit);
        return mainUnit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdsInitCoroutine(app, this.continuation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);

        AndroidApp app = this.app;
        Function0 continuation = this.continuation;
        ContinuationHolder holder = new ContinuationHolder(continuation);
        SettingManager settingManager = SettingManager.getInstance();
        Object lock = settingManager.lock;

        synchronized (lock) {
            // Once started, the callback is only queued or completed; initialization runs just once.
            if (settingManager.initializing) {
                ((ArrayList) settingManager.pendingCallbacks).add(holder);
                return Unit.INSTANCE;
            } else if (settingManager.initialized) {
                // Start-up has already finished, so runPendingCallbacks is called first. The
                // completion function then runs in a new coroutine given the main dispatcher, not
                // on this thread.
                settingManager.runPendingCallbacks();
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                Checks.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), dispatcher, new SettingsCompletionCoroutine(continuation, null), 2);
                return Unit.INSTANCE;
            } else {
                // For the first caller, the flag is set while the lock is still held, so any later
                // caller queues instead of starting again. The holder goes into the same list as
                // those later waiters.
                settingManager.initializing = true;
                ((ArrayList) settingManager.pendingCallbacks).add(holder);
            }
        }

        if (app == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        synchronized (settingManager.settingsLock) {
            // A RemoteException from service setup is logged and swallowed, so P7.a and the SDK
            // initialization below still run.
            try {
                settingManager.setupContext(app);
                ((AdsService) settingManager.service).setInitializationListener(new InitListener(settingManager));
                ((AdsService) settingManager.service).registerOnInitialization(new db());
                RequestConfiguration requestConfiguration = (RequestConfiguration) settingManager.settings;
                // If both fields are -1, no configuration is applied.
                if (requestConfiguration.childDirectedState != -1 || requestConfiguration.underAgeOfConsent != -1) {
                    settingManager.applyRequestConfiguration(requestConfiguration);
                }
            } catch (RemoteException e) {
                AdsLogger.error("MobileAdsSettingManager initialization failed", e);
            }

            P7.a(app);

            // Both threaded paths need the registry flag plus their own switch. The checks run in
            // order, so the background pool is picked over the single-thread executor. With
            // neither, the SDK initializes on this thread while settingsLock is still held.
            if ((Boolean) r8.a.m() && (Boolean) FlagRegistry.instance.flags.a(P7.ha)) {
                AdsLogger.info("Initializing on bg thread");
                ThreadPools.BACKGROUND.execute(new InitRunnable(settingManager, app, 0));
            } else if ((Boolean) r8.b.m() && (Boolean) FlagRegistry.instance.flags.a(P7.ha)) {
                ThreadPools.SINGLE_THREAD.execute(new InitRunnable(settingManager, app, 1));
            } else {
                AdsLogger.info("Initializing on calling thread");
                settingManager.initializeSdk(app);
            }
        }

        return Unit.INSTANCE;
    }
}
