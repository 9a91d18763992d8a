package app.story

import com.elvavio.normerex.domain.model.story.StoryElement
import com.elvavio.normerex.ui.story.StoryState
import com.elvavio.normerex.ui.story.StoryViewModel

/**
 * The heart of the photo shown in the dialog: takes the photo out of the favourites when it is
 * one, else adds it; the selected photo follows.
 */
class SelectPhotoImageAction(
    private val viewModel: StoryViewModel,
    private val photo: StoryElement.PhotoFosun
) : (StoryState) -> Unit {

    override fun invoke(state: StoryState) {
        if (photo.isFavorite) {
            viewModel.removeFavoritePhoto(photo)
        } else {
            viewModel.addPhotoToFavorites(photo)
        }
        val selected = photo.copy(isFavorite = !photo.isFavorite)
        viewModel.updateState { copy(selectedItem = selected) }
    }
}
