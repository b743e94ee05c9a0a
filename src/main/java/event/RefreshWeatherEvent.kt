package event

/** Posted when the selected weather city changes, so the weather tab reloads. */
class RefreshWeatherEvent
