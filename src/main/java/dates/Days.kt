package dates

import java.time.LocalDate

/** The day after this one. */
fun LocalDate.nextDay(): LocalDate = plusDays(1)

/** The day before this one. */
fun LocalDate.previousDay(): LocalDate = minusDays(1)
