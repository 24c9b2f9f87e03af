package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.syvato.bemyvoice.template.CustomTemplateSortItem

class LazyItemContent(
    val items: List<CustomTemplateSortItem>,
    val state: z0.l_2
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = scope as LazyItemScope
        val idx = (item as Number).toInt()
        val cr = composer as Composer
        val flags = (changed as Number).toInt()
        // When bits 0..2 don't yet say whether the scope changed, bit 4 means changed and bit 2
        // means unchanged.
        var dirty = if ((flags and 6) == 0) {
            (if (cr.changed(itemScope)) 4 else 2) or flags
        } else {
            flags
        }
        // Same for the index in bits 4..6: 32 means changed, 16 means unchanged.
        if ((flags and 0x30) == 0) {
            dirty = dirty or if (cr.changed(idx)) 32 else 16
        }
        // 146 means scope and index are both unchanged, so the whole item may be skipped if the
        // composer allows.
        if ((dirty and 0x93) == 146 && cr.skipping) {
            cr.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            val cur = items[idx]
            cr.startReplaceGroup(-1735540553)
            // The template text is the item's key, so two items with the same text share a key.
            val key = cur.text
            val content = ComposableLambdaKt.rememberComposableLambda(-500914238, true, SortItemCardContent(cur), cr, 54)
            // Only the scope bits of dirty are passed on, with a fixed flag added.
            i0.a_2.c(itemScope, state, key, content, cr, (dirty and 0xe) or 0x180000)
            cr.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return Unit
    }
}
