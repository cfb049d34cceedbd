/*
 * Runs each task on a newly started thread, so execute returns without waiting.
 */
package unnamed;

import java.util.concurrent.Executor;

class ThreadExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
