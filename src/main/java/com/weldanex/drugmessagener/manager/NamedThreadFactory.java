/*
 * Names each new thread with a fixed prefix and a counter starting at 1; the AtomicInteger keeps
 * numbers unique when threads are created concurrently.
 */
package com.weldanex.drugmessagener.manager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory
{
    private final ThreadManager manager;
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    NamedThreadFactory(final ThreadManager manager)
    {
        this.manager = manager;
    }

    @Override
    public Thread newThread(final Runnable runnable)
    {
        return new Thread(runnable, "Phone+ T" + threadCounter.getAndIncrement());
    }

}
