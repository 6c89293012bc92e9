package app.clock;

import javax.inject.Provider;

/**
 * Supplies a clock backed by the time elapsed since boot
 * ({@link android.os.SystemClock#elapsedRealtime()}).
 */
public final class ElapsedClockSupplier implements Provider {

    @Override
    public final Object get() {
        // Type 0 is the only value that makes ClockImpl read SystemClock.elapsedRealtime().
        return new ClockImpl(
            0
        );
    }

    public static final class InstanceHolder {
        public static final ElapsedClockSupplier INSTANCE =
            new ElapsedClockSupplier();
    }
}
