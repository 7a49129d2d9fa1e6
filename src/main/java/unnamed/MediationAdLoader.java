/*
 * Loads an ad through a mediation adapter, using the first adapter class in the request that can
 * be created. It hooks a callback onto that adapter's listener and can flag test ad labels in the
 * AdMob network extras. A staged task then starts the synchronous load, waits for the callback to
 * settle its task, and wraps the adapter as the result. canLoad only checks that at least one
 * adapter class is named.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Iterator;

public final class MediationAdLoader<AdT, AdapterT, ListenerT extends AdListener> implements AdLoader<AdT> {
   public final AdapterClassLoader<AdapterT, ListenerT> loader;
   public final AdFactory<AdT, AdapterT, ListenerT> factory;
   public final ListeningExecutorService scheduler;
   public final IdentifiedTaskScheduler executor;

   public MediationAdLoader(IdentifiedTaskScheduler executor, ListeningExecutorService scheduler, AdapterClassLoader<AdapterT, ListenerT> loader, AdFactory<AdT, AdapterT, ListenerT> factory) {
      this.executor = executor;
      this.scheduler = scheduler;
      this.factory = factory;
      this.loader = loader;
   }

   @Override
   public final Task<AdT> load(TokenPair tokenPair, AdRequest request) {
      Iterator<String> iterator = request.adapterClassNames.iterator();
      MediationAdapterHolder adapter;
      // Use the first adapter class that can be instantiated
      while (true) {
         if (!iterator.hasNext()) {
            adapter = null;
            break;
         }
         String className = iterator.next();
         try {
            // Any Throwable from creation moves on to the next name; for names A then B where A
            // fails, B is used.
            adapter = this.loader.createAdapter(className, request.adapterParams);
         } catch (Throwable e) {
            continue;
         }
         break;
      }
      if (adapter == null) {
         // Reached when the name list is empty or every class failed to be created.
         return Futures.immediateFailedFuture(new AdLoadException("unable to instantiate mediation adapter class"));
      }
      SettableTask settableTask = new SettableTask<>();
      AdapterLoadCallback callback = new AdapterLoadCallback(this, settableTask, adapter);
      // The callback is set before loading starts so the adapter's completion can settle
      // settableTask.
      adapter.adListener.setCallback(callback);
      if (request.renderTestAdLabel) {
         // The network extras are changed in place; an existing AdMob bundle is reused, and
         // otherwise a new one is added before the flag is set.
         Bundle networkExtras = tokenPair.request.config.adRequest.networkExtras;
         Bundle bundle = networkExtras.getBundle(AdMobAdapter.class.getName());
         if (bundle == null) {
            bundle = new Bundle();
            networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
         }
         bundle.putBoolean("render_test_ad_label", true);
      }
      // Copy of the adapter reference that the lambdas below can capture.
      MediationAdapterHolder loadedAdapter = adapter;
      // Stages run in order: the load starts on the scheduler, then the chain waits for the
      // callback's task, then the adapter is wrapped.
      return this.executor.withInput(AdTaskStage.ADAPTER_LOAD_AD_SYN).run(() -> {
         this.factory.loadAdSync(tokenPair, request, loadedAdapter);
      }, this.scheduler).stage(AdTaskStage.ADAPTER_LOAD_AD_ACK).await(settableTask).stage(AdTaskStage.ADAPTER_WRAP_ADAPTER)
            .transform((StageFunction<Void, Object>) v -> this.factory.wrapAdapter(tokenPair, request, loadedAdapter)).build();
   }

   @Override
   public final boolean canLoad(TokenPair tokenPair, AdRequest request) {
      return !request.adapterClassNames.isEmpty();
   }
}
