package app.animation

/**
 * A value that follows the time elapsed since the first frame, such as an autoscroll offset.
 */
interface FrameValueSource {
    /**
     * Both reference and the value from valueAt are untyped, so callers cast them to the type they
     * expect.
     */
    val reference: Any?

    fun valueAt(elapsed: Long, reference: Any?): Any?
}
