/*
 * Holds one process-wide single-thread executor, so tasks handed out through getExecutor run one
 * at a time, in submission order.
 */
package cn.belnoro.android.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    /**
     * A background thread, never the caller's.
     */
    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
