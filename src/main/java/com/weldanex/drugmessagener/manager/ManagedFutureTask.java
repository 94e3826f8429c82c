package com.weldanex.drugmessagener.manager;

import com.weldanex.drugmessagener.utils.LogUtils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Task of the thread pool. A task that threw is logged when it completes, since nobody reads
 * its result.
 */
class ManagedFutureTask<T> extends FutureTask<T>
{
    private static final String TAG = "ManagedFutureTask";

    ManagedFutureTask(final Runnable runnable, final T result)
    {
        super(runnable, result);
    }

    @Override
    protected void done()
    {
        if (isCancelled())
        {
            return;
        }
        try
        {
            get();
        }
        catch (final ExecutionException e)
        {
            LogUtils.e(TAG, "task failed", e.getCause());
        }
        catch (final InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        catch (final CancellationException ignore)
        {
        }
    }
}
