/*
 * Creates a view from its class name by reflection, for use as the fallback creator during view
 * inflation. It tries a public (Context, AttributeSet) constructor first and then (Context).
 * Reflection failures are printed and turn into a null result. Any other exception propagates,
 * such as a class that is not a View.
 */
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ReflectiveViewInflater : FallbackViewCreator {
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        // Class.forName needs a fully qualified name: a bare "TextView" fails to load, and null is
        // returned.
        try {
            // Load the view class by its name
            val clazz = Class.forName(name).asSubclass(View::class.java)

            // Prefer the (Context, AttributeSet) constructor, falling back to (Context)
            var constructor: Constructor<out View>
            var constructorArgs: Array<Any?>
            try {
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                constructorArgs = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // If this constructor is missing too, its NoSuchMethodException reaches the outer
                // catch and the method returns null.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                constructorArgs = arrayOf(context)
            }

            // Make the chosen constructor accessible
            constructor.isAccessible = true

            // Instantiate and return the view with the chosen constructor and arguments
            return constructor.newInstance(*constructorArgs)
        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                else -> throw e
            }
            return null
        }
    }

    companion object {
        private val CONSTRUCTOR_SIGNATURE_1 = arrayOf(Context::class.java)
        private val CONSTRUCTOR_SIGNATURE_2 = arrayOf(Context::class.java, AttributeSet::class.java)
    }
}
