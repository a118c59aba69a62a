/*
 * Single hook through which a component injects a FavouritesFragment's fields.
 */
package com.velleren.testahel.ui.favourites.view;

public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
