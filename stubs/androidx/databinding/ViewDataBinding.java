package androidx.databinding;

import android.view.View;

/** Stand-in for the data binding runtime's base class of generated bindings: it keeps the root view. */
public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
