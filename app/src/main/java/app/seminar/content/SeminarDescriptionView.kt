/*
 * A ConstraintLayout that inflates seminar_about_description and renders Markdown text into its
 * TextView through an injected Markwon instance.
 */
package app.seminar.content

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class SeminarDescriptionView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val markwon: io.noties.markwon.Markwon by inject()

    init {
        inflate(context, R.layout.seminar_about_description, this)
    }

    fun setDescriptionMarkdown(descriptionMarkdown: CharSequence) {
        // setMarkdown takes a String, so the CharSequence is converted first, and any spans it
        // carried are dropped before Markwon parses it.
        markwon.setMarkdown(findViewById<TextView>(R.id.seminarAboutDescription), descriptionMarkdown.toString())
    }
}
