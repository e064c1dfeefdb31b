/*
 * Lists language names, hides the row that equals the current selection name, and reports taps to
 * LanguageListener. prevchecked holds the most recently checked box; each new selection unchecks
 * and hides it, checks the tapped row's box, and updates selectedPos and name. submitSearchList
 * replaces the list contents and the search text. Binding then paints the matching part of each
 * name red and tells the listener whether to show a placeholder.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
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

class LanguagesAdapter(val context: Context, var languageList: ArrayList<String>, val listener: LanguageListener, var name: String) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    var selectedPos=0
    /**
     * Only this one checkbox is tracked, so only this box is unchecked when the next selection is
     * made.
     */
    var prevchecked: CheckBox? = null
    var searchedText=""
    /**
     * Clears and refills languageList itself, so the ArrayList passed to the constructor changes
     * too; any exception from notifyDataSetChanged is swallowed and the new contents stay in
     * place.
     */
    fun submitSearchList(new_List: List<String>, searchedText: String) {
        Log.d("new_List_Log", "before setting size = " + new_List.size)
        languageList.clear()
        languageList.addAll(new_List)
        this.searchedText=searchedText

        Log.d("new_List_Log", "after setting size = " + languageList.size)
        try {
            notifyDataSetChanged()
        }catch (e : java.lang.Exception){

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val langitem = languageList[position]
        holder.languageName.text = langitem
        // The currently selected language is hidden from the list
        if (name==langitem) {
            holder.itemView.visibility = View.GONE
            holder.languageName.visibility = View.GONE
            holder.languageName.foreground=null
            prevchecked?.isChecked=false
            prevchecked?.visibility = View.GONE
            // The hidden row's checkbox becomes prevchecked, so the next selection unchecks it.
            prevchecked=holder.checkBox
            prevchecked?.visibility = View.GONE
            holder.checkBox.isChecked = true

        }else {
            holder.itemView.visibility = View.VISIBLE
            holder.languageName.visibility = View.VISIBLE
            holder.checkBox.isChecked = false
        }


        holder.languageName.setOnOneClickListener(context,"language_adapter_language_tv"){
            // A text tap on the language that is already selected does nothing; the checkbox
            // handler below has no such check.
            if (name!=langitem){
                prevchecked?.isChecked =false
                prevchecked?.visibility = View.GONE
                prevchecked = holder.checkBox
                prevchecked?.visibility = View.GONE
                holder.checkBox.isChecked = true
                // position is the value captured at bind time, not the holder's current adapter
                // position. name changes here but no row is rebound, so the old row stays hidden
                // and this one stays visible until the next notify.
                selectedPos = position
                name = langitem
                listener.languageClicked(position)
            }
        }

        holder.checkBox.setOnOneClickListener(context,"language_adapter_check_box"){
            prevchecked?.isChecked =false
            prevchecked?.visibility = View.GONE
            prevchecked = holder.checkBox
            prevchecked?.visibility = View.GONE
            holder.checkBox.isChecked = true
            selectedPos = position
            name = langitem
            listener.languageClicked(position)
        }

        // Highlight the searched text inside the language name
        if (langitem.lowercase(Locale.getDefault()).contains(searchedText) && searchedText!="") {
            // addPlaceHolder is called on every bind, so the listener's last call comes from
            // whichever row was bound last.
            listener.addPlaceHolder(false)
            val startPos = langitem.lowercase(Locale.getDefault()).indexOf(searchedText)
            val endPos = startPos+searchedText.length
            val text : Spannable = Spannable.Factory.getInstance().newSpannable(holder.languageName.text)
            text.setSpan(ForegroundColorSpan(Color.RED),startPos,endPos,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.languageName.text = text
        }else{
            listener.addPlaceHolder(true)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.langitem, parent, false)
        return ViewHolder(root)
    }

    override fun getItemCount(): Int = languageList.size

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Returns the live list, not a copy.
     */
    fun currentList(): ArrayList<String> = languageList

    interface LanguageListener {
        fun languageClicked(pos: Int)
        fun addPlaceHolder(isToShow : Boolean)
    }

    inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var languageName: TextView = root.findViewById(R.id.langTxt)
        var checkBox: CheckBox = root.findViewById(R.id.checkBox)
    }

}
