/*
 * Loading the class reads the rx2.scheduler.drift-tolerance property, default 15, and converts it
 * from minutes to nanoseconds. No field keeps the result.
 */
package reactive;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerDefaults {
    static {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());
    }
}
