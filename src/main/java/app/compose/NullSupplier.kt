/*
 * Always supplies null; OwnerLocator uses it as the default factory for its composition local.
 */
package app.compose

import androidx.activity.OnBackPressedDispatcherOwner

object NullSupplier : () -> OnBackPressedDispatcherOwner? {
    override fun invoke(): OnBackPressedDispatcherOwner? = null
}
