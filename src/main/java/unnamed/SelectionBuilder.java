/*
 * Abstract fluent builder that collects a start time, PID set and interval into a SelectionConfig.
 */
package unnamed;

import java.util.Set;

public abstract class SelectionBuilder {

    public abstract SelectionBuilder setStartTime(long who);
    public abstract SelectionBuilder setPids(Set who);
    public abstract SelectionBuilder setInterval(long focalNode);

    public abstract SelectionConfig build();
}
