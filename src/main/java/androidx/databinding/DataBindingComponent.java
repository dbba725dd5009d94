package androidx.databinding;

/**
 * What the data-binding compiler generates when no layout uses a binding adapter of an instance: an empty
 * component, passed through the mappers unused.
 */
public interface DataBindingComponent {
}
