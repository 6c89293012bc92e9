/*
 * Keeps a sink and registers an event logger on the bus that sends through it.
 */
package app.analytics;

import connector.EventConnector;

import events.EventBus;

import relay.EventSinkImpl;

public final class EventLoggingRegistrar {
  public final EventConnector.EventSink sink;

  public EventLoggingRegistrar(EventBus publisher, EventSinkImpl sink) {
    this.sink = sink;
    publisher.register(new EventLogger(this));
  }
}
