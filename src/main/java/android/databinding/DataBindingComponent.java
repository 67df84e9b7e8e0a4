package android.databinding;

/**
 * Written by the data binding processor in a full build: one getter per class with instance binding adapters. This
 * app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
