/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from layout
 * activity_intro (the plugin is gone from current Kotlin), so that FirstActivity keeps its import.
 */
package kotlinx.android.synthetic.main.activity_intro

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.my.fontsforinstagram.R

val Activity.imgcreate: ImageView get() = findViewById(R.id.imgcreate)!!
val Activity.rvAllApps: RecyclerView get() = findViewById(R.id.rvAllApps)!!
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
