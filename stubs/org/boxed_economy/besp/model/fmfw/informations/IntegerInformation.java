/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.informations;

import org.boxed_economy.besp.model.fmfw.AbstractInformation;

/**
 * Information that holds a whole number.
 */
public class IntegerInformation extends AbstractInformation {

	private final int value;

	/**
	 * @param value the number
	 */
	public IntegerInformation(int value) {
		this.value = value;
	}

	/**
	 * @return the number
	 */
	public int getValue() {
		return value;
	}
}
