/*
 * Shows a settings screen whose speech rate is read from shared preferences, kept in Compose state
 * and written back on every change, along with a settings card, a settings row and a confirm
 * dialog. SettingsScreen hands the same speechRate state to SettingsListContent, so list items
 * change it and the screen's effect saves it. The other composables here only lay out what they
 * are given.
 */
@file:JvmName("ConfirmDialogs")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun SettingsScreen(
    onBackClick: () -> Unit,
    onNavigateToCustomTemplateSort: () -> Unit,
    onNavigateToTemplateSort: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onSpeechRateChange: ((Float) -> Unit)?
) {
    val context = LocalContext.current
    // Remembered so that one SpeechSettings is built per composition, not on every recomposition.
    val speechSettings = remember { SpeechSettings(context) }
    // The stored rate is read once, falling back to defaultSpeechRate (1.0f) when nothing is
    // saved. After that, the state object alone holds the current value.
    val speechRate = remember {
        mutableStateOf(
            speechSettings.prefs.getFloat(speechSettings.speechRateKey, speechSettings.defaultSpeechRate)
        )
    }

    // Persist the rate whenever it changes
    LaunchedEffect(speechRate.value) {
        // This effect also runs on first composition, writing back the value just loaded. apply()
        // writes asynchronously, so the call does not block the UI.
        speechSettings.prefs.edit().putFloat(speechSettings.speechRateKey, speechRate.value).apply()
    }

    // The Scaffold's inner padding goes to the list so that the first items are not drawn under
    // the top bar.
    Scaffold(
        topBar = {
            SettingsTopBar(
                onBackClick::invoke
            ).invoke(currentComposer, 0)
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            content = SettingsListContent(
                context,
                speechRate,
                onNavigateToTemplateSort,
                onNavigateToCustomTemplateSort,
                onSpeechRateChange
            )
        )
    }
}

/**
 * Puts the caller's content in a full-width card with 12dp corners and the theme's surface color,
 * so grouped rows share one background.
 */
@Composable
fun SettingsSection(content: @Composable (() -> Unit)) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            content()
        }
    }
}

/**
 * The whole row is one click target, with the title over the subtitle and a trailing chevron.
 */
@Composable
fun SettingsItem(
    title: String, subtitle: String, onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon leaves, which keeps the chevron
        // at the end and makes long text wrap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // With no content description, screen readers skip the chevron and read only the texts.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * A confirm dialog: onConfirm and onDismissRequest close it; confirmText and dismissText give the
 * button labels, dialogContent the message.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Any?,
    onConfirm: () -> Any?,
    confirmText: () -> Any?,
    dismissText: () -> Any?,
    dialogContent: (Any?) -> Any?
) {
    // Each argument is a lambda whose result is shown through toString(), so a null result shows
    // as "null". dialogContent is called with Unit. Both the dismiss button and a tap outside or
    // back press call onDismissRequest. The dialog stays up until the caller stops composing it.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        text = { Text(dialogContent(Unit).toString()) },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirmText().toString()) } },
        dismissButton = { TextButton(onClick = { onDismissRequest() }) { Text(dismissText().toString()) } }
    )
}
