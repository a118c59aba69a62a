package androidx.databinding;

/**
 * The component interface the data binding generator writes for an app. The app's one binding
 * layout, item_country, uses no BindingAdapter with an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
