/*
 * Gives each thread its own lazily created java.util.Random, so draws through JavaRandom on
 * different threads use different generators.
 */
package random.core

import java.util.Random

internal class ThreadLocalRandom : JavaRandom() {
    private val implStorage: ThreadLocal<Random> = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    /** Retrieves the current thread's [Random]. */
    public override fun getRandom(): Random = implStorage.get()
}
