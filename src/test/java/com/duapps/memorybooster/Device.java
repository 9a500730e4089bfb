/*
 * Robolectric shadow of ActivityManager that fakes the device: run sets the process list and
 * resets killed, getProcessMemoryInfo derives each process's memory from its pid, and
 * killBackgroundProcesses only records the package. waitFor pumps the main looper in 10 ms steps
 * with real sleeps between them, so background tasks can finish and post back.
 */
package com.duapps.memorybooster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Debug;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The device for tests and Launch: the running apps, what each process holds (pid MB) and the
 * packages whose background processes were killed.
 */
@Implements(ActivityManager.class)
public class Device extends ShadowActivityManager {

    /**
     * Synchronized so it can be written and read from different threads; being static, it carries
     * over between tests until run clears it.
     */
    public static final List<String> killed = Collections.synchronizedList(new ArrayList<>());

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            // With the other fields 0, total PSS equals dalvikPss in KB: pid 2 gives 2048 KB,
            // which ProcessScanner turns into 2,097,152 bytes, shown as "2.0 MB".
            infos[i].dalvikPss = pids[i] * 1024;
        }
        return infos;
    }

    @Implementation
    protected void killBackgroundProcesses(String packageName) {
        // Records instead of killing, so the processes set by run stay listed.
        killed.add(packageName);
    }

    /**
     * Runs this app and one process a package, pid 1, 2, ...; "package=Label" also installs it with that label.
     */
    public static void run(String... apps) {
        Context context = RuntimeEnvironment.getApplication();
        // This app's own process always runs, pid 100.
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 100, new String[]{context.getPackageName()}));
        // pid is i + 1, so the first app listed gets pid 1 and 1 MB.
        for (int i = 0; i < apps.length; i++) {
            String packageName = install(apps[i]);
            processes.add(new ActivityManager.RunningAppProcessInfo(packageName, i + 1, new String[]{packageName}));
        }
        ((ShadowActivityManager) shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)))
                .setProcesses(processes);
        killed.clear();
    }

    /** Installs "package=Label"; a bare package name stays uninstalled. Returns the package. */
    public static String install(String app) {
        // "a=Label" splits into two parts and is installed; "a" gives one part and is only
        // returned, and "a=b=c" gives three parts and is not installed.
        String[] parts = app.split("=");
        if (parts.length == 2) {
            PackageInfo info = new PackageInfo();
            info.packageName = parts[0];
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = parts[0];
            // loadLabel returns nonLocalizedLabel when it is set, so AppIconLoader and
            // apps.AppInfo see this label.
            info.applicationInfo.nonLocalizedLabel = parts[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        return parts[0];
    }

    public static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the UI thread run until the condition holds, while background threads work. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds: the looper's clock advances 5 s in all and real sleep adds up to 5 s before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            idle(10);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
