/*
 * Pages older chat items into MainActivity when the list nears its end, and reads the loading and
 * last-page flags from that activity.
 */
package com.lorrelio.pro.activities

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrelio.pro.adapters.PagListener

class ChatPagListener(layoutManager: LinearLayoutManager, private val activity: MainActivity) :
    PagListener(layoutManager) {

    override fun loadMoreItems() {
        activity.apply {
            if (adapter != null) {
                if (adapter!!.itemCount > 0) {
                    isLoading = true
                    isFirst = false
                    // Runs only when an adapter exists and holds items, and passes its firstDoc as
                    // the cursor for the next page.
                    getsChats(false, adapter!!.firstDoc)
                }
            }
        }
    }

    override fun isLastPage(): Boolean
        = activity.isLastPage

    override fun isLoading(): Boolean
        = activity.isLoading

}
