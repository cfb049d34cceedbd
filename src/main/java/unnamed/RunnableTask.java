/*
 * A scheduled task that runs a Runnable and then reports completion to its owner.
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {

    public final Runnable task;

    public RunnableTask(Runnable runnable, long j, TaskContext taskContext) {
        super(j, taskContext);
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.task.run();
        } finally {
            // Runs in finally, so the owner is told even when the runnable throws; the exception
            // still propagates.
            this.owner.onTaskDone();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStrings.classSimpleName(this.task) + '@' + DebugStrings.hexAddress(this.task) + ", " + this.time + ", " + this.owner + ']';
    }
}
