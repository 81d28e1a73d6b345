/*
 * Boots the application with worker id 5, then checks which Generator bean each flag combination
 * selects and that its ids grow.
 */
package com.github;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;

@EnableAutoConfiguration
class SnowFlakeAutoConfigurationTest {
    @ParameterizedTest
    @CsvSource({"'',Default", "--snowflake.enable-atomic=true,Atomic", "--snowflake.enable-cached=true --snowflake.enable-atomic=true,Cached"})
    void generatesIds(String setting, String type) {
        // For the empty setting, split drops the trailing empty string, leaving only the worker-id
        // argument.
        var generator = SpringApplication.run(getClass(), ("--snowflake.worker-id=5 " + setting).split(" ")).getBean(Generator.class);
        assertEquals(type + "Generator", generator.getClass().getSimpleName());
        long first = generator.nextId();
        assertTrue(generator.nextId() > first);
        // The low ten bits carry the worker id, so first & 1023 gives 5.
        assertEquals(5, first & 1023);
    }
}
