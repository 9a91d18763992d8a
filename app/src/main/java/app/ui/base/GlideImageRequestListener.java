/*
 * Glide request listener for file loads that logs the root causes of a failed load under the
 * "cm.ui_glide" tag.
 */
package app.ui.base;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class GlideImageRequestListener implements RequestListener {
    @Override
    public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        File file = (File) obj;
        // Returning false from both callbacks lets Glide go on to deliver the result or the
        // failure to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        exception.logRootCauses("cm.ui_glide");
        return false;
    }
}
