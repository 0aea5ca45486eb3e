/*
 * Wraps a Kotlin function as a LiveData Observer that forwards every changed value to that
 * function. Equality and hash code delegate to the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.zentaro.gucciapp.ui.arcade

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ArcadeMapFragmentKtSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter is compared by its delegate, not only instances
     * of this class.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
