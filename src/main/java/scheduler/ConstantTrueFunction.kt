/*
 * A no-argument function that always returns true, shared through one static instance field.
 */
package scheduler

class ConstantTrueFunction : Function0<Boolean> {

    companion object {

        @JvmField
        val instance = ConstantTrueFunction()
    }

    override fun invoke(): Boolean {
        return true
    }

}
