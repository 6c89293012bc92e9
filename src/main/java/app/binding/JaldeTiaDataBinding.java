package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.JaldeTiaMobileDataAdapter;

import com.bridetix.puregold.global.pojo.model.JaldeTiaMobileDataModel;

/**
 * Shows amount, fee and total for a JaldeTiaMobileDataModel.
 */
public abstract class JaldeTiaDataBinding extends ViewDataBinding {

    public JaldeTiaMobileDataModel jaldeTiaData;
    /**
     * Only the model has a setter declared here. The adapter has none.
     */
    public JaldeTiaMobileDataAdapter adapter;
    public final AppCompatTextView amount;
    public final AppCompatTextView fee;
    public final LinearLayoutCompat layout;
    public final AppCompatTextView total;

    public JaldeTiaDataBinding(Object _bindingComponent, View _root, LinearLayoutCompat layout, AppCompatTextView amount, AppCompatTextView fee, AppCompatTextView total) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.amount = amount;
        this.fee = fee;
        this.total = total;
    }

    /**
     * A concrete subclass binds the model into the views.
     */
    public abstract void setJaldeTiaData(JaldeTiaMobileDataModel data);
}
