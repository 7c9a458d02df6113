/*
 * Observer of StartupEvent with priority 0. Its notify ignores the event context and asks the
 * container for an instance of the bean registered under the EngineProducer bean's identifier.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.EventContext;

/**
 * Creates the @Startup(0) {@link EngineProducer} bean when the StartupEvent is fired.
 */
public class EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b implements InjectableObserverMethod {

    public Class getBeanClass() {
        return EngineProducer.class;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public int getPriority() {
        return 0;
    }

    public void notify(EventContext eventContext) {
        ArcContainer container = Arc.container();
        // The lookup works only while this string equals the value returned by
        // EngineProducer_Bean.getIdentifier().
        InjectableBean bean = container.bean("80f487c919f9e73d18568c759df63392f3e385a5");
        container.instance(bean);
    }
}
