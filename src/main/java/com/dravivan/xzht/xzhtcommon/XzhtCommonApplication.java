/*
 * Boots the Spring application, letting Spring Boot auto-configure and scan components under this
 * package.
 */
package com.dravivan.xzht.xzhtcommon;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class XzhtCommonApplication {

	public static void main(String[] args) {
		SpringApplication.run(XzhtCommonApplication.class, args);
	}

}
