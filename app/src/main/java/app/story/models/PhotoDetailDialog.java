/*
 * Full-screen dialog fragment that shows one photo loaded from a URL, with close, report and heart
 * controls that forward user actions to caller-supplied Kotlin callbacks. onCreateView wires each
 * control to a PhotoDetailClickListener whose integer code selects the action. It loads the image
 * with Glide only when the URL is not blank. A null callback makes its click do nothing beyond any
 * dismissal, and onDismiss runs onDismissCallback when the dialog is dismissed.
 */
package app.story.models;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elvavio.normerex.R;

import app.ui.models.LoadingSpinnerDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoDetailDialog extends DialogFragment {
    /**
     * Fixed at construction; it only decides which heart icon is shown when the view is created.
     */
    public final boolean favorite;
    public String imageUrl;
    public Function0<Unit> onDismissCallback;
    public Function0<Unit> onHeartClick;
    public Function0<Unit> onPrimaryClick;
    public Function0<Unit> onReportClick;

    /**
     * Only imageUrl is checked for null; the four callbacks may be null.
     */
    public PhotoDetailDialog(String imageUrl, Function0 onReportClick, Function0 onHeartClick, Function0 onPrimaryClick, Function0 onDismissCallback, boolean favorite) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.onReportClick = onReportClick;
        this.onHeartClick = onHeartClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onDismissCallback = onDismissCallback;
        this.favorite = favorite;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is STYLE_NORMAL; the theme argument supplies the full-screen look.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.story_photo_fosun_detail, viewGroup);
        ((AppCompatImageView) inflate.findViewById(R.id.close_button)).setOnClickListener(new PhotoDetailClickListener(0, this));
        TextView textView = (TextView) inflate.findViewById(R.id.report_link);
        Intrinsics.checkNotNullExpressionValue(textView, "reportLink");
        CharSequence text = textView.getText();
        // The report link's existing text is wrapped in a SpannableString and underlined across
        // its whole length, from 0 to length(), with no span flags.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView.setText(spannableString);
        textView.setOnClickListener(new PhotoDetailClickListener(1, this));
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.image_heart);
        appCompatImageView.setOnClickListener(new PhotoDetailClickListener(2, this));
        // The plain heart is shown when favorite is true. Tapping the heart only invokes
        // onHeartClick and does not swap this icon.
        appCompatImageView.setImageResource(this.favorite ? R.drawable.ic_heart_plain : R.drawable.ic_heart);
        inflate.findViewById(R.id.touch_outside).setOnClickListener(new PhotoDetailClickListener(3, this));
        // A blank URL, empty or whitespace only, skips Glide and leaves the image view as the
        // layout defines it.
        if (!StringsKt.isBlank(this.imageUrl)) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) inflate.findViewById(R.id.image);
            RequestBuilder<Drawable> request = Glide.with(appCompatImageView2).load(this.imageUrl);
            Context context = inflate.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // A spinner drawable shows while the image loads, and the splash-screen background
            // replaces the image if the load fails.
            request.placeholder(new LoadingSpinnerDrawable(context)).error(R.drawable.background_splashscreen).into(appCompatImageView2);
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Read after super.onDismiss, so the callback runs once the fragment has done its own
        // dismiss handling.
        Function0<Unit> function0 = this.onDismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without a title argument the default text is used; without any arguments the title
            // is left unchanged.
            String string = arguments.getString("title", "Enter Name");
            if (string != null) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.setTitle(string);
                }
            }
        }
    }
}
