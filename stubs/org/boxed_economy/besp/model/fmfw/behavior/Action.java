/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * What a transition does when it fires.
 */
public interface Action {

	/**
	 * Runs the action.
	 */
	void doAction();
}
