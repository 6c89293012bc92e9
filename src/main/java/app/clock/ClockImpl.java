package app.clock;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class ClockImpl implements Clock {
    // 0 selects the time since boot, any other value the wall-clock time.
    public final int clockType;
    public ClockImpl(int clockType) {
        this.clockType = clockType;
    }

    @Override
    public final long getTime() {
        // Unknown types fall to the default branch, so only exactly 0 gives time since boot.
        return switch (clockType) {
            case 0 -> SystemClock.elapsedRealtime();
            default -> System.currentTimeMillis();
        };
    }
}
