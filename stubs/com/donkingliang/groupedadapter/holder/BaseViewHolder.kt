// Stand-in for the GroupedRecyclerViewAdapter library's BaseViewHolder (com.donkingliang.groupedadapter, not
// served by any registry), with the member that this project's adapter calls.
package com.donkingliang.groupedadapter.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Sets [text] on the TextView [viewId] inside this item. */
    fun setText(viewId: Int, text: CharSequence?) {
        itemView.findViewById<TextView>(viewId).text = text
    }
}
