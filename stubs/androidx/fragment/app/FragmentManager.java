package androidx.fragment.app;

/**
 * Stand-in for AndroidX's FragmentManager: it only knows the activity it belongs to.
 */
public class FragmentManager {

    private final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
