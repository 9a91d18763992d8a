package app.di;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elvavio.normerex.domain.model.Image;

import app.core.common.ui.GoViewsKt;
import app.dratelix.LoyaltyCategory;

/**
 * Static helpers shared by the screens (R8 had merged them into one class). Each part adds the
 * members its screens call.
 */
public final class ActivityCardUtils {

    public static void dismissDialog(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Loads the image into the view; a null image clears the view.
     */
    public static void loadImage(Image image, ImageView view) {
        Glide.with(view).load(image != null ? image.getUrl() : null).into(view);
    }

    public static void loadLoyaltyBadge(LoyaltyCategory loyaltyCategory, ImageView view) {
        GoViewsKt.showLoyaltyBadge(loyaltyCategory, view);
    }

    public static RequestManager withGlide(Context context) {
        return Glide.with(context);
    }
}
