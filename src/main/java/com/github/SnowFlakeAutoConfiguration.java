/*
 * Registers one or two Generator beans built from the bound snowflake properties, picking the
 * implementation from the snowflake.enable-cached and snowflake.enable-atomic switches; every
 * variant is built from the result of SnowFlakeConfiguration.parse on the same properties.
 */
package com.github;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
@EnableConfigurationProperties(SnowFlakeProperties.class)
@ConditionalOnClass(SnowFlakeProperties.class)
public class SnowFlakeAutoConfiguration {
    @Autowired
    private SnowFlakeProperties properties;

    /**
     * Created only when both switches are false or absent, so setting either one to true drops
     * this plain generator.
     */
    @Bean
    @ConditionalOnProperty(prefix = "snowflake", name = {"enable-cached", "enable-atomic"}, havingValue = "false", matchIfMissing = true)
    public Generator getGenerator() {
        return new DefaultGenerator(SnowFlakeConfiguration.parse(properties));
    }

    /**
     * Marked primary so that, when atomic is also enabled and two Generator beans exist, injection
     * by type picks this cached one.
     */
    @Bean
    @Primary
    @ConditionalOnProperty(prefix = "snowflake", name = "enable-cached", havingValue = "true")
    public Generator getQueuedGenerator() {
        return new CachedGenerator(SnowFlakeConfiguration.parse(properties));
    }

    /**
     * Needs only enable-atomic set to true; if enable-cached is also true, this bean sits beside
     * the primary cached one.
     */
    @Bean
    @ConditionalOnProperty(prefix = "snowflake", name = "enable-atomic", havingValue = "true")
    public Generator getAtomicGenerator() {
        return new AtomicGenerator(SnowFlakeConfiguration.parse(properties));
    }
}
