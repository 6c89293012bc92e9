/*
 * Gathers reflection helpers and several interface overrides in one class. The companion helpers
 * look up classes and methods and invoke them, turning every failure into null. When s4.a_2.b
 * reports true for this class, they return null without trying, and unexpected throwables are
 * passed to s4.a_2.a. The instance overrides write a ByteBuffer to a file and report the outcome
 * as a Boolean, or hand back objects built from other classes. setViewFlags rewrites View's
 * private mViewFlags and keeps the reflected Field in companion state, so the lookup runs once per
 * process.
 */
package app.billing

import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import na.k_2
import p6.i8_2
import q8.p_2
import va.d_2 as va_d_2
import va.h_2 as va_h_2
import v3.a_2 as v3_a_2
import y6.h2_2
import y6.j2_2

open class ReflectUtils : y2.d_2, k_2, q8.f_2, h2_2 {

    companion object {
        /**
         * Cached handle to View's mViewFlags, made accessible once found; it stays null if the
         * lookup failed or has not run yet.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set after the first lookup attempt whether or not it succeeded, so a missing field is
         * searched for only once.
         */
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var sharedInstance: ReflectUtils? = null

        @JvmField
        val defaultInstance: ReflectUtils = ReflectUtils()

        @JvmField
        val alternateInstance: ReflectUtils = ReflectUtils()

        @JvmStatic
        fun findClass(name: String): Class<*>? {
            // When s4.a_2.b returns true for this class, each helper here returns null without
            // doing any reflection.
            if (s4.a_2.b(ReflectUtils::class.java)) return null
            return try {
                Class.forName(name)
            } catch (_: ClassNotFoundException) {
                null
            } catch (e: Throwable) {
                // A missing class gives null quietly; any other throwable goes to s4.a_2.a with
                // this class before null is returned.
                s4.a_2.a(ReflectUtils::class.java, e)
                null
            }
        }

        @JvmStatic
        fun getDeclaredMethodSafe(clazz: Class<*>, method: String, vararg args: Class<*>): Method? {
            if (s4.a_2.b(ReflectUtils::class.java)) return null
            return try {
                try {
                    // getDeclaredMethod finds methods of any visibility declared on clazz itself,
                    // but not inherited ones.
                    clazz.getDeclaredMethod(method, *args)
                } catch (_: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                s4.a_2.a(ReflectUtils::class.java, e)
                null
            }
        }

        @JvmStatic
        fun getPublicMethodSafe(clazz: Class<*>, method: String, vararg args: Class<*>): Method? {
            if (s4.a_2.b(ReflectUtils::class.java)) return null
            return try {
                try {
                    // getMethod finds only public methods, including inherited ones, unlike
                    // getDeclaredMethod above.
                    clazz.getMethod(method, *args)
                } catch (_: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                s4.a_2.a(ReflectUtils::class.java, e)
                null
            }
        }

        @JvmStatic
        fun invokeMethodSafe(clazz: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? {
            if (s4.a_2.b(ReflectUtils::class.java)) return null
            return try {
                // A null target stays null, which lets static methods be invoked; a target that is
                // not a clazz instance makes cast throw, and the outer catch reports that and
                // returns null.
                val instance = target?.let { clazz.cast(it) }
                try {
                    // Reflective failures, including exceptions thrown inside the invoked method,
                    // become null, so null can mean a failure as well as a real null or void
                    // result.
                    method.invoke(instance, *args)
                } catch (_: ReflectiveOperationException) {
                    null
                }
            } catch (e: Throwable) {
                s4.a_2.a(ReflectUtils::class.java, e)
                null
            }
        }
    }

    override fun a(): Any? {
        val list: List<*> = j2_2.a
        return i8_2.n.a().g()
    }

    override fun b(input: Any, outputFile: File, options: y2.g_2): Boolean {
        // Any input that is not a ByteBuffer throws ClassCastException here, since only
        // IOException is caught below.
        val buffer = input as ByteBuffer
        return try {
            v3_a_2.b(buffer, outputFile)
            true
        } catch (e: IOException) {
            // Write failures are logged only when debug logging is on for this tag, and the caller
            // sees false.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun c(registry: p_2): Any {
        // Wraps the object that registry.b returns for va_h_2 in a new va_d_2.
        return va_d_2(registry.b(va_h_2::class.java))
    }

    override fun e(): Any {
        return na.j_2<Any>()
    }

    /**
     * Accessible mViewFlags modifier helper.
     */
    fun setViewFlags(view: View?, i: Int) {
        // The lookup runs on the first call only; later calls reuse viewFlagsField.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // With the field missing, the cache stays null and every later call changes
                // nothing.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        viewFlagsField?.let { field ->
            try {
                val flags = field.getInt(view)
                // Clears the bits of mask 12 (values 4 and 8) and ORs in i unmasked, so flags 13
                // with i = 4 gives (13 and -13) or 4 = 1 or 4 = 5; an IllegalAccessException
                // leaves the flags unchanged.
                field.setInt(view, (flags and 12.inv()) or i)
            } catch (e: IllegalAccessException) {
                // ignore
            }
        }
    }
}
