/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

/**
 * A quantity of goods of one type.
 */
public class Goods {

	private final String type;

	private final int quantity;

	/**
	 * @param type the goods' type
	 * @param quantity how much
	 */
	public Goods(String type, int quantity) {
		this.type = type;
		this.quantity = quantity;
	}

	/**
	 * @return the goods' type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return how much
	 */
	public int getQuantity() {
		return quantity;
	}
}
