// Stand-in for androidx.databinding.DataBindingComponent, which the binding compiler generates in an
// app: an empty interface, since this app declares no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
