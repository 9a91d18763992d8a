/*
 * Registers SVG support with Glide for the app: an InputStream is decoded to an SVG, which is then
 * transcoded to a PictureDrawable.
 */
package com.elvavio.normerex.ui.core.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import i.a.a.a.svg.SvgDecoder
import i.a.a.a.svg.SvgDrawableTranscoder
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

@GlideModule
class SvgModule : com.bumptech.glide.module.AppGlideModule() {
    /**
     * Returning false stops Glide from also reading modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
