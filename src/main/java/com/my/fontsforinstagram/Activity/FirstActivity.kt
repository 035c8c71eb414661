/*
 * Intro screen that shows a two-column grid of app entries, leaving out those that
 * appInstalledOrNot reports as installed. The list comes from SharedPreferences when the saved
 * timestamp is under 48 hours old; otherwise it comes from ApiCall, and that result is cached with
 * a new timestamp before it is shown. The create image opens dashboard and closes this screen.
 */
package com.my.fontsforinstagram.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.belrovio.network.ApiCall
import com.belrovio.network.pojo.AllAppsPojo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.my.fontsforinstagram.Adapter.AllAppsAdapter
import com.my.fontsforinstagram.R
import com.my.fontsforinstagram.Utils.CommonJava
import com.my.fontsforinstagram.Utils.ImmersiveAppCompatActivity
import com.my.fontsforinstagram.Utils.MyPreference

import kotlinx.android.synthetic.main.activity_intro.*

class FirstActivity : ImmersiveAppCompatActivity() {

    private var progressDoalog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)

        initProgress()

        getAllTrendingApps()

        imgcreate.setOnClickListener {

            val intent = Intent(this@FirstActivity, dashboard::class.java)
            startActivity(intent)
            // finish() takes this screen off the back stack, so pressing back in dashboard does
            // not come here.
            finish()

        }

    }

    private fun getAllTrendingApps() {

        // 1000*60*60*48 is 172,800,000 ms, which is 48 hours. The default "0" makes the first
        // launch always fetch, since the difference is then the whole current epoch time.
        if (
                (System.currentTimeMillis() - MyPreference.getAppPrefString("KEY_ALL_APPS_TIMESTAMP", "0").toLong())
                > 1000*60*60*48
        ) {
            showLottie()
            // The observer is tied to this activity's lifecycle, so it is dropped when the
            // activity is destroyed.
            ApiCall.instance.getCompanyModel().observe(this,
                    Observer { pojoList ->
                        hideLottie()
                        // A null or empty result leaves the old cache and timestamp as they were,
                        // so the next launch fetches again, and no adapter is set.
                        if (pojoList != null && pojoList.isNotEmpty()) {
                            val json = Gson().toJson(pojoList)
                            MyPreference.writeSharedPreferences("KEY_ALL_APPS", json)
                            MyPreference.writeSharedPreferences("KEY_ALL_APPS_TIMESTAMP", System.currentTimeMillis().toString())
                            setAdAdapter(pojoList)
                        }
                    })
        }else {
            val itemType = object : TypeToken<List<AllAppsPojo>>() {

            }.type
            // Reached only when a recent timestamp exists, and that timestamp is written together
            // with this key.
            val pojoList: List<AllAppsPojo> = Gson().fromJson(MyPreference.getAppPrefString("KEY_ALL_APPS"), itemType)
            setAdAdapter(pojoList)
        }
    }

    private fun setAdAdapter(pojoList: List<AllAppsPojo>) {
        // Drops each entry whose id makes appInstalledOrNot return true.
        val missingApps = pojoList.filterNot {
            CommonJava.appInstalledOrNot(this, it.id)
        }
        rvAllApps.layoutManager = GridLayoutManager(this, 2)
        rvAllApps.adapter = AllAppsAdapter(this, missingApps)
    }

    private fun hideLottie() {
        progressBar.visibility = View.GONE
    }


    private fun showLottie() {
        progressBar.visibility = View.VISIBLE
    }


    private fun initProgress() {
        // The dialog is set up here but appears only through showProgress.
        progressDoalog = ProgressDialog(this)
        progressDoalog!!.setMessage("Please Wait..")
        progressDoalog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDoalog!!.setCancelable(false)
        progressDoalog!!.setCanceledOnTouchOutside(false)
    }

     fun hideProgress() {
        if (progressDoalog != null && progressDoalog!!.isShowing()) {
            progressDoalog!!.dismiss()
        }

    }

    fun showProgress(msg: String = "Please Wait..") {
        if (progressDoalog != null && !progressDoalog!!.isShowing()) {
            progressDoalog!!.setMessage(msg)
            progressDoalog!!.show()
        }
    }

    override fun onBackPressed() {
        finish()

    }
}
