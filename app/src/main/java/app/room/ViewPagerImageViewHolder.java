/*
 * View holder that caches the image view of a pager item for the adapter's image loading.
 */
package app.room;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvavio.normerex.R;

public final class ViewPagerImageViewHolder extends RecyclerView.ViewHolder {
  public final ImageView centeredImage;

  public ViewPagerImageViewHolder(View centeredImage) {
    super(centeredImage);

    View findViewById = centeredImage.findViewById(R.id.view_pager_item);
    // A view with that id that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;

    this.centeredImage = appCompatImageView;
  }
}
