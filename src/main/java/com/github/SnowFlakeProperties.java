/*
 * Binds the snowflake.worker-id setting into the record that SnowFlakeConfiguration.parse reads.
 */
package com.github;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("snowflake")
public record SnowFlakeProperties(long workerId) {
}
