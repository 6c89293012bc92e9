/*
 * Turns each bus event into a bundle of name, timestamp and extras, and sends it through the
 * registrar's sink under code 3. Events with a null or "crash" param, or a blocked name, are
 * skipped.
 */
package app.analytics;

import android.os.Bundle;

import events.EventBus;

import relay.EventSinkImpl;

public final class EventLogger implements EventBus.Listener {
  public final EventLoggingRegistrar owner;

  public EventLogger(EventLoggingRegistrar registrar) {
    owner = registrar;
  }

  @Override
  public final void onEvent(long timestamp, Bundle extras, String param, String eventName) {
    if (param == null || param.equals("crash")) {
      return;
    }
    if (!EventNames.BLOCKED.contains(eventName)) {
      Bundle event = new Bundle();
      event.putString("name", eventName);
      event.putLong("timestampInMillis", timestamp);
      event.putBundle("params", extras);

      ((EventSinkImpl) owner.sink).send(3, event);
    }
  }
}
