/*
 * Holds two longs, both -1 until set, and converts them to and from a MapRecord map keyed 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairMap extends MapRecord<Integer, Long> {
   public long first = -1L;
   public long second = -1L;

   public LongPairMap() {}

   public LongPairMap(String serialized) {
      this();
      parse(serialized);
   }

   @Override
   public final HashMap<Integer, Long> toMap() {
      HashMap<Integer, Long> map = new HashMap<>();
      map.put(0, this.first);
      map.put(1, this.second);
      return map;
   }

   public final void parse(String serialized) {
      // If parseMap returns null, both fields keep their current values, which are -1 for a new
      // object.
      HashMap map = MapRecord.parseMap(serialized);
      if (map != null) {
         this.first = (Long)map.get(0);
         this.second = (Long)map.get(1);
      }

   }
}
