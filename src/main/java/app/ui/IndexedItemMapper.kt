/*
 * Callable whose kind picks between mapping an indexed list element through an ItemMapper and
 * removing a Runnable from a Handler.
 */
package app.ui

class IndexedItemMapper(
    val kind: Int,
    val builder: Any?,
    val list: Any?
) : (Any?) -> Any? {
    override fun invoke(e: Any?): Any? {
        return when (kind) {
            // The index comes from toInt, so 2.7 reads element 2.
            0 -> (builder as ItemMapper).invoke((list as List<*>)[(e as Number).toInt()])
            1 -> (builder as ItemMapper).invoke((list as List<*>)[(e as Number).toInt()])
            else -> {
                // Drops the pending callback from the handler
                (builder as android.os.Handler).removeCallbacks(list as Runnable)
                Unit
            }
        }
    }
}
