package generated;

import android.util.SparseArray;

/**
 * The app's data-binding variable names by id (the BR ids), in the alphabetical order the
 * bindings use; read by com.gartatra.tickets.DataBinderMapperImpl.convertBrIdToString.
 */
public final class BrNames {
    public static final SparseArray<String> keys = new SparseArray<String>(7);

    static {
        // Id 0 ("_all") means every variable changed. The other ids follow the bindings'
        // alphabetical order.
        keys.put(0, "_all");
        keys.put(1, "item");
        keys.put(2, "onItemClickListener");
        keys.put(3, "page");
        keys.put(4, "position");
        keys.put(5, "selectedItem");
        keys.put(6, "viewModel");
    }

    private BrNames() {
    }
}
