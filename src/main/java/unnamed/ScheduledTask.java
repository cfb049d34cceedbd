/*
 * Runnable base class carrying a mutable time and owner; the no-argument form uses 0 and
 * TaskOwners.DEFAULT.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long time;
    public TaskOwner owner;

    public ScheduledTask(final long time, final TaskOwner owner) {
        this.time = time;
        this.owner = owner;
    }

    public ScheduledTask() {
        this(0L, TaskOwners.DEFAULT);
    }
}
