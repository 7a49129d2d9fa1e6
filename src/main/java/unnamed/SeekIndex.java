/*
 * Seek table built from parallel arrays of chunk sizes, byte offsets, start times and durations.
 * The total duration is the last chunk's start time plus its duration. getOffset looks up an index
 * for a time with IndexSearch.binarySearchFloor over timeUs and returns the offset at that index.
 * isSeekable returns true in every case.
 */
package unnamed;

public final class SeekIndex implements Timeline {

  public final int count;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] timeUs;
  public final long totalDuration;
  public final long[] durationsUs;

  public SeekIndex(
      int[] sizes,
      long[] offsets,
      long[] timeUs,
      long[] durationsUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.timeUs = timeUs;
    this.durationsUs = durationsUs;
    // count comes from sizes, so the other arrays must be at least as long. Times {0, 1000} with
    // durations {1000, 500} give a total of 1500.
    count = sizes.length;
    if (count > 0) {
      totalDuration = timeUs[count - 1] + durationsUs[count - 1];
    } else {
      totalDuration = 0;
    }
  }

  @Override
  public final long getDuration() {
    return totalDuration;
  }

  @Override
  public final long getOffset(long positionUs) {
    return offsets[IndexSearch.binarySearchFloor(timeUs, positionUs, true, true)];
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }
}
