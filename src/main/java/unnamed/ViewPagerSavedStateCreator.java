/*
 * Parcelable creator for ViewPager.SavedState that hands reading to ViewPager.SavedState.CREATOR,
 * passing along the class loader when one is given, and builds typed arrays itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {
    @Override
    public ViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // If CREATOR does not support the class-loader variant, the cast throws a
        // ClassCastException.
        return ((Parcelable.ClassLoaderCreator<ViewPager.SavedState>) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
    }

    @Override
    public ViewPager.SavedState createFromParcel(Parcel parcel) {
        // Without a class loader, null is passed on, leaving the choice of loader to the delegate.
        return createFromParcel(parcel, null);
    }

    @Override
    public ViewPager.SavedState[] newArray(int size) {
        return new ViewPager.SavedState[size];
    }
}
