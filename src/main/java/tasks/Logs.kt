package tasks

import java.util.logging.Logger

/** The logger of task events (written at FINE). */
object Logs {
    /**
     * Under the default INFO level, FINE entries are hidden.
     */
    @JvmField
    val logger: Logger = Logger.getLogger("tasks")
}
