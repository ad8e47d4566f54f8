/*
 * Outcome of a task as an int flag: SUCCESS is 1, FAIL is 0.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public enum TaskResultCode {

	SUCCESS(1),
	FAIL(0);
	private int value;

	TaskResultCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
