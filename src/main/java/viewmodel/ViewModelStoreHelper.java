/*
 * Pairs an owner with its ViewModelStore in a new ViewModelHolder; the owner must also implement
 * ViewModelStoreOwner or the cast throws.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.w_2;

public abstract class  ViewModelStoreHelper {
    public static ViewModelHolder create(w_2 viewModelStoreOwner) {
        return new ViewModelHolder(viewModelStoreOwner, ((ViewModelStoreOwner)viewModelStoreOwner).getViewModelStore());
    }
}
