/*
 * Loads policy items per page from a default set merged with a cached server response, and keeps
 * per-page preference objects and two privacy flags in step across the app's processes.
 * Construction loads the cached policy, reads the flags from the page_default preference and
 * registers internal broadcast receivers that run on the Policy.io thread. Only the main process
 * owns an Updater and serves update requests; other processes forward their requests to it by
 * broadcast and reload the cached policy when told it changed. policyReady gates readers:
 * loadPolicies opens it, and init closes it until the reload it posts to the io thread has
 * finished.
 */
package policy.manager;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.policy.AdConfigurationActivity;
import com.zenralix.policy.InitParameter;
import com.zenralix.policy.PolicyManager;
import com.zenralix.policy.PolicyPreferences;
import com.zenralix.policy.nano.PolicyProto;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import compat.NotificationHelper;
import privacy.CleanEvent;

public class PolicyManagerImpl extends PolicyManager {
    private static final String KEY_PREFS = "sp_policy_manager"; //$NON-NLS-1$
    private static final String KEY_POLICY = "key_policy"; //$NON-NLS-1$
    private static final String KEY_POLICY_UPDATE_TIME = "key_policy_update_time"; //$NON-NLS-1$

    public final PolicyManagerImpl.PrefsHolder prefsHolder;
    public final Updater updater;
    /**
     * Page name to (key to item) map; loadPolicies replaces it whole rather than editing it in
     * place.
     */
    public Map<String, Map<String, PolicyProto.PolicyItem>> policies;
    public long policyVersion;
    public Context context;
    public boolean mainProcess;
    public InitParameter parameter;
    /**
     * One AdListener per page, created by getPreference; every access synchronizes on this map
     * itself.
     */
    public final Map<String, AdListener> preferences;
    /**
     * Opened by loadPolicies and closed by init; getVersion and refreshPreferences block on it.
     */
    public final ConditionVariable policyReady;
    /**
     * Bound to the Policy.io thread; every internal receiver and the reload posted by init run
     * here.
     */
    public final Handler ioHandler;
    public final Handler mainHandler;
    public boolean strictVerifyMode;
    public boolean disableAndroidId;
    public AdListener defaultPreference;
    public boolean privacyAgreed;
    // SharedPreferences holds its listeners weakly, so this one is kept here.
    private final SharedPreferences.OnSharedPreferenceChangeListener privacyPrefListener = this::onPrivacyPrefChanged;

    /**
     * Fetches the shared preferences lazily and caches them; applyResponse clears the cache so the
     * next getPrefs call fetches them from the context again.
     */
    public static class PrefsHolder {
        public final Context context;
        public SharedPreferences prefs;

        public PrefsHolder(Context context, String name) {
            this.context = context;
        }

        public synchronized SharedPreferences getPrefs() {
            if (prefs == null)
                prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE | Context
                        .MODE_MULTI_PROCESS);
            return prefs;
        }
    }

    /**
     * Any failure decoding the stored Base64 or parsing the proto yields a new empty response
     * instead of an exception, so callers always get an object.
     */
    public final PolicyProto.PolicyResponse readCachedPolicy() {
        try {
            String str = prefsHolder.getPrefs().getString(KEY_POLICY, "");
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            return PolicyProto.PolicyResponse.parseFrom(data);
        } catch (Throwable e) {
            return new PolicyProto.PolicyResponse();
        }
    }

    /**
     * Persists the response only when its version differs from the one loaded and returns whether
     * it did; the caller then loads it. commit writes synchronously, so the data is stored before
     * other processes are told to reread it. Example: loaded version 5 with response version 5
     * gives false and writes nothing; response 6 or 4 gives true.
     */
    public static boolean applyResponse(PolicyManagerImpl impl, PolicyProto.PolicyResponse response) {
        if (impl.policyVersion != response.version) {
            String data = Base64.encodeToString(MessageNano.toByteArray(response), Base64.DEFAULT);
            impl.prefsHolder.getPrefs().edit().putString(KEY_POLICY, data).putLong(KEY_POLICY_UPDATE_TIME, System.currentTimeMillis
                    ()).commit();
            // Dropping the cached handle under the holder's own lock makes the next getPrefs call
            // fetch the preferences anew.
            synchronized (impl.prefsHolder) {
                impl.prefsHolder.prefs = null;
            }
            return true;
        } else
            return false;
    }

    /**
     * The io thread is started before any receiver is registered on it, and the cached policy is
     * loaded, opening policyReady, before the page_default preference is created and its flags
     * read.
     */
    public PolicyManagerImpl(Context context, InitParameter parameter) {
        this.context = context;
        this.privacyAgreed = CleanEvent.isPrivacyAgreed(context);
        this.parameter = parameter;
        CleanEvent.setDebug(this.context, this.parameter.isDebug());
        prefsHolder = new PrefsHolder(context.getApplicationContext(), KEY_PREFS);
        preferences = new HashMap<>();
        policies = new HashMap<>();
        mainProcess = checkMainProcess(this.context);

        policyReady = new ConditionVariable(false);
        HandlerThread thread = new HandlerThread("Policy.io"); //$NON-NLS-1$
        thread.start();
        ioHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        loadPolicies(readCachedPolicy());
        // Supplies the strict-verify and android-id flags; the listener registered next keeps both
        // fields current.
        defaultPreference = (AdListener) getPreference("page_default");
        defaultPreference.registerOnSharedPreferenceChangeListener(this::onStrictPrefChanged);
        strictVerifyMode = defaultPreference.getBoolean("strict_verify_mode", true);
        CleanEvent.setStrictMode(this.context, strictVerifyMode);
        debugLog("PolicyManagerImpl setStrictVerifyMode:" + strictVerifyMode);
        disableAndroidId = defaultPreference.getBoolean("disable_android_id", false);
        CleanEvent.setDisableAndroidId(this.context, disableAndroidId);
        debugLog("PolicyManagerImpl setDisableAndroidID:" + disableAndroidId);
        // The main process serves update requests sent by other processes' updateNow, owns the
        // Updater and watches the privacy agreement.
        if (mainProcess) {
            registerInternalReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Rebuilds the parameter map from the parallel keys and values arrays written
                    // by updateNow; missing or mismatched arrays give an empty map, and an update
                    // is still requested.
                    HashMap<String, String> updateParam = new HashMap<>();
                    String[] keys = intent.getStringArrayExtra("keys");
                    String[] values = intent.getStringArrayExtra("values");
                    if (keys != null && values != null && (keys.length == values.length)) {
                        for (int i = 0; i < keys.length; i++) {
                            updateParam.put(keys[i], values[i]);
                        }
                    }
                    updateNow(updateParam);
                }
            }, "action_internal_policy_update_request");
            updater = new Updater(context, parameter, this, prefsHolder);
            this.context.getApplicationContext().getSharedPreferences("matrix_preference",
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS).registerOnSharedPreferenceChangeListener
                    (privacyPrefListener);
            showDebugNotification();
        } else {
            // Other processes reload the policy from the preferences the main process committed,
            // then push it to their own preference objects.
            registerInternalReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PolicyProto.PolicyResponse resp = readCachedPolicy();
                    loadPolicies(resp);
                    refreshPreferences(PolicyManagerImpl.this);
                }
            }, "action_internal_policy_update");
            updater = null;
        }
        // Each process reapplies a page's current data when another process reports an override
        // change for that page.
        registerInternalReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String page = intent.getStringExtra("page");
                if (TextUtils.isEmpty(page)) {
                    return;
                }
                // Broadcasts stamped with this process's own pid are skipped; a missing pid extra
                // reads as 0.
                if (intent.getIntExtra("pid", 0) == android.os.Process.myPid()) {
                    return;
                }
                AdListener adListener;
                synchronized (preferences) {
                    adListener = preferences.get(page);
                }
                if (adListener != null) {
                    adListener.updater.apply(adListener.updater.getData());
                }
            }
        }, "action_internal_overrides_change");
    }

    /**
     * Callbacks run on the Policy.io thread, not the main thread. From Android 13 the receiver is
     * registered as not exported, so other apps cannot deliver to it; older versions pass no such
     * flag.
     */
    private void registerInternalReceiver(BroadcastReceiver receiver, String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, null, ioHandler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter, null, ioHandler);
        }
    }

    /**
     * Fires for any key in that preferences file; it requests one update, with source
     * privacy_agree, the first time the agreement turns from false to true, and does nothing after
     * that.
     */
    private void onPrivacyPrefChanged(SharedPreferences sharedPreferences, String key) {
        if (!privacyAgreed && CleanEvent.isPrivacyAgreed(context)) {
            HashMap<String, String> updateParam = new HashMap<>();
            updateParam.put("source", "privacy_agree");
            updateNow(updateParam);
            privacyAgreed = true;
        }
    }

    /**
     * A null or empty key rereads both flags. Example: strict mode going from true to false sets
     * needUpdate and, in the main process, requests an update with source strict_mode_false; false
     * to true only passes the new value to CleanEvent.
     */
    private void onStrictPrefChanged(SharedPreferences sharedPreferences, String key) {
        boolean needUpdate = false;
        boolean strictVerifyModeOld = strictVerifyMode;
        if (TextUtils.isEmpty(key) || TextUtils.equals(key, "strict_verify_mode")) {
            strictVerifyMode = defaultPreference.getBoolean("strict_verify_mode", true);
        }
        boolean disableAndroidIDOld = disableAndroidId;
        if (TextUtils.isEmpty(key) || TextUtils.equals(key, "disable_android_id")) {
            disableAndroidId = defaultPreference.getBoolean("disable_android_id", false);
        }
        boolean prefChanged = (strictVerifyMode != strictVerifyModeOld || disableAndroidId != disableAndroidIDOld);
        if (!prefChanged) {
            return;
        }
        // An update is requested only when a setting that was enabled has changed
        if (strictVerifyMode != strictVerifyModeOld) {
            needUpdate = strictVerifyModeOld;
            CleanEvent.setStrictMode(context, strictVerifyMode);
            debugLog("PolicyManagerImpl onSharedPreferenceChanged setStrictVerifyMode:" + strictVerifyMode);
        }
        if (disableAndroidId != disableAndroidIDOld) {
            // The OR keeps a request already set by the strict-mode change.
            needUpdate |= disableAndroidIDOld;
            CleanEvent.setDisableAndroidId(context, disableAndroidId);
            debugLog("PolicyManagerImpl onSharedPreferenceChanged setDisableAndroidID:" + disableAndroidId);
        }
        if (mainProcess && needUpdate) {
            HashMap<String, String> updateParam = new HashMap<>();
            updateParam.put("source", "strict_mode_" + strictVerifyMode);
            updateNow(updateParam);
        }
    }

    @Override
    public void init(InitParameter parameter) {
        Runnable runnable = () -> {
            // Closed before the parameter changes, so getVersion callers wait until loadPolicies
            // on the io thread reopens it.
            policyReady.close();
            this.parameter = parameter;
            // The cached policy is reloaded over the new parameter's defaults.
            ioHandler.post(() -> {
                loadPolicies(readCachedPolicy());
                refreshPreferences(PolicyManagerImpl.this);
            });
            showDebugNotification();
        };
        // The body always runs on the main thread: inline when already there, otherwise posted.
        if (Thread.currentThread() == mainHandler.getLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public PolicyPreferences getPreference(String page) {
        synchronized (preferences) {
            AdListener preference = preferences.get(page);
            if (preference == null) {
                preference = new AdListener(this, page);
                preferences.put(page, preference);
            }
            return preference;
        }
    }

    @Override
    public void updateNow(Map<String, String> params) {
        if (mainProcess) {
            updater.handler.obtainMessage(0, params).sendToTarget();
        } else {
            Intent intent = new Intent("action_internal_policy_update_request");
            intent.setPackage(context.getPackageName());
            if (params != null && params.size() > 0) {
                // Entries are copied into two parallel arrays in iteration order; index i of each
                // array forms one pair.
                String[] keys = new String[params.size()];
                String[] values = new String[params.size()];
                int index = 0;
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    keys[index] = entry.getKey();
                    values[index] = entry.getValue();
                    index++;
                }
                intent.putExtra("keys", keys);
                intent.putExtra("values", values);
            }
            context.sendBroadcast(intent);
        }
    }

    @Override
    public long getVersion() {
        // Blocks while a reload started by init is pending, so the returned version matches the
        // loaded policies.
        policyReady.block();
        return policyVersion;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A process counts as main when its name equals the package name. Android 9 and later read the
     * name directly; older versions look up this pid among running processes, then read
     * /proc/<pid>/cmdline, and if that read fails use the package name, so the process counts as
     * main.
     */
    public static boolean checkMainProcess(Context context) {
        final String packageName = context.getPackageName();
        String processName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            boolean isFound = false;
            String mainProcessName = null;
            try {
                final ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
                List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();

                int myPid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                    if (info.pid == myPid) {
                        mainProcessName = info.processName;
                        isFound = true;
                        break;
                    }
                }
            } catch (Throwable e) {
                // Falls back to reading /proc/<pid>/cmdline
            }
            if (isFound) {
                processName = mainProcessName;
            } else {

                BufferedReader cmdlineReader = null;
                try {
                    cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                            "iso-8859-1"));
                    int c;
                    StringBuilder processName1 = new StringBuilder();
                    // read returns 0 at the NUL that ends the first argument and -1 at end of
                    // stream; both stop the loop, leaving just the process name.
                    while ((c = cmdlineReader.read()) > 0) {
                        processName1.append((char) c);
                    }
                    processName = processName1.toString();
                } catch (Exception e) {
                    processName = context.getPackageName();
                } finally {
                    if (cmdlineReader != null) {
                        try {
                            cmdlineReader.close();
                        } catch (IOException e) {
                            // Ignored
                        }
                    }
                }
            }
        }
        return TextUtils.equals(packageName, processName);
    }

    /**
     * Builds a fresh page-to-key map, defaults first and then response items, so a response item
     * with the same page and key replaces the default. The version comes from the response when it
     * is used, else from the defaults, else 0. Example: defaults version 3 with (home, a) and
     * response version 7 with (home, a) and (home, b) give both keys from the response and version
     * 7; with isForceUseDefault the response is ignored and the version is 3.
     */
    public final void loadPolicies(PolicyProto.PolicyResponse response) {
        Map<String, Map<String, PolicyProto.PolicyItem>> tmp = new HashMap<>();
        PolicyProto.PolicyResponse defaults = parameter.getDefaultPolicy();
        long version = 0;
        if (defaults != null) {
            for (PolicyProto.PolicyItem item : defaults.policyItem) {
                Map<String, PolicyProto.PolicyItem> pageItems = tmp.get(item.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    tmp.put(item.page, pageItems);
                }
                pageItems.put(item.key, item);
            }
            version = defaults.version;
        }
        if (!parameter.isForceUseDefault() && response != null) {
            for (PolicyProto.PolicyItem item : response.policyItem) {
                Map<String, PolicyProto.PolicyItem> pageItems = tmp.get(item.page);
                if (pageItems == null) {
                    pageItems = new HashMap<>();
                    tmp.put(item.page, pageItems);
                }
                pageItems.put(item.key, item);
            }
            version = response.version;
        }
        // The finished map is assigned whole and only then is policyReady opened, so readers
        // released by it see the complete map.
        this.policyVersion = version;
        this.policies = tmp;
        policyReady.open();
    }

    /**
     * Rebinds each preference object to its page's items, or to an empty map when the page has
     * none, then calls its updater with null. The preferences lock is held throughout, so
     * getPreference callers wait, and each step blocks until policies are ready.
     */
    public static void refreshPreferences(PolicyManagerImpl impl) {
        synchronized (impl.preferences) {
            for (AdListener reference : impl.preferences.values()) {
                PolicyManagerImpl manager = reference.manager;
                manager.policyReady.block();
                Map<String, PolicyProto.PolicyItem> item = manager.policies.get(reference.page);
                if (item == null) {
                    item = new HashMap<>();
                }
                reference.policies = item;
                reference.updater.apply(null);
            }
        }
    }

    public Handler getIoHandler() {
        return ioHandler;
    }

    public void debugLog(String message) {
        if (parameter != null && parameter.isDebug()) {
            Log.d("PolicyDebug", message);
        }
    }

    public final void showDebugNotification() {
        // Runs only when the parameter's debug flag is set: posts a low-priority notification
        // whose tap opens AdConfigurationActivity. It always uses id 1, so repeated calls replace
        // the same notification.
        if (parameter.isDebug()) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent startActivityIntent = new Intent(context, AdConfigurationActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startActivityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelId = "1001";
                // From Android 8 a channel is required; creating it again with the same id on
                // later calls does not add a second one.
                NotificationChannel channelLow = new NotificationChannel(channelId, "test",
                        NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(channelLow);
                notification = new Notification.Builder(context)
                        .setChannelId(channelId).setContentTitle("测试策略").setContentIntent(pendingIntent)
                        .setContentText("添加本地测试策略")
                        .setAutoCancel(false)
                        .setSmallIcon(android.R.drawable.btn_radio).build();
                notification.flags |= 0x00000020;
            } else {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationHelper.Builder builder = new NotificationHelper.Builder
                        (context).setIcon(android.R.drawable.btn_radio).setTitle("测试策略").setText("添加本地测试策略")
                        .setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_LOW).setContentIntent(pendingIntent);
                notification = builder.build();
                notification.flags |= 0x00000020;
            }
            notificationManager.notify(1, notification);
        }
    }
}
