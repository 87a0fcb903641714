/*
 * Provides an init hook for recipes, but its body runs no steps and registers nothing.
 */
package sweep.init;

public class ModRecipes {

  public static void init() {
  }

}
