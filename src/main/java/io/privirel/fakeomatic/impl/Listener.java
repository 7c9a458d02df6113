/*
 * Consumes the run's events from the event bus and logs each one. A generated payload and an OK
 * response log at info, a client error at warn and a server error at error. The finished event
 * carries the Statistics; after logging them the listener asks Quarkus to exit, which ends the
 * run.
 */
package io.privirel.fakeomatic.impl;

import io.privirel.fakeomatic.spi.Events;
import io.privirel.fakeomatic.spi.PayloadGeneratedEvent;
import io.privirel.fakeomatic.spi.ResponseReceivedEvent;
import io.privirel.fakeomatic.spi.Statistics;
import io.quarkus.runtime.Quarkus;
import io.quarkus.vertx.ConsumeEvent;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

/**
 * Reports every event of a run; the run ends once the totals are reported.
 */
@ApplicationScoped
public class Listener implements Events {
  private static final Logger LOG = Logger.getLogger(Listener.class);

  @ConsumeEvent(PAYLOAD_GENERATED)
  public void onPayloadGenerated(PayloadGeneratedEvent event) {
    LOG.infof("#%d payload: %s", event.index(), event.payload());
  }

  @ConsumeEvent(RESPONSE_OK)
  public void onOk(ResponseReceivedEvent event) {
    LOG.infof("#%d OK %s", event.index(), event.response());
  }

  @ConsumeEvent(CLIENT_ERROR)
  public void onClientError(ResponseReceivedEvent event) {
    LOG.warnf("#%d client error %s", event.index(), event.response());
  }

  @ConsumeEvent(SERVER_ERROR)
  public void onServerError(ResponseReceivedEvent event) {
    LOG.errorf("#%d server error %s", event.index(), event.response());
  }

  /**
   * Each handler is bound through its event key constant from Events, so a publisher must use the
   * same key for a message to reach it.
   */
  @ConsumeEvent(FINISHED)
  public void onFinish(Statistics statistics) {
    LOG.infof("Finished, %s", statistics);
    // Requests shutdown without blocking the consumer, and only after the totals have been logged.
    Quarkus.asyncExit();
  }
}
