package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.syvato.bemyvoice.template.CustomTemplateSortItem

class SortItemCardContent(
    val item: CustomTemplateSortItem
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, dragging: Any?, composer: Any?, changed: Any?): Any? {
        val isDragging = dragging as Boolean
        val cr = composer as Composer
        var flags = (changed as Number).toInt()
        // Records whether the dragging flag changed: 32 for changed, 16 for unchanged.
        if ((flags and 0x30) == 0) {
            flags = flags or if (cr.changed(isDragging)) 32 else 16
        }
        // 144 means the dragging flag is unchanged, so the card may be skipped.
        if ((flags and 0x91) == 144 && cr.skipping) {
            cr.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-500914238, flags, -1, "com.syvato.bemyvoice.CustomTemplateSortScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomTemplateSortScreen.kt:132)")
            }
            // Only the dragging-flag bits are forwarded to the card.
            CustomTemplateSortCards.CustomTemplateSortItemCard(item, isDragging, cr, flags and 0x70)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return Unit
    }
}
