/*
 * Lists apps with their icon, name, screen time and share of a total screen time, drawn as text
 * and a disabled SeekBar. The adapter keeps its own list copied from the constructor list and
 * binds only from that copy. setData replaces both the rows and the total used for the
 * percentages, then redraws everything.
 */
package com.android.phonecleaner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.AppsStatsForBattery
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class AppUsageAdapter(
   var mList: ArrayList<AppsStatsForBattery> ,
   val context: Context ,
   private var totalTime: Long):
    RecyclerView.Adapter<AppUsageAdapter.MyViewHolder>() {

    /**
     * Rows that are actually bound; init fills it from mList, so later changes to mList itself
     * don't reach the display unless setData is called.
     */
    val list = arrayListOf<AppsStatsForBattery>()

    init {
        this.list.clear()
        this.list.addAll(mList)
    }

    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        val appIcon : ImageFilterView = itemView.findViewById(R.id.app_icon)
        val appName : TextView = itemView.findViewById(R.id.app_title)
        val appTime : TextView = itemView.findViewById(R.id.app_time)
        val appPercentage : TextView = itemView.findViewById(R.id.app_percentage)
        val seekBarPercent: SeekBar = itemView.findViewById(R.id.seekbar_app_percent)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_app,parent,false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val currentItem = list[position]

        holder.appIcon.setImageDrawable(currentItem.appIcon)

        val contentText = currentItem.appName

        holder.appName.text = contentText

        // Apps without a screen time get blank text and an empty bar instead of a percentage.
        currentItem.screenTime?.let { timeMillis ->

            holder.appTime.text = formatTime(timeMillis)

            // Share of totalTime as a fraction; e.g. 1,800,000 ms of 7,200,000 ms gives 0.25,
            // shown as "25 %" with progress 25. toInt truncates, so 0.999 shows 99.
            val percentage = timeMillis.toFloat()/totalTime

            holder.appPercentage.text = "${(percentage * 100).toInt()} %"
            holder.seekBarPercent.progress = (percentage * 100).toInt()

        } ?: run {
            holder.appTime.text = ""
            holder.appPercentage.text = ""
            holder.seekBarPercent.progress = 0
        }

        // A disabled SeekBar can't be dragged by the user, so it acts only as a bar.
        holder.seekBarPercent.isEnabled = false

    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(input: Long): String {
        // Milliseconds are divided by 1000 and rounded to whole seconds, so 3,725,400 ms becomes
        // 3725 s.
        val inputMilliseconds = input/1000.0

        val seconds = inputMilliseconds.roundToLong()
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val hoursInSeconds = TimeUnit.HOURS.toSeconds(hours)
        val secondsReduced = seconds - hoursInSeconds

        val minutes = if (secondsReduced > 0) TimeUnit.SECONDS.toMinutes(secondsReduced) else 0
        val minutesInSeconds = TimeUnit.MINUTES.toSeconds(minutes)
        val secondsRemainder = secondsReduced - minutesInSeconds

        // At one hour or more the seconds are dropped: 3725 s is 1 h, 2 min, 5 s and prints "01
        // hr:02 min", while 126 s prints "02 min:06 sec".
        return if (hours > 0) {
            String.format("%02d hr:%02d min", hours, minutes)
        } else {
            String.format("%02d min:%02d sec", minutes, secondsRemainder)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun timeFormatFun(timeMillis : Long) : String{

        val second = (timeMillis / 1000) % 60
        val myMinute = (timeMillis / (1000 * 60)) % 60
        // Hours wrap at 24, so 90,000,000 ms (25 h) prints "01 hr 00 min"; the seconds don't
        // appear in the result.
        val hour = (timeMillis/ (1000*3600)) % 24

        return String.format("%02d hr %02d min", hour ,myMinute)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: ArrayList<AppsStatsForBattery>, totalScreenTime: Long) {
        this.list.clear()
        this.list.addAll(newList)
        // The total is replaced together with the rows, so every percentage is computed against
        // the new total.
        this.totalTime = totalScreenTime

        notifyDataSetChanged()
    }
}
