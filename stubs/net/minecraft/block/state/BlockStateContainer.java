// Stand-in for Minecraft 1.12.2 (not the game): only what the sweep mod and its host use.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties) {
            values.put(property, property.getAllowedValues().iterator().next());
        }
        this.baseState = new State(block, values);
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    /** A block with a value for each of its properties; states with the same block and values are equal. */
    private static final class State implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        State(Block block, Map<IProperty<?>, Comparable<?>> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("No property " + property.getName() + " in " + this);
            }
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set " + property.getName() + "=" + value + " in " + this);
            }
            // Unlike the game, which builds every state up front and returns a shared instance,
            // this stub makes a new State on each call, so states match by equals and not by
            // identity.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            return new State(block, changed);
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof State && ((State) o).block == block && ((State) o).values.equals(values);
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + values.hashCode();
        }

        @Override
        public String toString() {
            // Gives "name prop=value ...", unlike the game's "name[prop=value,...]".
            StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
            for (Map.Entry<IProperty<?>, Comparable<?>> entry : values.entrySet()) {
                text.append(' ').append(entry.getKey().getName()).append('=').append(entry.getValue());
            }
            return text.toString();
        }
    }
}
