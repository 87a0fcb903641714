/*
 * Defines a named item whose stacks are limited to one by the constructor.
 */
package sweep.items;

import sweep.util.IHasModel;

public class DeConfig extends ItemBase implements IHasModel {
    public DeConfig(String name) {
        super(name);
        func_77625_d(1);
    }
}
