/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.components.stepclock;

/**
 * A clock that counts the steps a world has run.
 */
public class StepClock {

	private int step;

	/**
	 * Advances the clock by one step.
	 */
	public void step() {
		step++;
	}

	/**
	 * @return the number of steps run
	 */
	public int getStep() {
		return step;
	}
}
