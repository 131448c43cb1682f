// Stands in for the Android data-binding runtime (android.databinding, AGP 3.x), which no
// registry serves: written from this project's callers, not a copy of Google's code.
package android.databinding;

/**
 * The component handed to bindings. The compiler would give it getters for instance binding
 * adapters; this app's bindings use static adapters only, so it has no members.
 */
public interface DataBindingComponent {
}
