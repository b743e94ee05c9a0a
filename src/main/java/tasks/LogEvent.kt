package tasks

/** What happened to a task, as logged by PictureUtils.logDebug. */
enum class LogEvent {
    /**
     * Ordinals follow this order, so new constants go at the end.
     */
    STARTING,
    FINISHED,
    FAILED
}
