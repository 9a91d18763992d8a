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

public final class ViewPagerImageAdapter extends RecyclerView.e {
  /**
   * The list is kept by reference, and the item count follows its size.
   */
  public final List<Image> images;

  public ViewPagerImageAdapter(List<Image> list) {
    this.images = list;
  }

  @Override
  public int a() {
    return this.images.size();
  }

  @Override
  public RecyclerView.b0 g(ViewGroup viewGroup, int i) {
    Context context = viewGroup.getContext();

    // The view is inflated without attaching, so it takes layout params from the parent while
    // RecyclerView adds it itself.
    View inflate = LayoutInflater.from(context).inflate(R.layout.view_pager_image_item, viewGroup, false);

    return new ViewPagerImageViewHolder(inflate);
  }

  @Override
  public void e(RecyclerView.b0 holder, int i) {
    ViewPagerImageViewHolder viewPagerImageViewHolder = (ViewPagerImageViewHolder) holder;

    // The image at the same index as the position is loaded into the holder's image view.
    ActivityCardUtils.loadImage(this.images.get(i), viewPagerImageViewHolder.centeredImage, false, 2);
  }
}
