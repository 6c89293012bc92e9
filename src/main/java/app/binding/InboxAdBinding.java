/*
 * Holds the views of a screen that shows a title, an image and a description alongside a WebView
 * and a YouTubePlayerView, plus the included toolbar's binding. The constructor hands the root and
 * two observable slots to ViewDataBinding and then stores each view. The InboxAdModel to show is
 * passed through setAd, which a concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bridetix.puregold.global.pojo.model.InboxAdModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class InboxAdBinding extends ViewDataBinding {

  public InboxAdModel ad;

  // views
  public final AppCompatTextView title;

  public final AppCompatImageView image;

  public final AppCompatTextView description;

  public final WebView webView;

  public final ToolbarBinding toolbar;

  public final YouTubePlayerView player;

  public InboxAdBinding(Object _bindingComponent, View _root, AppCompatTextView title,
      AppCompatImageView image, AppCompatTextView description, WebView webView, ToolbarBinding toolbar,
      YouTubePlayerView player) {
    super(_bindingComponent, _root, 2);
    this.title = title;
    this.image = image;
    this.description = description;
    this.webView = webView;
    this.toolbar = toolbar;
    this.player = player;
  }

  public abstract void setAd(InboxAdModel Ad);

  public ToolbarBinding getToolbarView() {
    return toolbar;
  }
}
