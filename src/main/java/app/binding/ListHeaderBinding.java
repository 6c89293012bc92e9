/*
 * Abstract binding for a list screen with a header; it keeps a title, a subtitle, the header
 * container and the RecyclerView, each assigned once from the constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final RecyclerView itemList;

    public ListHeaderBinding(Object bindingComponent, View root,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                ConstraintLayout headerLayout, RecyclerView recyclerView) {
        // Zero observable local fields are registered, so field changes never schedule a rebind.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        itemList = recyclerView;
    }

}
