/*
 * Declares the favourites injector and its factory, which builds a component from a Context and a
 * CoreComponent.
 */
package app.favourites.di;

import android.content.Context;

import com.welderex.core.CoreComponent;
import com.welderex.feature.favourites.view.FavouriteFragment;

public interface FavouriteComponent {
  void inject(FavouriteFragment fragment);

  interface Factory {
    FavouriteComponent create(
        Context context,
        CoreComponent coreComponent);
  }
}
