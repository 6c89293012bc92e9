/*
 * Holds the sink and allowed-name set that its registered forwarder reads. The set starts empty,
 * so every event is dropped until names are added.
 */
package app.analytics;

import connector.EventConnector;

import events.EventBus;

import java.util.HashSet;

import relay.EventSinkImpl;

public final class EventFilter {
  public final EventConnector.EventSink sink;
  public final HashSet allowedEvents;

  public EventFilter(EventBus publisher, EventSinkImpl sink) {
    this.sink = sink;
    publisher.register(new AnalyticsEventForwarder(this));
    this.allowedEvents = new HashSet<>();
  }
}
