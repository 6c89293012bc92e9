package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its URL into an image view with Glide, as the binding classes do for
 * product, badge, logo and icon images.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }
}
