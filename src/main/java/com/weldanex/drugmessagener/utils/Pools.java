package com.weldanex.drugmessagener.utils;

public final class Pools {

    private Pools() {
        /* do nothing - hiding constructor */
    }

    /**
     * Pool of objects.
     *
     * @param <T> The pool type.
     */
    public interface Pool<T> {

        /**
         * @return A new or reused instance.
         */
        public T acquire();

        /**
         * Release an instance to the pool.
         *
         * @param instance The instance to release.
         * @return Whether the instance was put in the pool.
         */
        public boolean release(T instance);
    }

    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pool type.
     */
    @SuppressWarnings("unchecked")
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] items;
        private int size;
        private Manager<T> manager;

        /**
         * Constructor.
         *
         * @param maxPoolSize The max pool size.
         */
        public SimplePool(int maxPoolSize) {
            this(null, maxPoolSize);
        }

        public SimplePool(Manager<T> manager, int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            items = new Object[maxPoolSize];
            this.manager = manager;
        }

        @Override
        public T acquire() {
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) items[lastPooledIndex];
                items[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return manager != null ? manager.createInstance() : null;
        }

        @Override
        public boolean release(T instance) {
            if (contains(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            if (size < items.length) {
                if (manager != null)
                    manager.onRelease(instance);
                items[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        private boolean contains(T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Creates instances for an empty pool and is notified when an instance is released.
     *
     * @param <T> The pool type.
     */
    public static interface Manager<T> {
        T createInstance();

        void onRelease(T instance);
    }

    /**
     * Synchronized pool of objects.
     *
     * @param <T> The pool type.
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        /**
         * Constructor.
         *
         * @param maxPoolSize The max pool size.
         */
        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        public SynchronizedPool(Manager<T> manager, int maxPoolSize) {
            super(manager, maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T element) {
            synchronized (lock) {
                return super.release(element);
            }
        }
    }
}
