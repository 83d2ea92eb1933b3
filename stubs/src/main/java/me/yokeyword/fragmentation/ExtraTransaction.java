// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: a transaction bound to the fragment or activity that made it.
package me.yokeyword.fragmentation;

import java.util.function.Consumer;

public class ExtraTransaction {
    private final Consumer<ISupportFragment> starter;

    ExtraTransaction(Consumer<ISupportFragment> starter) {
        this.starter = starter;
    }

    public void start(ISupportFragment toFragment) {
        starter.accept(toFragment);
    }
}
