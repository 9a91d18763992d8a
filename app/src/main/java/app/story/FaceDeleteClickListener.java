/*
 * Handles a click on a face photo by asking the user to confirm its deletion. On click, the photo
 * is first stored in the story state. A dialog is then inflated and shown with the photo loaded
 * through Glide. Close and the negative button get listeners bound only to the dialog, while the
 * positive button runs OnConfirmation through a ConfirmDialogClickListener. OnConfirmation passes
 * a DeleteFaceModelAction, built from the view model and the same photo, to readState, so deletion
 * starts only after confirmation.
 */
package app.story;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import app.centeredtext.models.ConfirmDialogClickListener;
import app.ui.models.LoadingSpinnerDrawable;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.story.FaceModelPhoto;
import com.elvavio.normerex.domain.model.story.FaceUrl;
import com.elvavio.normerex.domain.model.user.UserProfile;
import com.elvavio.normerex.ui.story.StoryFragment;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceDeleteClickListener implements View.OnClickListener {

    public final StoryFragment fragment;
    public final FaceModelPhoto photo;

    public FaceDeleteClickListener(StoryFragment fragment, FaceModelPhoto photo, UserProfile prof) {
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public final void onClick(View event) {
        StoryViewModel viewModel = this.fragment.getViewModel();
        FaceModelPhoto face = this.photo;
        // State is updated before the dialog appears, so the photo is recorded even if the user
        // closes the dialog without confirming.
        viewModel.updateState(new SetFaceModelPhotoAndStatus(face));
        Fragment fm = this.fragment;
        FaceUrl faceUrl = this.photo.getFaceUrl();
        // Deferred deletion step. When run, it fetches the view model from the fragment again
        // rather than reusing the one taken at click time.
        final class OnConfirmation extends Lambda implements Function0 {

            public OnConfirmation() {
                super(0);
            }

            @Override
            public Object invoke() {
                StoryViewModel viewModel = FaceDeleteClickListener.this.fragment.getViewModel();
                FaceModelPhoto face = FaceDeleteClickListener.this.photo;
                // readState hands the current state to DeleteFaceModelAction, which already holds
                // the view model and the photo.
                viewModel.readState(new DeleteFaceModelAction(viewModel, face));
                return Unit.INSTANCE;
            }
        }

        OnConfirmation onconf = new OnConfirmation();
        Context ctx = fm.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.DialogTheme);
        LayoutInflater infl = fm.getLayoutInflater();
        View view1 = infl.inflate(R.layout.face_pic_delete_confirmation_popin, null);
        View view = view1;
        builder.setView(view);
        AppCompatButton positiveButton = (AppCompatButton)view.findViewById(R.id.positive_button);
        AppCompatButton negativeButton = (AppCompatButton)view.findViewById(R.id.negative_button);
        ImageView close = (ImageView)view.findViewById(R.id.close_button);
        ImageView image = (ImageView)view.findViewById(R.id.image_activity);
        // The dialog window exists only once show has run, so the background drawable is applied
        // afterwards.
        AlertDialog popin = builder.show();
        Window window = popin.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(fm.requireContext(), R.drawable.shape_dialog_white));
        }
        // The image load is skipped if the fragment has no context by now. Otherwise a spinner is
        // the placeholder, a fallback drawable covers errors, and the bitmap is center-cropped
        // with 24 px corners.
        ctx = fm.getContext();
        if (ctx != null) {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fm).load(faceUrl.getValue());
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(new LoadingSpinnerDrawable(ctx))).error(R.drawable.errone))
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(24))).into(image);
        }
        // The positive button is made visible explicitly. Close and negative get listeners bound
        // to the dialog that differ only in their first argument.
        positiveButton.setVisibility(View.VISIBLE);
        close.setOnClickListener(new unnamed.DismissDialogClickListener(0, popin));
        negativeButton.setOnClickListener(new unnamed.DismissDialogClickListener(1, popin));
        positiveButton.setOnClickListener(new ConfirmDialogClickListener(onconf, popin));
    }
}
