/*
 * Fetches the list of app entries over HTTP and hands it to callers through LiveData.
 * getCompanyModel checks for an active network, takes the shared Retrofit service from WebService,
 * enqueues the request and fills a fresh LiveData when the callback arrives. With no network it
 * shows a toast instead. One ApiCall is shared through the companion's lazy instance.
 */
package com.belrovio.network

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrovio.network.pojo.AllAppsPojo
import com.my.fontsforinstagram.Utils.App

import kotlin.LazyThreadSafetyMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCall {

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Only the presence of active network info counts here; its connected state is not read.
        return activeNetwork != null
    }


    fun getCompanyModel() : LiveData<List<AllAppsPojo>> {
        val liveData: MutableLiveData<List<AllAppsPojo>> = MutableLiveData()
        if (isNetworkAvailable(App.instance())){
            val request: IRetrofitService = WebService.instance.service
            // The system property topapps.url points the request at another server, such as the local stand-in.
            val url = System.getProperty("topapps.url", "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/topapps?alt=media&token=YOUR_FIREBASE_TOKEN")
            request.getAllApps(url)
                .enqueue(object : Callback<List<AllAppsPojo>> {
                    override fun onResponse(call: Call<List<AllAppsPojo>>, response: Response<List<AllAppsPojo>>) {
                        // Retrofit's Android callbacks run on the main thread, which setting value
                        // directly requires.
                        liveData.value = response.body()
                    }

                    // null is posted on failure, as for a failed response, so observers stop waiting.
                    override fun onFailure(call: Call<List<AllAppsPojo>>, t: Throwable) {
                        t.printStackTrace()
                        liveData.value = null
                    }
                })
        }else{
            // On this path the returned LiveData is never given a value, so its observers are not
            // called.
            Toast.makeText(App.instance(),"Please Check Your Internet", Toast.LENGTH_LONG).show()
        }
        return liveData
    }

    companion object {

        /**
         * Built on first access, with no locking between threads.
         */
        val instance : ApiCall by lazy(LazyThreadSafetyMode.NONE) {
            ApiCall()
        }
    }
}
