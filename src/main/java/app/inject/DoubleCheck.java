/*
 * Memoizes a provider: the first get() stores the wrapped provider's result in instance and drops
 * the provider, and later calls return that stored value.
 */
package app.inject;

public final class DoubleCheck implements ValueProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueProvider provider;

  public volatile Object instance = DoubleCheck.UNINITIALIZED;

  // Returns the source itself when it already caches its value.
  public static ValueProvider wrap(BindingSource source) {
    if (!((Object) source instanceof DoubleCheck) && !((Object) source instanceof CachedProvider)) {
      return new DoubleCheck(source);
    }
    return source;
  }

  public DoubleCheck(BindingSource provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      ValueProvider local = provider;
      // A null provider means an earlier call already stored instance and cleared it, so instance
      // is read again.
      if (local == null) {
        result = instance;
      } else {
        result = local.get();
        instance = result;
        provider = null;
      }
    }
    return result;
  }

}
