package com.gartatra.tickets.data.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. When the system property [BASE_ADDRESS_PROPERTY] is set (e.g.
 * "http://127.0.0.1:8080"), the scheme, host and port of every base URL are replaced with it and
 * the path is kept; without it the given URLs are used.
 */
object RetrofitClient {
    /**
     * System property that redirects every service to another host. It is read on each
     * resolveBaseUrl call, not cached, so setting it only affects services created afterwards.
     */
    const val BASE_ADDRESS_PROPERTY = "tickets.baseAddress"

    /**
     * One client is shared by every service, so all of them share its connection pool and
     * timeouts: 10 s to connect and 15 s per read.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    fun <T> createService(cls: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(resolveBaseUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(cls)

    /** The property is read on every call, so a test may set it before creating a service. */
    fun resolveBaseUrl(baseUrl: String): String {
        // A missing, empty or all-blank property keeps the given URL unchanged.
        var address = System.getProperty(BASE_ADDRESS_PROPERTY)?.trim()
        if (address.isNullOrEmpty()) return baseUrl
        // A bare "host:port" gets http, because URI would not parse a host out of it without a
        // scheme.
        if (!address.contains("://")) address = "http://$address"
        val target = URI(address)
        val base = URI(baseUrl)
        val port = if (target.port == -1) "" else ":${target.port}"
        val query = if (base.rawQuery == null) "" else "?${base.rawQuery}"
        // Only the address's scheme, host and port are used, and the base URL's path and query are
        // kept. User info and fragments of both are dropped.
        return "${target.scheme}://${target.host}$port${base.rawPath}$query"
    }
}
