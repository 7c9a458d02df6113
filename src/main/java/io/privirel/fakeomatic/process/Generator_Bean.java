/*
 * Tells the Arc container how to build the application-scoped Generator. The constructor stores
 * suppliers for the three dependency providers and records the bean's types. create resolves
 * Config, FakeOMatic and EventTrigger and constructs a Generator from them. get does not build an
 * instance; it hands out a lazily built client proxy, which asks the active context for the real
 * instance, and the context obtains it through create.
 */
package io.privirel.fakeomatic.process;

import io.privirel.fakeomatic.spi.Config;
import io.privirel.fakeomatic.spi.EventTrigger;
import io.privirel.fakeomatic.spi.FakeOMatic;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see Generator
 */
public class Generator_Bean implements InjectableBean, Supplier {
  /**
   * The bean's types as returned by getTypes; wrapped unmodifiable so callers cannot alter them.
   */
  private final Set types;
  /**
   * Volatile so that a proxy written by one thread is visible to threads calling proxy() later.
   */
  private volatile Generator_ClientProxy proxy;
  /**
   * Each supplier yields an InjectableReferenceProvider; as assigned in the constructor, 1 gives
   * Config, 2 gives FakeOMatic and 3 gives EventTrigger.
   */
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier1;

  private Generator_ClientProxy proxy() {
    // The field is read once into a local, so the null check and the return see the same value;
    // concurrent first calls may each build a proxy, and the last one written is kept.
    Generator_ClientProxy p = proxy;
    if (p == null) {
      p = new Generator_ClientProxy(this);
      proxy = p;
    }
    return p;
  }

  public Generator_Bean(Supplier config, Supplier fakeOMatic, Supplier eventTrigger) {
    try {
      // Class.forName with true initializes each type through the thread context class loader.
      final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = config;
      this.injectProviderSupplier2 = fakeOMatic;
      this.injectProviderSupplier3 = eventTrigger;
      Set typesSet = new HashSet();
      typesSet.add(Class.forName("io.quarkus.runtime.QuarkusApplication", true, classLoader));
      typesSet.add(Class.forName("io.privirel.fakeomatic.process.Generator", true, classLoader));
      typesSet.add(Class.forName("io.privirel.fakeomatic.spi.Events", true, classLoader));
      typesSet.add(Class.forName("java.lang.Object", true, classLoader));
      this.types = Collections.unmodifiableSet(typesSet);
    } catch (Throwable t) {
      // Class.forName throws the checked ClassNotFoundException; rethrow passes it on unchanged
      // without wrapping it.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "de542be51ff090ea1af2e15fdf70f11f0cd180af";
  }

  @Override
  public Object get() {
    // The Supplier view returns the bean itself.
    return this;
  }

  @Override
  public Generator create(CreationalContext creationalContext) {
    InjectableReferenceProvider instance;
    CreationalContextImpl childCtx;
    // Each dependency is fetched with its own child of the caller's creational context, in the
    // order config, fakeOMatic, eventTrigger, which matches the Generator constructor arguments.
    instance = (InjectableReferenceProvider) injectProviderSupplier1.get();
    childCtx = CreationalContextImpl.child(instance, creationalContext);
    Config config = (Config) instance.get(childCtx);
    instance = (InjectableReferenceProvider) injectProviderSupplier2.get();
    childCtx = CreationalContextImpl.child(instance, creationalContext);
    FakeOMatic fakeOMatic = (FakeOMatic) instance.get(childCtx);
    instance = (InjectableReferenceProvider) injectProviderSupplier3.get();
    childCtx = CreationalContextImpl.child(instance, creationalContext);
    EventTrigger eventTrigger = (EventTrigger) instance.get(childCtx);
    return new Generator(config, fakeOMatic, eventTrigger);
  }

  @Override
  public Generator get(CreationalContext creationalContext) {
    // Always returns the shared client proxy and ignores the given context; instance creation
    // happens later, through the proxy's delegate lookup.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return Generator.class;
  }

  /**
   * Erasure of T lets any Throwable, checked or not, leave without a throws clause; the
   * RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
