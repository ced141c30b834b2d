// Stand-in for the android.databinding runtime library's DataBindingComponent: the app declares
// no binding adapters, so the component is only a type passed along to the bindings.
package android.databinding;

public interface DataBindingComponent {
}
