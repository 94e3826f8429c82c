/*
 * Runs background tasks on one pool that is created along with the singleton. The pool is handed
 * out as an Executor or used through submit, which returns a Future that cancelTask can stop.
 */
package com.weldanex.drugmessagener.manager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {
	private static volatile ThreadManager instance;
	
	private static final int cpuCount = Runtime.getRuntime().availableProcessors(); // 获取CPU核数
	/**
	 * With 4 cores this gives 5 core threads and a maximum of 9. These are passed to the executor
	 * below, along with a 1-second keep-alive and an unbounded queue.
	 */
	private static final int corePoolSize = cpuCount + 1; // 核心池容量
	private static final int maxPoolSize = cpuCount * 2 + 1; // 最大容量
	private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();
	private final ThreadFactory threadFactory = new NamedThreadFactory(this);
	private ExecutorService executor = new FutureThreadPoolExecutor(this, corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, taskQueue, threadFactory);
	
	private ThreadManager() {
	}
	
	public static ThreadManager getInstance() {
		if (instance == null) {
			synchronized (ThreadManager.class) {
				if (instance == null) {
					instance = new ThreadManager();
				}
			}
		}
		return instance;
	}
	
	public Executor getExecutor() {
		return executor;
	}
	
	public Future<?> submit(Runnable task) {
		return executor.submit(task);
	}
	
	public static final void cancelTask(String busId, Future<?> task) {
		try {
			// Only tasks that are unfinished and not yet cancelled get cancelled, and a running
			// thread is interrupted. Any exception here is swallowed.
			if (task != null && !task.isDone() && !task.isCancelled()
					) {
				task.cancel(true);
			}
		} catch (Exception ignore) {
		}
	}

}
