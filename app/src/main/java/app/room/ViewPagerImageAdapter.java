/*
 * RecyclerView adapter for an image pager: one page per image, each inflated from
 * view_pager_image_item and filled by ActivityCardUtils.loadImage.
 */
package app.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.Image;

import app.di.ActivityCardUtils;

import java.util.List;

public final class ViewPagerImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final List<Image> images;

  public ViewPagerImageAdapter(List<Image> list) {
    this.images = list;
  }

  @Override
  public int getItemCount() {
    // An empty list yields no pages.
    return this.images.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();

    // The parent supplies layout params, while false leaves attaching to the RecyclerView.
    View inflate = LayoutInflater.from(context).inflate(R.layout.view_pager_image_item, viewGroup, false);

    return new ViewPagerImageViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    // The cast holds because onCreateViewHolder only creates ViewPagerImageViewHolder.
    ViewPagerImageViewHolder viewPagerImageViewHolder = (ViewPagerImageViewHolder) holder;

    ActivityCardUtils.loadImage(this.images.get(i), viewPagerImageViewHolder.centeredImage);
  }
}
