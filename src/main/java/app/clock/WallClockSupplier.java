package app.clock;

import javax.inject.Provider;

/**
 * Supplies a clock backed by the wall-clock time ({@link System#currentTimeMillis()}).
 */
public final class WallClockSupplier implements Provider {

    @Override
    public final Object get() {
        // Any non-zero type makes ClockImpl read System.currentTimeMillis(); 1 is used here.
        return new ClockImpl(
            1
        );
    }

    public static final class InstanceHolder {
        public static final WallClockSupplier INSTANCE =
            new WallClockSupplier();
    }
}
