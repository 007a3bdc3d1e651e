/*
 * Shows a list of RSS articles in a RecyclerView. Each row shows the title, an image loaded with
 * Coil, the formatted publication date and one category. Tapping a row passes its article to the
 * click callback. onBindViewHolder reads arrayRssItem at each position, and getItemCount reports
 * that list's current size.
 */
package com.lorrelio.pro.noticias

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ItemNoticiasBinding
import com.lorrelio.pro.parseDate
import com.prof.rssparser.Article
import kotlin.random.Random

class NoticiaAdapter(
    var arrayRssItem: ArrayList<Article> = ArrayList(),
    val click: (Article) -> Unit
) : RecyclerView.Adapter<NoticiaAdapter.NoticiaViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoticiaViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_noticias, parent, false)
        return NoticiaViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoticiaViewHolder, position: Int) {
        holder.bind(arrayRssItem[position])
    }

    override fun getItemCount(): Int = arrayRssItem.size

    inner class NoticiaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNoticiasBinding.bind(itemView)

        fun bind(rssItem: Article) {
            with(binding) {

                textTitItemNot.text = rssItem.title

                Log.e("Image",rssItem.image.toString())
                imageItemNot.load(rssItem.image)

                // When there is no date the text is cleared, so a recycled row never keeps the
                // previous article's date.
                if (rssItem.pubDate != null){
                    text2ItemNot.text = parseDate(rssItem.pubDate.toString())
                } else text2ItemNot.text = ""

                // Show one category, picked at random when there are several
                if (!rssItem.categories.isEmpty()) {
                    text3ItemNot.text = if (rssItem.categories.size > 1) {
                        // The upper bound is exclusive, so three categories give an index from 0
                        // to 2. The pick is made again on every bind, so a row scrolled back into
                        // view may show a different category.
                        val randomNumber = Random.nextInt(0, rssItem.categories.size)
                        rssItem.categories[randomNumber]
                    } else rssItem.categories[0]
                } else text3ItemNot.text = ""

                // The listener is set again on each bind so that a recycled holder reports the
                // article it now shows.
                binding.root.setOnClickListener {
                    click(rssItem)
                }

            }
        }
    }
}
