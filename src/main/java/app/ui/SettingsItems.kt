package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvato.bemyvoice.R
import com.syvato.bemyvoice.tts.TTSManager

// The rows of the settings list.

/** Speech-rate slider; each change goes to the rate state, then to onSpeechRateChange. */
@Composable
internal fun SpeechRateItemContent(onSpeechRateChange: ((Float) -> Unit)?, speechRate: MutableState<Float>) {
    SettingsSection {
        Column(modifier = Modifier.padding(16.dp)) {
            // The rate is shown with one decimal, e.g. a rate of 1 shows as 1.0.
            Text(text = "语速 %.1f".format(speechRate.value), style = MaterialTheme.typography.bodyLarge)
            // The range keeps slider values between 0.5 and 2.0; a null onSpeechRateChange is
            // replaced by a no-op.
            Slider(
                value = speechRate.value,
                onValueChange = TtsCallbacks(1, onSpeechRateChange ?: {}, speechRate),
                valueRange = 0.5f..2.0f
            )
        }
    }
}

/** Opens the category order screen. */
@Composable
internal fun TemplateSortItem(onClick: () -> Unit) = ComposableSlotLambda(1, onClick)(Unit)

/** Opens the custom phrase order screen. */
@Composable
internal fun CustomTemplateSortItem(onClick: () -> Unit) = ComposableSlotLambda(2, onClick)(Unit)

/** The privacy policy link. */
@Composable
internal fun AboutItem(context: Context) = SettingsSection {
    // Link kind 0, the same link NavigationAction opens for kind 5.
    SettingsItem(stringResource(R.string.privacy_policy_title), "查看隐私政策", OpenLinkAction(context, 0)::invoke)
}

/** The app's version. */
@Composable
internal fun ReleaseNotesItem(context: Context) = SettingsSection {
    // Clicking this row does nothing; the text comes from the version_format resource.
    SettingsItem("版本信息", context.getString(R.string.version_format, "1.0.0"), {})
}

/** The developer's profile page. */
@Composable
internal fun OtherAppsSection() {
    val context = LocalContext.current
    SettingsSection {
        // Link kind 1; kind 0 is the privacy policy.
        SettingsItem("更多应用", "查看开发者主页", OpenLinkAction(context, 1)::invoke)
    }
}

/** Body of a settings card: kind 3 is the category order row, kind 4 the custom phrase order row. */
internal fun SettingsCardContent(kind: Int, onClick: () -> Unit): @Composable () -> Unit = {
    if (kind == 3) {
        SettingsItem(
            stringResource(R.string.settings_reorder_templates),
            stringResource(R.string.settings_reorder_templates_description),
            onClick
        )
    } else {
        SettingsItem(
            stringResource(R.string.settings_add_template),
            stringResource(R.string.settings_add_template_description),
            onClick
        )
    }
}

/** Applies a new speech rate to the speech engine. */
internal fun TtsSettingsCallback(ttsManager: TTSManager, kind: Int): (Float) -> Unit = { rate ->
    ttsManager.setSpeechRate(rate)
}
