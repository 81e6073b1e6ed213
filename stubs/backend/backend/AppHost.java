/*
 * The host's part of starting the app under Robolectric, as Android does it: the device's key
 * store (DeviceKeyStore) and time zone (Europe/Kyiv, as the app's users set their phones), the
 * backend replacement on 127.0.0.1 with the app's addresses pointed at it (app.backend.base), MSAL
 * readied for this machine, and the manifest's content providers
 * installed before App.onCreate (so FirebaseInitProvider initializes Firebase). Tests and the start
 * command run with this runner; signIn() and idle() do the user's and the device's part. Not part
 * of the app.
 */
package backend;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.welvivio.data.local.GroupSettingsStorageImpl;
import com.welvivio.data.local.SettingsStorageImpl;
import com.welvivio.domain.manager.GlobalEventsManager;
import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.yasnomobile.BackendUrls;
import com.welvivio.yasnomobile.managers.CsiManager;
import com.welvivio.yasnomobile.ui.account.AccountUserDataManager;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.TimeZone;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import sun.misc.Unsafe;

public class AppHost extends RobolectricTestRunner {
    private static BackendStub backend;

    public AppHost(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * The backend replacement of this sandbox, started on first use; the app's addresses point at
     * it. Tests call it for the backend's state (the same instance the app talks to).
     */
    public static synchronized BackendStub backend() throws Exception {
        if (backend == null) {
            backend = new BackendStub().start();
            SignInBrowser.prepareMsal();
        }
        System.setProperty(BackendUrls.BASE_PROPERTY, backend.baseUrl());
        return backend;
    }

    /**
     * A new backend replacement with no state, for the next test (each starts as a new device), on
     * the same port: what the libraries keep per process (WorkManager's workers) still reaches it.
     */
    public static synchronized void freshBackend() throws Exception {
        if (backend == null) {
            backend();
            return;
        }
        int port = backend.port();
        backend.stop();
        backend = new BackendStub().start(port);
        backend();
    }

    /**
     * What the app and its libraries keep for the life of the process, set back as a new process
     * starts, before the next test's App is created (the tests share one process and one sandbox):
     * the Kotlin objects' sync state (a read started less than 4 s before, or the same pending
     * keys, would keep the new App from reading or its screens from hearing of it), the event and
     * loading channels (the earlier Apps' and screens' collectors wait there first and would take
     * each event: new channels, the old ones cancelled so their collectors end), the process-wide
     * stores and managers bound to the earlier App's files and graph, and WorkManager's and
     * Firebase's instances (made again on first use for the new App).
     */
    public static void freshProcess() throws Exception {
        if (backend == null) return;   // the sandbox's first test: nothing ran before
        GlobalLoadingUserDataManager.pendingKeysByPage.clear();
        GlobalLoadingUserDataManager.isLoadingEnabled = false;
        GlobalLoadingUserDataManager.isRefreshEnabled = false;
        GlobalLoadingUserDataManager.lastReadTime = 0L;
        // the earlier Apps' polls (every 5 s while there are accounts) would read the backend before
        // this test seeds it and set the state of an empty one: they stop here, and the new App
        // reads from its first screen's resume on (AppActivityCallbacks), as it does on a device
        GlobalLoadingUserDataManager.isReading = true;
        freshChannel(GlobalLoadingUserDataManager.class, "loadingChannel", "loadingFlow");
        freshChannel(GlobalEventsManager.class, "eventChannel", "eventFlow");
        com.welvivio.yasnomobile.utils.PendingOnResume.action = null;
        AccountUserDataManager.setToken(null);
        SettingsStorageImpl.instance = null;
        GroupSettingsStorageImpl.instance = null;
        CsiManager.instance = null;
        setStatic(FullScreenProgressDialog.class, "showStartTime", null);
        setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        FirebaseApp.clearInstancesForTest();
    }

    private static void freshChannel(Class<?> owner, String channel, String flow) throws Exception {
        Field old = owner.getDeclaredField(channel);
        old.setAccessible(true);
        ((Channel<?>) old.get(null)).cancel(null);
        Channel<Object> fresh = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        setStatic(owner, channel, fresh);
        setStatic(owner, flow, FlowKt.receiveAsFlow(fresh));
    }

    /** Sets a static field, also a final one (a Kotlin object's val), as its class's initializer would. */
    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
    }

    /**
     * The phone's own settings, which Robolectric leaves unset: its Android id (the app sends it
     * with its push data and its sign-in).
     */
    public static void deviceSettings() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5e1f0a9c3b7d2468");
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        DeviceKeyStore.install();
        // the device's time zone, as the app's users set their phones (AlarmManager.setTimeZone does the same)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kyiv"));
        // the sandbox's own copy of this class, the one the tests and the app's classes see
        sandbox.getRobolectricClassLoader().loadClass(AppHost.class.getName()).getMethod("freshProcess").invoke(null);
        sandbox.getRobolectricClassLoader().loadClass(AppHost.class.getName()).getMethod("freshBackend").invoke(null);
        sandbox.getRobolectricClassLoader().loadClass(AppHost.class.getName()).getMethod("deviceSettings").invoke(null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Lets the app's background work and the main looper run until nothing is left for a while
     * (at most about ten seconds); the looper's clock moves on as the time passes, so the app's
     * delays on the main thread run out.
     */
    public static void idle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 100 && quiet < 3; i++) {
            Thread.sleep(100);
            quiet = Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * Launches the app from its launcher activity and signs in on the sign-in stand-in's page as a
     * user would; returns the intent of the main screen the app opens then (launch() starts it).
     */
    public static Intent signIn() throws Exception {
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        SignInBrowser.signIn(awaitStarted("AuthorizationActivity"));
        Intent main = awaitStarted(MainActivity.class.getName());
        // the main screen starts a new task (FLAG_ACTIVITY_CLEAR_TASK): Android closes the sign-in
        // screen, so its late work (a progress dialog's delayed show) shows nothing any more
        if ((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) auth.pause().stop().destroy();
        return main;
    }

    /**
     * Waits for the app to start an activity whose class name ends with name, or an intent without
     * a component whose action is name (a share or chooser); its intent.
     */
    public static Intent awaitStarted(String name) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Intent started = nextStarted();
            if (started != null && (started.getComponent() != null ? started.getComponent().getClassName().endsWith(name) : name.equals(started.getAction()))) {
                return started;
            }
        }
        throw new AssertionError("the app did not start " + name);
    }

    /**
     * The device's network as a phone on a working connection reports it (connected, internet,
     * validated), so work that waits for a network (WorkManager's CONNECTED constraint) runs.
     */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts the screen the app asked for (an intent it started) as Android would. */
    public static Activity launch(Intent started) throws Exception {
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }
}
