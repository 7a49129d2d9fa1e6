/*
 * Declares the abstract fragment-manager surface that the rest of the code relies on. It covers
 * starting transactions, finding fragments by tag, popping the back stack, running pending
 * transactions, listing fragments, checking saved state and dumping debug output. Nested types
 * define a back-stack change listener, an empty marker for pending operations, and an abstract
 * callback class with a hook for each fragment lifecycle stage. Concrete behaviour, including call
 * order and threading, comes from the implementing subclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentManager {
    /**
     * Declares no methods, so it serves only as a type marker.
     */
    public interface PendingOperation {}

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    /**
     * Every one of the fourteen hooks is abstract, so any subclass must override all of them, even
     * stages it does not care about.
     */
    public abstract static class FragmentLifecycleCallbacks {
        public abstract void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context);

        public abstract void onFragmentAttached(FragmentManager fm, Fragment f, Context context);

        public abstract void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);

        public abstract void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);

        public abstract void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);

        /**
         * The only hook that also receives the fragment's created View, alongside the saved-state
         * Bundle.
         */
        public abstract void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState);

        public abstract void onFragmentStarted(FragmentManager fm, Fragment f);

        public abstract void onFragmentResumed(FragmentManager fm, Fragment f);

        public abstract void onFragmentPaused(FragmentManager fm, Fragment f);

        public abstract void onFragmentStopped(FragmentManager fm, Fragment f);

        /**
         * Receives the Bundle being written for the fragment's saved state, unlike the creation
         * hooks, which receive the restored one.
         */
        public abstract void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState);

        public abstract void onFragmentViewDestroyed(FragmentManager fm, Fragment f);

        public abstract void onFragmentDestroyed(FragmentManager fm, Fragment f);

        public abstract void onFragmentDetached(FragmentManager fm, Fragment f);
    }

    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);

    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    /**
     * Takes a back-stack entry id and flags; how they are interpreted is up to the implementation.
     */
    public abstract void popBackStack(int id, int flags);

    public abstract boolean executePendingTransactions();

    public abstract List<Fragment> getFragments();

    public abstract boolean isStateSaved();
}
