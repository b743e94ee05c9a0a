package hilt

import dagger.hilt.internal.GeneratedComponentManager

/** An application that hands out the generated singleton component. */
interface GeneratedComponentProvider : GeneratedComponentManager<Any>
