/*
 * Creates threads in one of two ways, chosen by the constructor. The DefaultTaskExecutor
 * constructor sets kind 0, and the String constructor sets kind 1. The Object and Serializable
 * fields hold different types per kind and are cast back in newThread.
 */
package executors;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threads.PriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object factory;
    public final Serializable name;

    public NamedThreadFactory(String str) {
        kind = 1;
        factory = Executors.defaultThreadFactory();
        name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = kind;
        Serializable serializable = name;
        switch (i) {
            case 0:
                // Kind 0 makes plain threads numbered from the shared counter. The first is
                // arch_disk_io_0, the next arch_disk_io_1, and so on.
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) serializable).getAndIncrement());
                return thread;
            default:
                // Kind 1 uses the platform default factory and wraps the task in a
                // PriorityRunnable with 0. Every thread it creates gets the same name string.
                Thread newThread = ((ThreadFactory) factory).newThread(new PriorityRunnable(runnable, 0));
                newThread.setName((String) serializable);
                return newThread;
        }
    }

    public NamedThreadFactory(DefaultTaskExecutor defaultTaskExecutor) {
        kind = 0;
        factory = defaultTaskExecutor;
        name = new AtomicInteger(0);
    }
}
