/*
 * Serializes id generation with a lock around the last issued id.
 */
package com.github;

public class DefaultGenerator implements Generator {
    private final SnowFlakeConfiguration configuration;
    /**
     * Starts at 0, so the first id comes from the clock term of next.
     */
    private long last;

    public DefaultGenerator(SnowFlakeConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized long nextId() {
        return last = configuration.next(last);
    }
}
