package com.belrovio.network

import com.belrovio.network.pojo.AllAppsPojo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface IRetrofitService {

    // The full URL is handed in, so the base URL that WebService gives Retrofit is never used.
    @GET
    fun getAllApps(@Url url: String): Call<List<AllAppsPojo>>
}
