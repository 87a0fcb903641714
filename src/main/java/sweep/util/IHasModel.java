/*
 * Marks a class that can register its own models when registerModels is called.
 */
package sweep.util;

public interface IHasModel {
  void registerModels();
}
