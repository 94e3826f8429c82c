package com.weldanex.drugmessagener.manager;

import java.util.concurrent.FutureTask;

/**
 * Task of the thread pool (FutureThreadPoolExecutor.newTaskFor).
 */
class ManagedFutureTask<T> extends FutureTask<T>
{
    ManagedFutureTask(final Runnable runnable, final T result)
    {
        super(runnable, result);
    }
}
