/*
 * Abstract base for one price total row. It holds a button and two text views, along with the
 * adapter and segment that a concrete binding reads when binding. It passes 1 to ViewDataBinding,
 * which reserves one observable local field. Setting the segment is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.adapter.PriceAdapter;
import com.google.android.material.button.MaterialButton;
import com.bridetix.puregold.global.pojo.response.PriceResponse;

public abstract class TotalSegmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    public PriceAdapter viewModel;
    public PriceResponse.Totals.TotalSegment segment;

    @SuppressWarnings("deprecation")

    public TotalSegmentBinding(Object bindingComponent, View view, MaterialButton button, AppCompatTextView label, AppCompatTextView price) {
        super(bindingComponent, view, 1);
        this.button = button;
        this.titleText = label;
        this.valueText = price;
    }

    /**
     * Concrete bindings decide how the segment is stored and which dirty flag it marks.
     */
    public abstract void setSegment(@Nullable PriceResponse.Totals.TotalSegment variable);

}
