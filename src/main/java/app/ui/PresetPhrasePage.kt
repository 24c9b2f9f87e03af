package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import com.syvato.bemyvoice.tts.TTSManager

class PresetPhrasePage(
    val categories: List<TemplateType>,
    val context: Context,
    val ttsManager: TTSManager,
    val onPhraseClick: (String) -> Unit
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Pages past the end of categories fall back to DAILY: with 3 categories, page 5 shows the
        // daily phrases.
        val type = if (page < categories.size) categories[page] else TemplateType.DAILY
        val templates = TemplateManager.getTemplates(context, type)

        if (templates.isNotEmpty()) {
            val annotatedString = buildAnnotatedString {
                // The annotation is pushed before and popped after the phrase text, so it spans
                // only the phrase and leaves the separator outside any annotation.
                templates.forEachIndexed { index: Int, template: String ->
                    pushStringAnnotation(tag = "URL", annotation = "phrase://$template")
                    withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
                        append(template)
                    }
                    pop()

                    // Separators go only between phrases, so 3 phrases give "A ｜ B ｜ C" with two
                    // separators and none trailing.
                    if (index < templates.size - 1) {
                        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
                            append(" ｜ ")
                        }
                    }
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp)
                        .verticalScroll(rememberScrollState()),
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 19.sp, lineHeight = 28.sp),
                    onClick = remember(annotatedString, ttsManager, onPhraseClick) {
                        // The handler is rebuilt when the annotated text, ttsManager or
                        // onPhraseClick differs from the last composition, so its offsets match
                        // the string being shown.
                        PhraseClickHandler(annotatedString, ttsManager, onPhraseClick)
                    }
                )
            }
        }
    }
}
