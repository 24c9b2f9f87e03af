package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Slot content: a button label drawn in the button's row, or a screen body drawn inside the
 * scaffold's padding. Each implementer draws the one slot it is made for.
 */
interface ComposableContentFunction {
    /**
     * Both overloads draw nothing by default, so an implementer overrides only its own slot, and
     * calling the other does nothing.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
    }

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
    }
}
