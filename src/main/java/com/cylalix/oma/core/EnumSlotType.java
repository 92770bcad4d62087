/*
 * Two SIM slot choices, each mapped to a zero-based integer index.
 */
package com.cylalix.oma.core;

public enum EnumSlotType {
	SLOT_TYPE_1(0),
	SLOT_TYPE_2(1);

	private int value;

	private EnumSlotType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

}
