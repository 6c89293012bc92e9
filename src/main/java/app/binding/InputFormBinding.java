/*
 * Declares the base data binding for an input row that holds a root layout, an image, an edit
 * text, a title and a subtitle. It also has a CatalogShopFragment field that subclasses may bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.catalog2.CatalogShopFragment;

public abstract class InputFormBinding extends ViewDataBinding {
    public InputFormBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The third argument reserves no observable field slots.
        super(obj, view, 0);
        this.rootLayout = linearLayoutCompat;
        this.imageView = appCompatImageView;
        this.editText = appCompatEditText;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public final AppCompatEditText editText;

    public final AppCompatImageView imageView;

    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    /**
     * Stays null until a subclass or caller assigns it.
     */
    public CatalogShopFragment viewModel;
}
