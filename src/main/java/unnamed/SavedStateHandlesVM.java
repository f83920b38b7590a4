package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/**
 * The view model that keeps the SavedStateHandles by key.
 */
public final class SavedStateHandlesVM extends ViewModel {
   /**
    * LinkedHashMap keeps the handles in the order their keys were first added.
    */
   public final LinkedHashMap handles = new LinkedHashMap<>();
}
