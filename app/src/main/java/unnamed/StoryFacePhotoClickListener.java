/*
 * Click handler for a face model photo in the story screen, where variant 0 selects the photo and
 * starts picture selection through the view model, while variant 1 stores the photo alone and
 * opens the photo picker. Both read the fragment's view model and cast the photo field, and any
 * other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.di.ActivityCardUtils;
import app.story.PictureSelectionWithFaceModelAction;
import app.story.SetFaceModelPhoto;
import app.story.SetFaceModelPhotoOnly;

import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.ui.story.StoryFragment;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class StoryFacePhotoClickListener implements View.OnClickListener {
    public final int variant;
    public final Object fragment;
    public final Object photo;
    public final Object extraArg;

    public StoryFacePhotoClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.variant = i;
        this.fragment = obj;
        this.photo = obj2;
        this.extraArg = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        if (i == 0) {
            StoryViewModel viewModel = ((StoryFragment) this.fragment).getViewModel();
            FaceModelPhoto faceModelPhoto = (FaceModelPhoto) this.photo;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(faceModelPhoto, "faceModelPhoto");
            // The selected photo is written into state before the picture selection action is run
            // with it through readState.
            viewModel.updateState(new SetFaceModelPhoto(faceModelPhoto));
            viewModel.readState(new PictureSelectionWithFaceModelAction(viewModel, faceModelPhoto));
        } else if (i == 1) {
            // isBlank treats an empty or whitespace-only face URL as missing, and then the click
            // does nothing at all.
            if (!StringsKt.isBlank(((FaceModelPhoto) this.photo).getFaceUrl().getValue())) {
                StoryViewModel viewModel2 = ((StoryFragment) this.fragment).getViewModel();
                FaceModelPhoto faceModelPhoto2 = (FaceModelPhoto) this.photo;
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(faceModelPhoto2, "faceModelPhoto");
                // Only the photo is stored here, and the picker is shown afterwards with the same
                // fragment and its view model.
                viewModel2.updateState(new SetFaceModelPhotoOnly(faceModelPhoto2));
                ActivityCardUtils.showPhotoPicker((StoryFragment) this.fragment, ((StoryFragment) this.fragment).getViewModel());
            }
        } else {
            throw null;
        }
    }
}
