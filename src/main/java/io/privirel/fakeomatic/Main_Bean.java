/*
 * Describes the Main class to the Arc container as a singleton bean. The constructor resolves its
 * bean types and the QuarkusMain stereotype once. get(CreationalContext) then asks the active
 * Singleton context for the shared instance, and that context calls back into create only when it
 * holds none yet. The no-argument get returns this descriptor rather than a Main, so a Supplier
 * view of the bean yields the bean object itself.
 */
package io.privirel.fakeomatic;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Main_Bean implements InjectableBean, Supplier {

    /**
     * The unchecked cast to T lets a checked exception escape without being declared. No
     * RuntimeException is ever returned; the return type only lets callers write "throw
     * rethrow(e)" as a throw statement.
     */
    static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final Set types;

    private final Set stereotypes;

    public Main_Bean() {
        try {
            // Classes load through the thread context class loader with initialization. A class it
            // cannot find raises ClassNotFoundException, which the catch below rethrows unchanged.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            HashSet typesValue = new HashSet();
            typesValue.add(Class.forName("java.lang.Object", true, cl));
            typesValue.add(Class.forName("io.privirel.fakeomatic.Main", true, cl));
            this.types = Collections.unmodifiableSet(typesValue);
            HashSet stereotypesValue = new HashSet();
            stereotypesValue.add(QuarkusMain.class);
            this.stereotypes = Collections.unmodifiableSet(stereotypesValue);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "badc0ee8272e643ad5e813b037fba527f1359404";
    }

    public Object get() {
        return this;
    }

    public Main create(CreationalContext creationalContext) {
        return new Main();
    }

    public Main get(CreationalContext creationalContext) {
        // Each call passes a fresh creational context, but the Singleton context decides whether
        // create runs, so callers share the Main that context keeps.
        return (Main) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getStereotypes() {
        return this.stereotypes;
    }

    public Class getBeanClass() {
        return Main.class;
    }
}
