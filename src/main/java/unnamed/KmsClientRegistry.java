/*
 * Holds a process-wide list of key-management clients and finds the one able to handle a given key
 * URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
   /**
    * Copy-on-write, so getClient iterates a snapshot and clients registered meanwhile never cause
    * a ConcurrentModificationException.
    */
   public static final CopyOnWriteArrayList<KeyManagementClient> registeredClients = new CopyOnWriteArrayList<>();

   public static KeyManagementClient getClient(String keyUri) {
      try {
         Iterator<KeyManagementClient> clients = registeredClients.iterator();

         while (clients.hasNext()) {
            KeyManagementClient client = clients.next();
            // The first registered client that supports the URI wins, so registration order
            // decides between overlapping clients.
            if (client.supports(keyUri)) {
               return client;
            }
         }

         throw new GeneralSecurityException("No KMS client does support: " + keyUri);
      } catch (Throwable thrown) {
         // Rethrows the checked GeneralSecurityException, and anything thrown by supports,
         // unchanged through a method that declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
