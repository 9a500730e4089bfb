/*
 * One process-wide cached thread pool runs every task, reusing idle threads and adding new ones
 * when all are busy, so tasks never wait in a queue.
 */
package com.duapps.memorybooster.concurrent.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs the task off the UI thread. */
    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
