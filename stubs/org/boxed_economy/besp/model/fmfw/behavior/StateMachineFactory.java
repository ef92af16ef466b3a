/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Creates the states and transitions of a behavior's state machine.
 */
public class StateMachineFactory {

	/**
	 * @return a new initial state
	 */
	public State createInitialState() {
		return new State("Initial");
	}

	/**
	 * @param name the state's name
	 * @return a new named state
	 */
	public CompositeState createCompositeState(String name) {
		return new CompositeState(name);
	}

	/**
	 * @return a new transition, not yet joined to any state
	 */
	public Transition createTransition() {
		return new Transition();
	}
}
