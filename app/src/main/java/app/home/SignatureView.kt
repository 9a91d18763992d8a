/*
 * Inflates the signature layout into itself and shows a Signature as an image plus an underlined
 * link label, whose click handler callers set separately.
 */
package app.home

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Signature

class SignatureView(context:Context) : FrameLayout(context, null, 0) {
	val imageView:ImageView
	val textLink:TextView
	init {
		inflate(context, R.layout.signature, this)
		imageView = findViewById(R.id.image)
		textLink = findViewById(R.id.text_link)
	}
	fun setLinkClickListener(clickListener:View.OnClickListener?) {
		textLink.setOnClickListener(clickListener)
	}

	fun setSignature(signature:Signature) {
		// Without an image the view is cleared, so a reused view shows no earlier picture.
		if (signature.image != null) loadImage(signature.image, imageView) else imageView.clearImage()
		textLink.paintFlags = textLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		// A null linkLabel keeps whatever text is already shown.
		signature.linkLabel?.let(textLink::setText)
	}
}
