/*
 * Builds one OkHttpClient with 30-second connect, read and write timeouts and a hostname verifier
 * that defers to the platform default. The client is shared through a lazily created singleton,
 * and WebService takes its client from here.
 */
package com.belrovio.network

import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

class HttpClientController {

    val httpClient: OkHttpClient

    init {
        var clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)

        // If setting the verifier throws, the error is printed and the client is still built from
        // the builder that carries the timeouts.
        try {
            clientBuilder = clientBuilder
                .hostnameVerifier(HostnameVerifier { hostname, session ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }


        this.httpClient = clientBuilder.build()
    }


    companion object {
        val instance: HttpClientController by lazy(LazyThreadSafetyMode.NONE) {
            HttpClientController()
        }
    }
}
