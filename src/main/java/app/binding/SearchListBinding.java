/*
 * Holds a search list screen's views: a search input with back, clear and search icon images, a
 * RecyclerView, an empty layout, title, hint and count texts and a submit button. It takes no
 * toolbar binding, so its header views are its own fields, and a JaldeTiaMobileDataFragment can be
 * attached as uiHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import belvano.JaldeTiaMobileDataFragment;

public abstract class SearchListBinding extends ViewDataBinding {

    public final ConstraintLayout emptyLayout;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public JaldeTiaMobileDataFragment uiHandler;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView countText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;
    public final MaterialButton submitButton;

    /**
     * Arguments follow this order, which differs from the order of the field declarations.
     */
    public SearchListBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, AppCompatTextView titleText, ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatImageView clearButton, AppCompatImageView searchIcon, AppCompatEditText searchInput, MaterialButton submitButton, ConstraintLayout emptyLayout, AppCompatTextView hintText, AppCompatTextView countText) {
        // Zero observable local fields, since no included binding is passed in.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.submitButton = submitButton;
        this.emptyLayout = emptyLayout;
        this.hintText = hintText;
        this.countText = countText;
    }
}
