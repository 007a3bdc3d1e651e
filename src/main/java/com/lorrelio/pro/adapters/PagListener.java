/*
 * Scroll listener that asks a subclass for another page when the list is scrolled back to its top
 * item. The subclass reports loading and last-page state, so no request starts while one is
 * running or after the last page.
 */
package com.lorrelio.pro.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    public PagListener(LinearLayoutManager layoutManager){
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Fires only when position 0 is the first visible item, at least 20 items are loaded
            // and they don't all fit on screen at once.
            if (firstVisibleItemPosition ==0 && totalItemCount>=20 && totalItemCount>visibleItemCount) {
                loadMoreItems();
            }
        }
    }
    public abstract void loadMoreItems();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();

}
