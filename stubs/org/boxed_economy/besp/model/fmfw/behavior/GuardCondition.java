/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

/**
 * Decides whether a transition may fire for an event.
 */
public interface GuardCondition {

	/**
	 * @param e the event being handled
	 * @return true when the transition may fire
	 */
	boolean isMatched(Event e);
}
