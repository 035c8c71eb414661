/*
 * Creates the Retrofit service interface once, backed by the shared OkHttpClient and a Gson
 * converter for JSON bodies. It is exposed through a lazily built singleton, and ApiCall reads
 * service from here.
 */
package com.belrovio.network

import kotlin.LazyThreadSafetyMode

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WebService {
    private lateinit var iRetrofitService: IRetrofitService

    init {
        // Retrofit needs a base URL ending in "/" before it can build.
        init("https://www.google.com/")
    }

    private fun init(baseUrl: String) {
        this.iRetrofitService = createRetrofit(baseUrl).create(IRetrofitService::class.java)
    }

    val service: IRetrofitService
        get() = iRetrofitService

    private fun createRetrofit(baseUrl: String): Retrofit {
        val okHttpClient = HttpClientController.instance.httpClient
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())

        return retrofitBuilder.build()
    }

    companion object {

        /**
         * Built on first access, with no locking between threads.
         */
        val instance : WebService by lazy(LazyThreadSafetyMode.NONE) {
            WebService()
        }
    }

}
