package entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Entry point through which screens reach the app's singletons. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppConfigService
