// Stand-in for a part of ExoPlayer, named by the bundled library internals in package unnamed.
package unnamed;

public interface Timeline {
    boolean isSeekable();

    long getDuration();

    long getOffset(long timeUs);
}
