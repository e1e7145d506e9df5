package androidx.databinding;

/**
 * The per-app component interface that the data-binding compiler generates. This app's binding
 * classes use no instance binding adapters, so it declares no getters; bindings are created with
 * a null component.
 */
public interface DataBindingComponent {
}
