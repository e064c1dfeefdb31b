/*
 * Mixes several unrelated helpers. A static lookup returns the host activity's ViewModelStore, and
 * a JSON reader turns one object into an ia.n_2 value through its builder. The aa.e_2 method b
 * builds a gb.b_2 from the container's gb.d_2 set and a lazily created shared gb.c_2. There is
 * also an int hash combiner and an iterator over a fixed one-element service array.
 */
package com.android.phonecleaner.ui.appStats;

import android.util.Base64;
import android.util.JsonReader;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ia.n_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

public final class FragmentViewModelStoreKt implements aa.e_2, ja.b_2.a_2 {

  public static ViewModelStore getActivityViewModelStore(final Fragment $this$activityViewModelStore, final String viewModelStringValue) {
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // works only while the fragment is attached.
        ViewModelStore viewModelStore = $this$activityViewModelStore.requireActivity().getViewModelStore();
      xc.i_2.e(viewModelStringValue, viewModelStore);
      return viewModelStore;
    }
  /**
   * Reads exactly one JSON object, matching keys by name and in any order. Keys that are missing
   * leave their builder field untouched, and unknown keys are skipped with skipValue so the reader
   * stays in step with the stream.
   */
  @Override
  public Object a(JsonReader reader) throws IOException {
    n_2.a_2 builder = new n_2.a_2();
    reader.beginObject();
    while (reader.hasNext()) {
      String key = reader.nextName();
      switch (key) {
        case "baseAddress":
          builder.a = reader.nextLong();
          break;
        case "size":
          builder.b = reader.nextLong();
          break;
        case "name":
          String value = reader.nextString();
          if (value == null) {
            throw new NullPointerException("Null name");
          }
          builder.c = value;
          break;
        case "uuid":
          // Flag value 2 is Base64.NO_WRAP. Input that is not valid Base64 makes decode throw
          // IllegalArgumentException, which escapes this method.
          byte[] bytes = Base64.decode(reader.nextString(), 2);
          builder.d = new String(bytes, ia.a0_2.a);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    // endObject must follow the loop, or the reader stays inside the object and the caller's next
    // read fails.
    reader.endObject();
    return builder.a();
  }
  @Override
  public Object b(aa.x_2 container) {
    final Set set = container.h(gb.d_2.class);
    gb.c_2 registry = gb.c_2.b;
    // Lazily creates the shared instance with double-checked locking
    if (registry == null) {
      synchronized (gb.c_2.class) {
        // The field is read again inside the lock so that two threads which both saw null before
        // locking cannot each create their own instance.
        registry = gb.c_2.b;
        if (registry == null) {
          registry = new gb.c_2();
          gb.c_2.b = registry;
        }
      }
    }

    return new gb.b_2(set, registry);
  }

  /**
   * Int arithmetic wraps on overflow. For example, "a" has hashCode 97, so offset 31 and
   * multiplier 31 give (31 + 97) × 31 = 3968.
   */
  public static int combineHash(String value, int offset, int multiplier) {
    int hash = value.hashCode();
    return (offset + hash) * multiplier;
  }

  public static Iterator iterateServices() {
    // Any Throwable while building the array, an Error included, is rethrown as
    // ServiceConfigurationError with the original as its cause.
    try {
      ld.k_2[] services = new ld.k_2[] { new hd.a_2() };
      return Arrays.asList(services).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }
}
