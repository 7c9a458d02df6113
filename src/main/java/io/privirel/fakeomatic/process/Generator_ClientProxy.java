package io.privirel.fakeomatic.process;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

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
    Generator_Bean bean = this.bean;
    InjectableContext context = this.context;
    Object instance = ((Context) context).get((Contextual) bean);
    if (instance == null) {
      CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) bean);
      instance = ((Context) context).get((Contextual) bean, (CreationalContext) creationalContext);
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
