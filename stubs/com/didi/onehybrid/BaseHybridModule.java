package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * Stand-in for the hybrid web container's module base: a module exposes JS-callable methods and
 * reaches its host page through the container.
 */
public class BaseHybridModule {

    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
