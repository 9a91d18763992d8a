/*
 * Contract for loading a list of images as a stream of results, each tagged as a preview or a
 * full-size image.
 */
package app.image.core

import com.elvavio.normerex.domain.model.Image
import io.reactivex.Observable

interface ImageLoader {
    fun fetchImages(images: List<Image>): Observable<ImageResult>

    sealed class ImageResult(metadata: Image) {
        class Preview(image: Image) : ImageResult(image)
        class FullSize(image: Image) : ImageResult(image)
    }
}
