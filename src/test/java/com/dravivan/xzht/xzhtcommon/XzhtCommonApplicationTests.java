/*
 * Smoke test that starts the full Spring Boot application context and checks that it holds an
 * XzhtCommonApplication bean. It fails if any bean cannot be created.
 */
package com.dravivan.xzht.xzhtcommon;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static org.junit.jupiter.api.Assertions.assertNotNull;

@SpringBootTest
class XzhtCommonApplicationTests {

	@Autowired
	private ApplicationContext context;

	@Test
	void contextLoads() {
		assertNotNull(context.getBean(XzhtCommonApplication.class));
	}

}
