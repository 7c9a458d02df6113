/*
 * Runs as one startup step that configures Vert.x from two maps built here, then starts it.
 * deploy_0 uses the slots array as scratch space. It fills one map from invoker class names to
 * ConsumeEvent annotation literals and a second from event classes to the codec class. Both maps
 * go with the Vert.x supplier, the NORMAL launch mode and the shutdown context into
 * VertxRecorder.configureVertx. forceStart then runs, and its result is stored back into the
 * startup context.
 */
package io.quarkus.deployment.steps;

import java.util.HashMap;
import java.util.Map;

public class VertxProcessor$build_71201489 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Indices 0 to 9 are all written by deploy_0, so the array needs ten elements; a larger
        // index would throw ArrayIndexOutOfBoundsException.
        Object[] slots = new Object[10];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        try {
            // Map keyed by invoker class name; each value is the annotation literal for that
            // handler's event address.
            slots[6] = new HashMap();
            // The five literals share the same first three arguments and differ only in the
            // address string passed last.
            slots[1] = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, io.quarkus.vertx.LocalEventBusCodec.class, true, "io.privirel.fakeomatic.events.RESPONSE_OK");
            slots[2] = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, io.quarkus.vertx.LocalEventBusCodec.class, true, "io.privirel.fakeomatic.events.CLIENT_ERROR");
            slots[3] = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, io.quarkus.vertx.LocalEventBusCodec.class, true, "io.privirel.fakeomatic.events.SERVER_ERROR");
            slots[4] = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, io.quarkus.vertx.LocalEventBusCodec.class, true, "io.privirel.fakeomatic.events.FINISHED");
            slots[5] = new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, io.quarkus.vertx.LocalEventBusCodec.class, true, "io.privirel.fakeomatic.events.PAYLOAD_GENERATED");
            ((Map)slots[6]).put("io.privirel.fakeomatic.impl.Listener_VertxInvoker_onOk_1b83b480fd2997fa2b43a55fb46a7a414220f280", slots[1]);
            ((Map)slots[6]).put("io.privirel.fakeomatic.impl.Listener_VertxInvoker_onClientError_8178627b8bf6931b953261de424afae18badf058", slots[2]);
            ((Map)slots[6]).put("io.privirel.fakeomatic.impl.Listener_VertxInvoker_onServerError_d6c64782a481e83e9af16854785cb77e8a0a316e", slots[3]);
            ((Map)slots[6]).put("io.privirel.fakeomatic.impl.Listener_VertxInvoker_onFinish_eec249254409d395eaf3db86c3f89a6952dbe98c", slots[4]);
            ((Map)slots[6]).put("io.privirel.fakeomatic.impl.Listener_VertxInvoker_onPayloadGenerated_26efda0022066ba55b704b92e985392b173c5694", slots[5]);
            // slots[7] holds the same map object as slots[6], not a copy, so later changes to
            // either are seen through both.
            slots[7] = slots[6];
            // Maps each event class to the codec class; Class.forName with initialize true loads
            // and initializes each class through the thread's context class loader.
            slots[8] = new HashMap();
            ((Map)slots[8]).put(Class.forName("io.privirel.fakeomatic.spi.ResponseReceivedEvent", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.vertx.LocalEventBusCodec", true, Thread.currentThread().getContextClassLoader()));
            ((Map)slots[8]).put(Class.forName("io.privirel.fakeomatic.spi.PayloadGeneratedEvent", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.vertx.LocalEventBusCodec", true, Thread.currentThread().getContextClassLoader()));
            ((Map)slots[8]).put(Class.forName("io.privirel.fakeomatic.spi.Statistics", true, Thread.currentThread().getContextClassLoader()), Class.forName("io.quarkus.vertx.LocalEventBusCodec", true, Thread.currentThread().getContextClassLoader()));
            slots[9] = slots[8];
            slots[0] = new io.quarkus.vertx.runtime.VertxRecorder();
            ((io.quarkus.vertx.runtime.VertxRecorder)slots[0]).configureVertx((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey37"), (Map) slots[7], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) slots[9]);
            // forceStart gets the same supplier again, read from the proxykey37 entry, and its
            // return value is stored under proxykey76.
            context.putValue("proxykey76", ((io.quarkus.vertx.runtime.VertxRecorder)slots[0]).forceStart((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey37")));
        } catch (Throwable t) {
            // Every Throwable, including a ClassNotFoundException from the lookups above, leaves
            // unchanged and unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is without being declared;
     * the RuntimeException return type lets callers write throw rethrow(t) so control flow ends
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
