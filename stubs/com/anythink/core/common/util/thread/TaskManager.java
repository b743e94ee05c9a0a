// Stand-in for the AnyThink ad SDK's background task runner: runs each task on a shared pool.
package com.anythink.core.common.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "anythink-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    /** Runs the task off the caller's thread; type only labels the kind of work. */
    public void execute(Runnable task, int type) {
        executor.execute(task);
    }
}
