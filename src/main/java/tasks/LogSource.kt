package tasks

/** Who ran the logged task. */
enum class LogSource {
    /**
     * This is the only constant, so every LogSource value is TASK_RUNNER.
     */
    TASK_RUNNER
}
