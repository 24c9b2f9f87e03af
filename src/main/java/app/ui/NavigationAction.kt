package app.ui

import androidx.navigation.NavHostController

/**
 * Settings navigation by kind: 3 opens the custom phrase order, 4 the category order, 5 the
 * privacy policy; 2 and 6 go back.
 */
internal fun NavigationAction(navController: NavHostController, kind: Int): () -> Unit = {
    when (kind) {
        // Any kind not listed, not only 2 and 6, pops the back stack, so an unknown kind never
        // navigates forward.
        3 -> navController.navigate("custom_template_sort")
        4 -> navController.navigate("template_sort")
        5 -> OpenLinkAction(navController.context, 0).invoke()
        else -> navController.popBackStack()
    }
}
