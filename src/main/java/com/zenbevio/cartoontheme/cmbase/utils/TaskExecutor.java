package com.zenbevio.cartoontheme.cmbase.utils;

import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background queues, one single thread per task type, so tasks of one type run in the order they
 * were handed in.
 */
public class TaskExecutor {
    /**
     * Keyed by task type. Each executor is made on first use and kept for the life of the process.
     */
    private static final SparseArray<ExecutorService> queues = new SparseArray<ExecutorService>();

    public static void execute(int type, Runnable task) {
        ExecutorService queue;
        // Lookup and insert share one lock, so two first callers of a type still share one thread.
        synchronized (queues) {
            queue = queues.get(type);
            if (queue == null) {
                queue = Executors.newSingleThreadExecutor();
                queues.put(type, queue);
            }
        }
        queue.execute(task);
    }
}
