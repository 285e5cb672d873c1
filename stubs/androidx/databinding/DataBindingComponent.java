/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served by the
 * registry): the holder of binding adapters handed to the generated bindings.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
