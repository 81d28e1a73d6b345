/*
 * Hands out ids from a queue that the inherited DefaultGenerator refills 4096 at a time.
 */
package com.github;

import java.util.ArrayDeque;

public class CachedGenerator extends DefaultGenerator {
    private final ArrayDeque<Long> queue = new ArrayDeque<>();

    public CachedGenerator(SnowFlakeConfiguration configuration) {
        super(configuration);
    }

    /**
     * The lock covers both refill and poll, and it is reentrant, so the synchronized super.nextId
     * calls inside do not block.
     */
    public synchronized long nextId() {
        if (queue.isEmpty()) {
            for (int i = 0; i < 4096; i++) {
                queue.add(super.nextId());
            }
        }
        return queue.poll();
    }
}
