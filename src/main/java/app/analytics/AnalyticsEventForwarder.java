/*
 * Forwards bus events whose name is in the owning filter's allowed set to the filter's sink under
 * code 2. Before sending, the name is translated through a key and value lookup.
 */
package app.analytics;

import android.os.Bundle;

import constants.EventConstants;

import events.EventBus;

import java.util.HashSet;

import lookup.ArrayLookup;

import relay.EventSinkImpl;

public final class AnalyticsEventForwarder implements EventBus.Listener {
  public final EventFilter filter;

  public AnalyticsEventForwarder(EventFilter filter) {
    this.filter = filter;
  }

  @Override
  public final void onEvent(long eventTime, Bundle params, String param, String name) {
    if (!filter.allowedEvents.contains(name)) {
      return;
    }
    Bundle parameters = new Bundle();
    HashSet blocked = EventNames.BLOCKED;
    // If the lookup returns null, the raw name is sent unchanged.
    String filteredName = ArrayLookup.find(name, EventConstants.MAP_KEYS, EventConstants.MAP_VALUES);
    if(filteredName == null){
      filteredName = name;
    }
    parameters.putString("events", filteredName);
    ((EventSinkImpl) filter.sink).send(2, parameters);
  }
}
