/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A state of a behavior's state machine, with the transitions that leave it in the order they
 * were given their source.
 */
public class State {

	private final String name;

	private final List<Transition> transitions = new ArrayList<>();

	/**
	 * @param name the state's name
	 */
	State(String name) {
		this.name = name;
	}

	/**
	 * @return the state's name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the transitions out of this state
	 */
	List<Transition> getTransitions() {
		return transitions;
	}
}
