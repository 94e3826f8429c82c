/*
 * Thread pool that works as a standard ThreadPoolExecutor built from the given settings, except
 * that submitted Runnables are wrapped in ManagedFutureTask instead of the default FutureTask.
 */
package com.weldanex.drugmessagener.manager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class FutureThreadPoolExecutor extends ThreadPoolExecutor
{
    private final ThreadManager manager;

    FutureThreadPoolExecutor(final ThreadManager manager, final int corePoolSize,
            final int maximumPoolSize, final long keepAliveTime, final TimeUnit unit,
            final BlockingQueue<Runnable> workQueue,
            final ThreadFactory threadFactory)
    {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
                threadFactory);
        this.manager = manager;
    }

    /**
     * submit(Runnable) and submit(Runnable, value) go through this overload, so their futures are
     * ManagedFutureTask; Callable submissions use the other newTaskFor, which is not overridden.
     */
    @Override
    protected <T> RunnableFuture<T> newTaskFor(final Runnable runnable, final T value)
    {
        return new ManagedFutureTask<T>(runnable, value);
    }

}
