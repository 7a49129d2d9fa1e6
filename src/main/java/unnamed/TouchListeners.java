package unnamed;

/** Touch callbacks of the zoomable cell view. */
public class TouchListeners {
    public interface SingleTapListener {
        void onSingleTap();
    }
}
