/*
 * Registers with an Application in place of a lifecycle callback and forwards each activity event
 * to it through a weak reference. Each lifecycle method wraps its arguments in a small invoker
 * object and passes it to dispatch. Once the wrapped callback has been garbage-collected, the next
 * event unregisters this wrapper from the application. The wrapped callback can then be freed
 * without anyone unregistering it explicitly.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class SafeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
   /**
    * Weak, so being registered with the application does not keep the real callback alive.
    */
   public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
   public final Application application;
   /**
    * Stops a second unregister call for events arriving after the callback is gone.
    */
   public boolean unregistered = false;

   public SafeLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callback) {
      this.callbacksRef = new WeakReference<>(callback);
      this.application = application;
   }

   public final void dispatch(CallbackInvoker callbackInvoker) {
      try {
         Application.ActivityLifecycleCallbacks callback = this.callbacksRef.get();
         if (callback != null) {
            callbackInvoker.invoke(callback);
         } else if (!this.unregistered) {
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.unregistered = true;
         }
      } catch (Exception e) {
      }

   }

   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      this.dispatch(new ActivityCreatedEvent(this, activity, savedInstanceState));
   }

   public final void onActivityDestroyed(Activity activity) {
      this.dispatch(new ActivityDestroyedEvent(this, activity));
   }

   public final void onActivityPaused(Activity activity) {
      this.dispatch(new ActivityPausedEvent(this, activity));
   }

   public final void onActivityResumed(Activity activity) {
      this.dispatch(new ActivityResumedEvent(this, activity));
   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      this.dispatch(new ActivitySaveStateEvent(this, activity, outState));
   }

   public final void onActivityStarted(Activity activity) {
      this.dispatch(new ActivityStartedDispatch(this, activity));
   }

   public final void onActivityStopped(Activity activity) {
      this.dispatch(new ActivityStoppedEvent(this, activity));
   }
}
