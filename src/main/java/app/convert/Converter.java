/*
 * Declares a conversion contract that turns untyped samples and options into a Result.
 */
package app.convert;

import result.Result;

import options.Options;

public interface Converter<T, V> {

	Result convert(Object samples, Options options);
}
