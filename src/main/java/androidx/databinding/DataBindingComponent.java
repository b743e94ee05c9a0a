package androidx.databinding;

/**
 * The binding component type the runtime names (normally written by the data-binding compiler);
 * the app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
