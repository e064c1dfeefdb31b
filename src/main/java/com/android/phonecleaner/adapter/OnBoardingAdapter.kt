/*
 * Shows a list of language names in a RecyclerView where one row is checked, matched by the stored
 * name rather than by position. prevchecked keeps the last checked CheckBox so a new selection can
 * uncheck it. submitSearchList replaces the list contents in place and redraws. Binding highlights
 * the first match of the search text in red. Clicks and placeholder visibility are reported to the
 * OnBoardingListener.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.phonecleaner.R
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

import java.util.Locale

class OnBoardingAdapter(
    val context: Context,
    var languageList: ArrayList<String>,
    val listener: OnBoardingListener,
    selectedLanguageText: String
) : RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    var prevchecked: CheckBox? = null
    var selectedPos: Int = 0
    var searchedText: String = ""
    /**
     * The selected language text, compared against each row on bind, so the check mark follows the
     * name after the list is filtered.
     */
    var name: String = selectedLanguageText

    fun submitSearchList(searchedList: List<String>, searchedString: String) {
        Log.d("new_List_Log", "before setting size = ${searchedList.size}")
        // Clears and refills the same list object passed to the constructor, so the caller's list
        // changes too.
        languageList.clear()
        languageList.addAll(searchedList)
        this.searchedText = searchedString
        Log.d("new_List_Log", "after setting size = ${languageList.size}")
        try {
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =

        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.onboarding_lang_item, parent, false)
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = languageList[position]
        holder.languageName.text = name

        // Binding the selected row moves prevchecked to this row's CheckBox and unchecks the one
        // it held before, keeping a single row checked.
        if (this.name == name) {
            prevchecked?.isChecked = false
            prevchecked = holder.checkBox

            holder.checkBox.isChecked = true
        } else {
            holder.checkBox.isChecked = false
        }

        holder.viewLangItem.setOnOneClickListener(context, "on_boarding_adapter_lang_item") {

            prevchecked?.isChecked = false
            prevchecked = holder.checkBox

            holder.checkBox.isChecked = true
            // position is captured at bind time and is the index within the current, possibly
            // filtered, list.
            selectedPos = position
            this.name = name

            listener.languageClicked(position)
        }


        val nameLC = name.lowercase(Locale.getDefault())
        // Only the name is lowercased, so searchedText must already be lowercase to match. With
        // "English" and "gl", the span covers 2 to 4. Each bound row calls addPlaceHolder, so the
        // last row bound decides its state.
        if (nameLC.contains(searchedText) && searchedText != "") {
            listener.addPlaceHolder(false)
            //setup the highlight:
            val startPos = nameLC.indexOf(searchedText)
            val endPos = startPos + searchedText.length
            val txtToBeSeen =
                Spannable.Factory.getInstance().newSpannable(holder.languageName.text)

            txtToBeSeen.setSpan(

                ForegroundColorSpan(Color.RED), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

            )

            holder.languageName.text = txtToBeSeen
        } else {
            listener.addPlaceHolder(true)
        }
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewLangItem: View = itemView.findViewById(R.id.viewLangItem)
        var languageName: TextView = itemView.findViewById(R.id.langTxt)
        var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
    }

    interface OnBoardingListener {
        fun languageClicked(position: Int)
        fun addPlaceHolder(visible: Boolean)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun currentList(): ArrayList<String> {
        return languageList
    }
}
