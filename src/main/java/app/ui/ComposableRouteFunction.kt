package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The content of one navigation route, called from the route's composable lambda.
 */
interface ComposableRouteFunction {
    /**
     * This has no default body, so every route has to supply its content for the given back stack
     * entry.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
