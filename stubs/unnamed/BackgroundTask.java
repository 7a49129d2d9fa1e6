// Stand-in for a part of a bundled library whose family the code does not tell, named by the bundled library internals in package unnamed.
package unnamed;

public class BackgroundTask {
    public Owner owner;

    public static class Owner {
        public Listener listener;
    }

    public interface Listener {
        void onError(Exception error);
    }
}
