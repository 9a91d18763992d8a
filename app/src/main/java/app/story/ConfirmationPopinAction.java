/*
 * Shows a confirmation popup for a newly set face photo when the given StoryState carries one,
 * then resets the story state and clears the pending photo in the user repository. The screen is
 * captured at construction. invoke builds and shows the dialog from the screen's inflater and
 * context, loads the photo into it with Glide, and then works through the screen's view model.
 * When no new photo URL is set, it only returns Unit.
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

import app.client.shared.core.services.UserServicesRepository;
import app.ui.models.LoadingSpinnerDrawable;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.story.FaceUrl;
import com.elvavio.normerex.ui.story.StoryState;
import com.elvavio.normerex.ui.story.StoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationPopinAction extends Lambda implements Function1 {

    public final com.elvavio.normerex.ui.story.StoryFragment screen;

    public ConfirmationPopinAction(com.elvavio.normerex.ui.story.StoryFragment screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object obj) {
        StoryState state = (StoryState)obj;
        // A null URL means no popup and no reset, so state and repository are left as they are.
        if (state.getNewPhotoUrl() != null) {
            Fragment fm = this.screen;
            FaceUrl faceUrl = state.getNewPhotoUrl();
            Context ctx = fm.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.DialogTheme);
            LayoutInflater infl = fm.getLayoutInflater();
            View view1 = infl.inflate(R.layout.face_pic_confirmation_popin, null);
            View view = view1;
            builder.setView(view1);
            AppCompatButton positiveButton = (AppCompatButton)view.findViewById(R.id.positive_button);
            ImageView close = (ImageView)view.findViewById(R.id.close_button);
            ImageView image = (ImageView)view.findViewById(R.id.image_activity);
            // show both creates and displays the dialog, so its window exists only after this
            // call; that is why the background is set afterwards.
            AlertDialog popin = builder.show();
            Window window = popin.getWindow();
            if (window != null) {
                // requireContext throws if the fragment is detached, unlike the getContext call
                // above.
                window.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(fm.requireContext(), R.drawable.shape_dialog_white));
            }

            // The context is read again so that the image load is skipped when the fragment no
            // longer has one.
            ctx = fm.getContext();
            if (ctx != null) {
                // Shows a spinner while loading and a fallback drawable on error, and the bitmap
                // is center-cropped with 24 px rounded corners.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fm).load(faceUrl.getValue());
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(new LoadingSpinnerDrawable(ctx)))
                        .error(R.drawable.errone)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(24)))
                        .into(image);
            }
            // Close and positive buttons both get listeners bound to the shown dialog; the two
            // listeners differ only in their first argument.
            positiveButton.setVisibility(View.VISIBLE);
            close.setOnClickListener(new unnamed.DismissDialogClickListener(0, popin));
            positiveButton.setOnClickListener(new unnamed.DismissDialogClickListener(1, popin));
            StoryViewModel vm = this.screen.getViewModel();
            // Reset and refresh run after the dialog is shown. faceUrl was captured earlier, so
            // clearing the repository below does not change the image already requested.
            vm.updateState(ResetFlags.INSTANCE);
            vm.refresh();
            UserServicesRepository useRep = vm.getUserServicesRepository();
            useRep.setFaceUrl(null);
            useRep.setLastActivityId(null);
        }
        return Unit.INSTANCE;
    }
}
