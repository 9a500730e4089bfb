/*
 * Reads ActivityManager's running processes and groups them in a LinkedHashMap keyed by package,
 * returning its values copied into a new LinkedList that callers may change freely.
 */
package com.duapps.memorybooster.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.duapps.memorybooster.MemoryBoosterApp;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ProcessScanner {

    /**
     * The packages of the running processes, this app left out, one item a package in the order
     * they are first seen. With withMemory, each item adds up the memory of its processes.
     */
    public static List scan(boolean withMemory, ScanScene scene) {
        Context context = MemoryBoosterApp.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Map<String, ProcessItem> items = new LinkedHashMap<>();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            for (String packageName : process.pkgList) {
                // Checked per package, so a process shared with this app still counts its other
                // packages.
                if (packageName.equals(context.getPackageName())) {
                    continue;
                }
                ProcessItem item = items.computeIfAbsent(packageName, ProcessItem::new);
                if (withMemory) {
                    // Asked once per package, not per process, so a process listing two packages
                    // adds its full PSS to each.
                    Debug.MemoryInfo[] info = manager.getProcessMemoryInfo(new int[]{process.pid});
                    // getTotalPss is in KB; e.g. 2048 KB becomes 2,097,152 bytes.
                    item.memory += info[0].getTotalPss() * 1024L;
                }
            }
        }
        return new LinkedList<>(items.values());
    }
}
