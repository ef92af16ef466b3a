/*
 * Stand-in for the simulation platform that loads this model; not the platform itself.
 */
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.components.stepclock.StepClock;

/**
 * A model's world: its agents, its clock, and the queue that carries what behaviors send.
 */
public abstract class World {

	private final List<Agent> agents = new ArrayList<>();

	private final Queue<ChannelEvent> channelEvents = new ArrayDeque<>();

	private final Map<String, RandomNumberGenerator> randomNumberGenerators = new HashMap<>();

	private StepClock clock;

	/**
	 * @return the world's name
	 */
	public abstract String getName();

	/**
	 * @return the world's description
	 */
	public abstract String getDescription();

	/**
	 * Sets up the world before its agents; a model adds its own set-up.
	 */
	public void initializeWorld() {
	}

	/**
	 * Sets up the world's agents; a model adds its own.
	 */
	public void initializeAgents() {
	}

	/**
	 * @param clock the clock that counts the world's steps
	 */
	public void setClock(StepClock clock) {
		this.clock = clock;
	}

	/**
	 * @return the clock that counts the world's steps
	 */
	public StepClock getClock() {
		return clock;
	}

	/**
	 * @param type the agent's type
	 * @return a new agent of this world
	 */
	protected Agent createAgent(String type) {
		Agent agent = new Agent(this, type);
		agents.add(agent);
		return agent;
	}

	/**
	 * @return the world's agents, in the order they were created
	 */
	public List<Agent> getAgents() {
		return Collections.unmodifiableList(agents);
	}

	/**
	 * @param type the goods' type
	 * @param quantity how much
	 * @return new goods
	 */
	protected Goods createGoods(String type, int quantity) {
		return new Goods(type, quantity);
	}

	/**
	 * @param name the generator's name
	 * @return the generator of that name, created on first use
	 */
	protected RandomNumberGenerator getRandomNumberGenerator(String name) {
		return randomNumberGenerators.computeIfAbsent(name, key -> new RandomNumberGenerator());
	}

	/**
	 * Queues a channel event, to be delivered after those queued before it.
	 * 
	 * @param event the event
	 */
	public void send(ChannelEvent event) {
		channelEvents.add(event);
	}

	/**
	 * Runs one step: the clock advances, every behavior gets a TimeEvent, then channel events are
	 * delivered until none is left.
	 */
	public void step() {
		clock.step();
		for (Agent agent : agents) {
			for (AbstractBehavior behavior : agent.getBehaviors().values()) {
				behavior.handleEvent(new TimeEvent());
			}
		}
		while (!channelEvents.isEmpty()) {
			ChannelEvent event = channelEvents.poll();
			event.getReceiver().handleEvent(event);
		}
	}
}
