/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * A named state that a behavior waits in.
 */
public class CompositeState extends State {

	/**
	 * @param name the state's name
	 */
	CompositeState(String name) {
		super(name);
	}
}
