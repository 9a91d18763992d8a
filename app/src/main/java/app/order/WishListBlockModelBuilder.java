/*
 * Declares a chainable builder for a wishlist block: a title resource, a click listener and
 * numeric ids.
 */
package app.order;

import android.view.View;

public interface WishListBlockModelBuilder {

  WishListBlockModelBuilder title(int titleRes);

  WishListBlockModelBuilder onWishlistClick(View.OnClickListener onWishlistClick);

  WishListBlockModelBuilder id(Number... ids);

  }
