/*
 * Looks up Throwable's getSuppressed and addSuppressed(Throwable) by reflection once, keeping null
 * for any method it does not find.
 */
package app.reflect

import java.lang.reflect.Method

object SuppressionSupport {
    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
    }

    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
