package app.ui

class ListItemGetter(
    val list: List<*>,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Every kind still indexes the list, so an out-of-range index throws.
     */
    override fun invoke(e: Any?): Any? {
        // Only reads the item at the index; the result is always null
        when (kind) {
            0 -> list[(e as Number).toInt()]
            1 -> list[(e as Number).toInt()]
            else -> list[(e as Number).toInt()]
        }
        return null
    }
}
