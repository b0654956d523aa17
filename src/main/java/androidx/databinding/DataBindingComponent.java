package androidx.databinding;

/**
 * The app's binding component. No layout uses binding adapters that need instance methods, so it
 * declares nothing; the library only needs the type to exist.
 */
public interface DataBindingComponent {
}
