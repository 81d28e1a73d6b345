/*
 * Derives each id from the previous one, the clock and workerId.
 */
package com.github;

public record SnowFlakeConfiguration(long workerId) {
    public static SnowFlakeConfiguration parse(SnowFlakeProperties properties) {
        return new SnowFlakeConfiguration(properties.workerId());
    }

    public long next(long last) {
        // The elapsed milliseconds sit above bit 22 with workerId below; when the clock has not
        // moved past last, last + 1024 wins, raising the bits above the low ten while keeping a
        // workerId under 1024 there.
        return Math.max(last + 1024, (System.currentTimeMillis() - 1288834974657L) << 22 | workerId);
    }
}
