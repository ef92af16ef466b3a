/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A step from a source state to a target state, fired by an event of a given class (or, without
 * one, when the behavior starts) whose guard, if any, matches.
 */
public class Transition {

	private Class<?> eventClass;

	private GuardCondition guardCondition;

	private final List<Action> actions = new ArrayList<>();

	private State targetState;

	/**
	 * @param eventClass the class of the events that fire this transition
	 */
	public void setEvent(Class<?> eventClass) {
		this.eventClass = eventClass;
	}

	/**
	 * @param guardCondition the condition an event must meet to fire this transition
	 */
	public void setGuardCondition(GuardCondition guardCondition) {
		this.guardCondition = guardCondition;
	}

	/**
	 * @param action an action to run when this transition fires, after those added before it
	 */
	public void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * @param sourceState the state this transition leaves
	 */
	public void setSourceState(State sourceState) {
		sourceState.getTransitions().add(this);
	}

	/**
	 * @param targetState the state this transition reaches
	 */
	public void setTargetState(State targetState) {
		this.targetState = targetState;
	}

	/**
	 * @param event the event being handled, or null when the behavior starts
	 * @return true when the event is of this transition's class and its guard matches
	 */
	boolean isTriggeredBy(Event event) {
		boolean eventMatches = eventClass == null ? event == null : eventClass.isInstance(event);
		return eventMatches && (guardCondition == null || guardCondition.isMatched(event));
	}

	/**
	 * Runs the actions and returns the state the machine is in afterwards.
	 * 
	 * @return the target state
	 */
	State fire() {
		for (Action action : actions) {
			action.doAction();
		}
		return targetState;
	}
}
