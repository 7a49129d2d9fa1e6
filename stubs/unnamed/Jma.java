// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class Jma {
  public Jma(TimingRecorder recorder, String requestId, long startTime) {}
}
