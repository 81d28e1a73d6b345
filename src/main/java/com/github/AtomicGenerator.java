/*
 * Produces increasing ids without locking by advancing one shared AtomicLong through
 * SnowFlakeConfiguration.next.
 */
package com.github;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicGenerator implements Generator {
    private final SnowFlakeConfiguration configuration;
    private final AtomicLong last = new AtomicLong();

    public AtomicGenerator(SnowFlakeConfiguration configuration) {
        this.configuration = configuration;
    }

    public long nextId() {
        // updateAndGet may rerun next under contention, which is harmless because next only reads
        // the clock and its argument.
        return last.updateAndGet(configuration::next);
    }
}
