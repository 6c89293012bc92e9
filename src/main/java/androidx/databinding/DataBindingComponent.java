package androidx.databinding;

/**
 * The component that DataBindingUtil hands to the binding classes. The app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
