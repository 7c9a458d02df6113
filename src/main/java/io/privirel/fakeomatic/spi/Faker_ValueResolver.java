/*
 * Lets Qute templates call methods on Faker objects. appliesTo accepts only non-null bases that
 * are Faker or a subtype. resolve picks a branch by member name and argument count, evaluates the
 * arguments asynchronously, checks their types, invokes the matching Faker method and completes a
 * future with the result or the thrown error. When no name or type matches, the result is
 * NOT_FOUND.
 */
package io.privirel.fakeomatic.spi;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * @see Faker
 */
public class Faker_ValueResolver implements ValueResolver {
  @Override
  public int getPriority() {
    // Qute tries resolvers with a higher priority value first.
    return 10;
  }

  @Override
  public boolean appliesTo(EvalContext ctx) {
    Object baseObject = ctx.getBase();
    // A null base never applies, which keeps getClass from being called on null.
    if (baseObject != null) {
      Class baseClass = baseObject.getClass();
      // isAssignableFrom also accepts subclasses of Faker.
      if (Faker.class.isAssignableFrom(baseClass)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public CompletionStage resolve(EvalContext evalContext) {
    Object base = evalContext.getBase();
    String name = evalContext.getName();
    // The count comes from the unevaluated parameter expressions, so a branch is chosen before any
    // argument is evaluated.
    int paramsSize = evalContext.getParams().size();
    // The zero-argument members return an already completed future and evaluate nothing.
    if ("random".equals(name) && 0 == paramsSize) {
      return CompletableFuture.completedFuture(((Faker) base).random());
    }
    if ("samples".equals(name) && 0 == paramsSize) {
      return CompletableFuture.completedFuture(((Faker) base).samples());
    }
    // The one-argument oneOf is handled here, ahead of the general varargs branch further down.
    if ("oneOf".equals(name) && 1 == paramsSize) {
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            // A failure while evaluating the argument fails the returned promise with that error.
            promise.completeExceptionally((Throwable) error);
          } else {
            // The true flag asks for varargs matching against Object[].
            if (!realParams.parameterTypesMatch(true, new Class[]{Object[].class})) {
              promise.complete(Results.Result.NOT_FOUND);
              return;
            }
            try {
              // The single evaluated value is cast to Object[] and passed whole; a failed cast or
              // an error from Faker is caught and fails the promise.
              promise.complete(((Faker) base).oneOf((Object[]) parameterValue));
              return;
            } catch (Throwable e) {
              promise.completeExceptionally(e);
              return;
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    if ("some".equals(name) && 1 == paramsSize) {
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            promise.completeExceptionally((Throwable) error);
          } else {
            // Character is tried before String. CompletableFuture.complete has no effect once the
            // future is completed, so the first match wins and the final NOT_FOUND only lands when
            // neither matched. For example, 'x' reaches some(char), "a+" reaches some(String) and
            // an Integer yields NOT_FOUND.
            if (realParams.parameterTypesMatch(false, new Class[]{Character.class})) {
              try {
                // Casting the Object to char unboxes the Character.
                char _regex = (char) parameterValue;
                promise.complete(((Faker) base).some(_regex));
              } catch (Throwable e) {
                promise.completeExceptionally(e);
              }
            }
            if (realParams.parameterTypesMatch(false, new Class[]{String.class})) {
              try {
                String _regex = (String) parameterValue;
                promise.complete(((Faker) base).some(_regex));
              } catch (Throwable e) {
                promise.completeExceptionally(e);
              }
            }
            promise.complete(Results.Result.NOT_FOUND);
            return;
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    if ("some".equals(name) && 2 == paramsSize) {
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            promise.completeExceptionally((Throwable) error);
          } else {
            // Both arguments must be strings: the first is taken as the regex and the second as
            // the endpoint.
            if (!realParams.parameterTypesMatch(false, new Class[]{String.class, String.class})) {
              promise.complete(Results.Result.NOT_FOUND);
              return;
            }
            // With two parameters, each evaluated value is read by position through getResult
            // rather than from the stage value.
            String _regex = (String) realParams.getResult(0);
            String _endpoint = (String) realParams.getResult(1);
            try {
              promise.complete(((Faker) base).some(_regex, _endpoint));
              return;
            } catch (Throwable e) {
              promise.completeExceptionally(e);
              return;
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    if ("expression".equals(name) && 1 == paramsSize) {
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            promise.completeExceptionally((Throwable) error);
          } else {
            // expression takes a single String; any other argument type yields NOT_FOUND.
            if (!realParams.parameterTypesMatch(false, new Class[]{String.class})) {
              promise.complete(Results.Result.NOT_FOUND);
              return;
            }
            try {
              String _data = (String) parameterValue;
              promise.complete(((Faker) base).expression(_data));
              return;
            } catch (Throwable e) {
              promise.completeExceptionally(e);
              return;
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    if ("sample".equals(name) && 1 == paramsSize) {
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            promise.completeExceptionally((Throwable) error);
          } else {
            // sample takes the sample's name as a String.
            if (!realParams.parameterTypesMatch(false, new Class[]{String.class})) {
              promise.complete(Results.Result.NOT_FOUND);
              return;
            }
            try {
              String _name = (String) parameterValue;
              promise.complete(((Faker) base).sample(_name));
              return;
            } catch (Throwable e) {
              promise.completeExceptionally(e);
              return;
            }
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    // Catches every remaining oneOf call, meaning zero or two or more arguments, such as
    // oneOf('a', 'b', 'c') with three.
    if ("oneOf".equals(name)) {
      // varargs call with any number of parameters
      CompletableFuture promise = new CompletableFuture();
      EvaluatedParams realParams = EvaluatedParams.evaluate(evalContext);
      realParams.stage.whenComplete((parameterValue, error) -> {
        try {
          if (error != null) {
            promise.completeExceptionally((Throwable) error);
          } else {
            if (realParams.parameterTypesMatch(true, new Class[]{Object[].class})) {
              try {
                // The evaluated arguments are gathered into one Object array, since oneOf declares
                // a single parameter.
                Object _elements = realParams.getVarargsResults(1, Object.class);
                promise.complete(((Faker) base).oneOf((Object[]) _elements));
              } catch (Throwable e) {
                promise.completeExceptionally(e);
              }
            }
          }
          // Runs on every path, but only takes effect when nothing above completed the promise,
          // which happens when the argument types did not match.
          promise.complete(Results.Result.NOT_FOUND);
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      return promise;
    }
    // When no name and count pair matches, the result is returned directly and no argument is
    // evaluated.
    return Results.NOT_FOUND;
  }

  /**
   * Same erasure-based throw as in the bean class; it lets checked throwables escape the lambdas
   * unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
