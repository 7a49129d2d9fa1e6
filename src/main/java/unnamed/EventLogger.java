package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class EventLogger {
  /** The clock used for event timestamps. */
  public final TimeSource clock;

  public EventLogger(TimeSource clock)  {
    this.clock = clock;
  }

  /**
   * Logs an event as JSON, if logging is enabled.
   *
   * @param components the components whose string forms are logged with the event.
   * @param loggingEntity the entity of the component doing the logging.
   * @param event the event that is being logged.
   * @param params list of parameters for the event.
   */
  public final void logEvent(List<Object> components, String loggingEntity, String event, Object... params) {
    // Returns before the clock is read, so nothing is built when the flag is off.
    if (!FlagRegistry.getInstance().getFlag(FeatureKeys.DEBUG_EVENT_LOGGING))
      return;

    long timestamp = clock.now();
    StringWriter string = new StringWriter();
    JsonWriter out = new JsonWriter(string);
    try {
      out.beginObject();
      out.name("timestamp").value(timestamp);
      out.name("source").value(loggingEntity);
      out.name("event").value(event);
      out.name("components").beginArray();
      for (Object c : components) {
        // A null component throws NullPointerException here. Null params below are written as JSON
        // null instead.
        out.value(c.toString());
      }
      out.endArray();
      out.name("params").beginArray();
      for (Object p : params) {
        out.value(p != null ? p.toString() : null);
      }
      out.endArray();
      out.endObject();
      out.flush();
      out.close();
    } catch (IOException e) {
      // After a write failure, the partial JSON already buffered is still logged below.
      Logger.error("unable to log", e);
    }
    Logger.debug("AD-DBG " + string);
  }
}
