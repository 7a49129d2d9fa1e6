// Stand-in for the support library's FragmentActivity, which Glide 3's with(...) overloads name; the support library is not served in a form this build can use, and nothing calls this.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
