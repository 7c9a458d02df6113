/*
 * Client proxy standing in for the application-scoped Generator. It captures the active context
 * for the bean's scope at construction. On each call it looks up the contextual instance, creating
 * one through the bean on first use, and forwards run and toString to it.
 */
package io.privirel.fakeomatic.process;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

/**
 * @see Generator
 */
public class Generator_ClientProxy extends Generator implements ClientProxy {
  private final Generator_Bean bean;
  private final InjectableContext context;

  public Generator_ClientProxy(Generator_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private Generator delegate() {
    // A null from the lookup means no instance exists yet; the second call creates one with a
    // fresh creational context.
    Object instance = context.get(bean);
    if (instance == null) {
      instance = context.get(bean, new CreationalContextImpl(bean));
    }
    return (Generator) instance;
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public int run(String[] arg0) {
    // bean is null while the Generator superclass constructor runs, before this constructor
    // assigns it, so calls made then use Generator's own code.
    if (bean != null) {
      return delegate().run(arg0);
    } else {
      return super.run(arg0);
    }
  }

  @Override
  public String toString() {
    if (bean != null) {
      return delegate().toString();
    } else {
      return super.toString();
    }
  }
}
