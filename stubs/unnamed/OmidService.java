// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface OmidService {
  Player startSession(String str, Player player, String str2, String str3, String str4, String str5);
  void registerSession(Player player, Player player2);
  boolean isReady(Player player);
  void finishSession(Player player);
  String getVersionString();
  void notifyEvent(Player player);
}
