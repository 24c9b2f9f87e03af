@file:JvmName("ComposeCalls")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// What the Java composable bodies draw with. The library functions take Color, Dp or TextAlign,
// whose mangled JVM names Java cannot call; these take plain types instead.

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?) =
    androidx.compose.material3.Icon(imageVector, contentDescription)

/**
 * sizeDp becomes Dp here, so Java passes a plain int, for example 24 for 24.dp. The tint is always
 * white.
 */
@Composable
fun WhiteIcon(painter: Painter, contentDescription: String?, sizeDp: Int) =
    androidx.compose.material3.Icon(painter, contentDescription, Modifier.size(sizeDp.dp), Color.White)

/**
 * A null fontWeight keeps the weight already in style.
 */
@Composable
fun Text(text: String, fontWeight: FontWeight?, style: TextStyle) =
    androidx.compose.material3.Text(text, fontWeight = fontWeight, style = style)

/**
 * Start follows layout direction: left in left-to-right text, right in right-to-left.
 */
@Composable
fun StartText(text: String, style: TextStyle) =
    androidx.compose.material3.Text(text, textAlign = TextAlign.Start, style = style)

// The slots are the Java bodies' composable lambdas, typed loosely because Java sees them as
// Function2 (title, navigationIcon) and Function3 (actions) returning Object.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransparentTopAppBar(title: Any, navigationIcon: Any?, actions: Any?) = TopAppBar(
    title = slot(title),
    navigationIcon = slot(navigationIcon) ?: {},
    actions = slot(actions) ?: {},
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
)

// A plain cast: a ComposableLambda is every FunctionN at once, which a function-type cast rejects.
@Suppress("UNCHECKED_CAST")
private fun <T> slot(lambda: Any?): T = lambda as T
