/*
 * Runs the load test. For each of config.total() rounds, it generates a payload and fires a
 * payload event. It then POSTs the payload to config.endpoint() with the generator's content type
 * and fires an event chosen by the status family of the reply. Counts per family are kept in one
 * array and reported in a final Statistics event after the loop ends and the client is closed. The
 * application then waits for an exit request instead of returning at once.
 */
package io.privirel.fakeomatic.process;

import io.privirel.fakeomatic.spi.Config;
import io.privirel.fakeomatic.spi.EndpointResponse;
import io.privirel.fakeomatic.spi.EventTrigger;
import io.privirel.fakeomatic.spi.Events;
import io.privirel.fakeomatic.spi.FakeOMatic;
import io.privirel.fakeomatic.spi.PayloadGeneratedEvent;
import io.privirel.fakeomatic.spi.ResponseReceivedEvent;
import io.privirel.fakeomatic.spi.Statistics;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

/**
 * Sends the generated payloads to the endpoint, triggering an event for each payload and each response.
 */
@ApplicationScoped
public class Generator implements QuarkusApplication, Events {

  private final Config config;
  private final FakeOMatic fakeOMatic;
  private final EventTrigger eventTrigger;

  /**
   * This constructor leaves all three dependencies null. Only the injecting constructor gives a
   * usable instance.
   */
  Generator() {
    this(null, null, null);
  }

  @Inject
  public Generator(Config config, FakeOMatic fakeOMatic, EventTrigger eventTrigger) {
    this.config = config;
    this.fakeOMatic = fakeOMatic;
    this.eventTrigger = eventTrigger;
  }

  @Override
  public int run(String... args) {
    Client client = ClientBuilder.newClient();
    WebTarget target = client.target(config.endpoint());
    // Indexed by status / 100, so a 503 is counted in counts[5]. Slots 0, 1 and 3 are counted but
    // never reported.
    int[] counts = new int[6];
    try {
      // Indices run from 1 to total and are carried in every event. With a total of 0, no request
      // is sent and the statistics report all zeros.
      for (int index = 1; index <= config.total(); index++) {
        String payload = fakeOMatic.generate();
        eventTrigger.trigger(PAYLOAD_GENERATED, new PayloadGeneratedEvent(index, payload));
        Response response = target.request().post(Entity.entity(payload, fakeOMatic.contentType()));
        int family = response.getStatus() / 100;
        counts[family]++;
        EndpointResponse endpointResponse =
          new EndpointResponse(response.getStatus(), response.getStatusInfo().getReasonPhrase());
        // Status and reason are copied into EndpointResponse before the close, so listeners never
        // touch the closed Response.
        response.close();
        // Only 2xx, 4xx and 5xx replies fire a response event. 1xx and 3xx replies are counted
        // without one.
        if (family == 2) {
          eventTrigger.trigger(RESPONSE_OK, new ResponseReceivedEvent(index, endpointResponse));
        } else if (family == 4) {
          eventTrigger.trigger(CLIENT_ERROR, new ResponseReceivedEvent(index, endpointResponse));
        } else if (family == 5) {
          eventTrigger.trigger(SERVER_ERROR, new ResponseReceivedEvent(index, endpointResponse));
        }
      }
    } finally {
      // The client is closed even when a request throws, but in that case FINISHED is never
      // triggered.
      client.close();
    }
    eventTrigger.trigger(FINISHED, new Statistics(config.total(), counts[2], counts[4], counts[5]));
    // Blocks until Quarkus is asked to stop, so run returns 0 only after shutdown begins.
    Quarkus.waitForExit();
    return 0;
  }
}
