// Stand-in for Forge 1.12.2 (not Forge): only what the sweep mod and its host use.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field that the game sets to an instance of the class named for its side. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
    /**
     * Required here; Forge defaults both to empty.
     */
    String clientSide();

    String serverSide();
}
