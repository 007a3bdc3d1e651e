/*
 * Shows one RSS article received as a Serializable extra under the key NOT. The image, title, date
 * formatted by parseDate2, author and one randomly chosen category fill the header. The article's
 * HTML content is rendered in a WebView. The back button returns to the previous screen, and the
 * share button sends a plain-text message through a chooser. The extra is read before the layout
 * is inflated, and every view is then filled from that single Article.
 */
package com.lorrelio.pro.noticias

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.lorrelio.pro.R
import com.lorrelio.pro.databinding.ActivityNoticiaDetBinding
import com.lorrelio.pro.parseDate2
import com.prof.rssparser.Article
import kotlin.random.Random

class NoticiaDetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoticiaDetBinding

    companion object {
        /**
         * Callers must put the Article under this key when they start this activity.
         */
        val NOT = "NOT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notResults = if (intent != null) intent.getSerializableExtra(NOT) as Article else null

        if (notResults == null) finish()

        binding = ActivityNoticiaDetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The image is loaded only when a URL is present; otherwise the layout's own image stays.
        if (!notResults?.image.isNullOrEmpty()) {
            binding.imageNotDet.load(notResults?.image)
        }

        binding.textTitleNotDet.text = notResults?.title

        // When the date is missing or empty, the date view keeps whatever the layout gives it.
        if (!notResults?.pubDate.isNullOrEmpty()) binding.textDateNotDet.text = notResults?.pubDate?.let { parseDate2(it) }

        binding.textAutorNotDet.text = notResults?.author

        // Show one category, picked at random when there are several
        if (!notResults!!.categories.isEmpty()) {
            binding.textCatNotDet.text = if (notResults.categories.size > 1) {
                val randomNumber = Random.nextInt(0, notResults.categories.size)
                notResults.categories[randomNumber]
            } else notResults.categories[0]
        }

        binding.imageBackNot.setOnClickListener{ onBackPressed() }
        binding.imageShareNot.setOnClickListener{
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, this@NoticiaDetActivity.getString(R.string.app_name))
                // trimIndent removes the shared indentation, so the shared text is the share_text
                // line followed by the article link.
                putExtra(Intent.EXTRA_TEXT, """
                    ${getString(R.string.share_text)}
                    ${notResults.link}
                    """.trimIndent())
                type = "text/plain"
                startActivity(Intent.createChooser(this, "Compartir"))
            }
        }

        //WebView

        binding.webViewNot.settings.javaScriptEnabled = true
        binding.webViewNot.settings.builtInZoomControls = false
        binding.webViewNot.settings.setSupportZoom(true)
        // Pages are always fetched from the network, never from the WebView cache.
        binding.webViewNot.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The HTML is Base64-encoded and declared as "base64", so characters such as '#' or '%' in
        // it are not read as URL syntax. Null content loads an empty page.
        binding.webViewNot.loadData(
            Base64.encodeToString((notResults.content ?: "").toByteArray(), Base64.NO_PADDING),
            "text/html; charset=utf-8",
            "base64"
        )

    }
}
