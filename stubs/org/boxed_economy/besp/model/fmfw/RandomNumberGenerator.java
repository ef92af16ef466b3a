/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

/**
 * A named source of random numbers.
 */
public class RandomNumberGenerator {

	private final Random random = new Random();

	/**
	 * @return a number in [0, 1)
	 */
	public double generate() {
		return random.nextDouble();
	}

	/**
	 * @param bound the upper bound, excluded
	 * @return a whole number in [0, bound)
	 */
	public int generate(int bound) {
		return random.nextInt(bound);
	}
}
