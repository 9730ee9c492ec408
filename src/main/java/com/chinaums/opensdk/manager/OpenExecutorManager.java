/*
 * Runs background work on a fixed pool of five threads shared through one instance. init creates
 * the pool and must come before execute or submit. destroy interrupts running tasks and discards
 * queued ones but keeps the instance, so a later init builds a fresh pool.
 */
package com.chinaums.opensdk.manager;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class OpenExecutorManager implements IOpenManager {
    private static final int MAX_THREADS = 5;

    private Context context;

    private ExecutorService executor;

    private static OpenExecutorManager instance;

    private OpenExecutorManager() {
    }

    public synchronized static OpenExecutorManager getInstance() {
        if (instance == null) {
            instance = new OpenExecutorManager();
        }
        return instance;
    }

    @Override
    public void destroy() {
        executor.shutdownNow();
    }

    public void execute(Runnable run) {
        executor.execute(run);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        executor = Executors.newFixedThreadPool(MAX_THREADS);
    }

    /**
     * The returned Future yields the task's result or rethrows its exception.
     */
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

}
